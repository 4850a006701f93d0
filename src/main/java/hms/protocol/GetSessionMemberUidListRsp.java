package hms.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import kotlin.collections.CollectionsKt;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import com.squareup.wire.FieldEncoding;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.Message;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0006\b\u0080\b\u0018\0 \u001a2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0003\u0019\u001a\u001bB#\u0012\u0012\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u0015\u0010\u000e\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004H\u00c6\u0003J\t\u0010\u000f\u001a\u00020\bH\u00c6\u0003J)\u0010\u0010\u001a\u00020\u00002\u0014\b\u0002\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u00042\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001J\u0013\u0010\u0011\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u00d6\u0003J\t\u0010\u0015\u001a\u00020\u0016H\u00d6\u0001J\b\u0010\u0017\u001a\u00020\u0002H\u0017J\t\u0010\u0018\u001a\u00020\u0005H\u00d6\u0001R\"\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\r\u00a8\u0006\u001c", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp$Builder;", "sessionMemberUids", "", "", "Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp$MemberUidList;", "unknownFields", "Lokio/ByteString;", "(Ljava/util/Map;Lokio/ByteString;)V", "getSessionMemberUids", "()Ljava/util/Map;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "MemberUidList", "core"})
public final class GetSessionMemberUidListRsp extends Message {
    public static final Companion companion = new Companion(null);
    @JvmField
    @NotNull
    public static final ProtoAdapter<GetSessionMemberUidListRsp> ADAPTER = new GetSessionMemberUidListRspAdapter(FieldEncoding.LENGTH_DELIMITED, GetSessionMemberUidListRsp.class);

    @WireField(tag = 1, adapter = "sessionMemberUidsAdapter")
    @NotNull
    private final Map<String, MemberUidList> sessionMemberUids;

    @NotNull
    private final ByteString unknownFields;

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp;", "message", "(Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp;)V", "build", "core"})
    public static final class Builder extends Message.Builder {
        private final GetSessionMemberUidListRsp message;

        @Override
        public Message build() {
            return getMessage();
        }

        public Builder(@NotNull GetSessionMemberUidListRsp getSessionMemberUidListRsp) {
            super();
            Intrinsics.checkParameterIsNotNull(getSessionMemberUidListRsp, "message");
            this.message = getSessionMemberUidListRsp;
        }

        @NotNull
        public GetSessionMemberUidListRsp getMessage() {
            return this.message;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u00192\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u0018\u0019B\u001f\u0012\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u000f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u00c6\u0003J\t\u0010\u000e\u001a\u00020\u0007H\u00c6\u0003J#\u0010\u000f\u001a\u00020\u00002\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\b\b\u0002\u0010\u0006\u001a\u00020\u0007H\u00c6\u0001J\u0013\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u00d6\u0003J\t\u0010\u0014\u001a\u00020\u0015H\u00d6\u0001J\b\u0010\u0016\u001a\u00020\u0002H\u0017J\t\u0010\u0017\u001a\u00020\u0005H\u00d6\u0001R\u001c\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u001a", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp$MemberUidList;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp$MemberUidList$Builder;", "uidList", "", "", "unknownFields", "Lokio/ByteString;", "(Ljava/util/List;Lokio/ByteString;)V", "getUidList", "()Ljava/util/List;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"})
    public static final class MemberUidList extends Message {
        public static final Companion companion = new Companion(null);
        @JvmField
        @NotNull
        public static final ProtoAdapter<MemberUidList> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, MemberUidList.class) {
            @Override
            public int encodedSize(Object value) {
                return encodedSize((MemberUidList) value);
            }

            @Override
            public void encode(ProtoWriter writer, Object value) throws IOException {
                encode(writer, (MemberUidList) value);
            }

            @Override
            public Object decode(ProtoReader reader) {
                return decodeMessage(reader);
            }

            public int encodedSize(@NotNull MemberUidList value) {
                Intrinsics.checkParameterIsNotNull(value, "value");
                return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.getUidList()) + value.getUnknownFields().size();
            }

            public void encode(@NotNull ProtoWriter writer, @NotNull MemberUidList value) throws IOException {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                Intrinsics.checkParameterIsNotNull(value, "value");
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.getUidList());
                writer.writeBytes(value.getUnknownFields());
            }

            @NotNull
            public MemberUidList decodeMessage(@NotNull ProtoReader reader) {
                try {
                    Intrinsics.checkParameterIsNotNull(reader, "reader");
                    List list = new ArrayList<>();
                    ByteString unknownFields = reader.forEachTag(new UidListDecoder(list, reader));
                    Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                    return new MemberUidList(list, unknownFields);
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            }

            // Rethrows a checked exception without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };

        @WireField(tag = 1, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING")
        @NotNull
        private final List<String> uidList;

        @NotNull
        private final ByteString unknownFields;

        @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp$MemberUidList$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp$MemberUidList;", "core"})
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp$MemberUidList$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp$MemberUidList;", "message", "(Lcom/tencent/hms/internal/protocol/GetSessionMemberUidListRsp$MemberUidList;)V", "build", "core"})
        public static final class Builder extends Message.Builder {
            private final MemberUidList message;

            @Override
            public Message build() {
                return getMessage();
            }

            public Builder(@NotNull MemberUidList memberUidList) {
                super();
                Intrinsics.checkParameterIsNotNull(memberUidList, "message");
                this.message = memberUidList;
            }

            @NotNull
            public MemberUidList getMessage() {
                return this.message;
            }
        }

        @Override
        public Message.Builder newBuilder() {
            return toBuilder();
        }

        @NotNull
        public final List<String> getUidList() {
            return this.uidList;
        }

        @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
        @NotNull
        public Builder toBuilder() {
            return new Builder(copy$default(this, null, null, 3, null));
        }

        // Bits of i mark the arguments that take their default values
        public MemberUidList(List uidList, ByteString unknownFields, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? CollectionsKt.emptyList() : uidList, (i & 2) != 0 ? ByteString.EMPTY : unknownFields);
        }

        public MemberUidList(@NotNull List<String> uidList, @NotNull ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            Intrinsics.checkParameterIsNotNull(uidList, "uidList");
            Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
            this.uidList = uidList;
            this.unknownFields = unknownFields;
        }

        @NotNull
        public final ByteString getUnknownFields() {
            return this.unknownFields;
        }

        public MemberUidList() {
            this(null, null, 3, null);
        }

        // Bits of i mark the arguments copied from memberUidList
        public static MemberUidList copy$default(MemberUidList memberUidList, List uidList, ByteString unknownFields, int i, Object obj) {
            if ((i & 1) != 0) {
                uidList = memberUidList.uidList;
            }
            if ((i & 2) != 0) {
                unknownFields = memberUidList.unknownFields;
            }
            return memberUidList.copy(uidList, unknownFields);
        }

        @NotNull
        public final MemberUidList copy(@NotNull List<String> uidList, @NotNull ByteString unknownFields) {
            Intrinsics.checkParameterIsNotNull(uidList, "uidList");
            Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
            return new MemberUidList(uidList, unknownFields);
        }

        @NotNull
        public final List<String> component1() {
            return this.uidList;
        }

        @NotNull
        public final ByteString component2() {
            return this.unknownFields;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof MemberUidList)) {
                    return false;
                }
                MemberUidList memberUidList = (MemberUidList) obj;
                if (!(Intrinsics.areEqual(this.uidList, memberUidList.uidList) && Intrinsics.areEqual(this.unknownFields, memberUidList.unknownFields))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            List list = this.uidList;
            return ((list != null ? list.hashCode() : 0) * 31) + (this.unknownFields != null ? this.unknownFields.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return "MemberUidList(uidList=" + this.uidList + ", unknownFields=" + this.unknownFields + ")";
        }
    }

    @NotNull
    public final Map<String, MemberUidList> getSessionMemberUids() {
        return this.sessionMemberUids;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    @NotNull
    public Builder toBuilder() {
        return new Builder(copy$default(this, null, null, 3, null));
    }

    // Bits of i mark the arguments that take their default values
    public GetSessionMemberUidListRsp(Map sessionMemberUids, ByteString unknownFields, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(sessionMemberUids, (i & 2) != 0 ? ByteString.EMPTY : unknownFields);
    }

    public GetSessionMemberUidListRsp(@NotNull Map<String, MemberUidList> sessionMemberUids, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(sessionMemberUids, "sessionMemberUids");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.sessionMemberUids = sessionMemberUids;
        this.unknownFields = unknownFields;
    }

    // Bits of i mark the arguments copied from getSessionMemberUidListRsp
    public static GetSessionMemberUidListRsp copy$default(GetSessionMemberUidListRsp getSessionMemberUidListRsp, Map sessionMemberUids, ByteString unknownFields, int i, Object obj) {
        if ((i & 1) != 0) {
            sessionMemberUids = getSessionMemberUidListRsp.sessionMemberUids;
        }
        if ((i & 2) != 0) {
            unknownFields = getSessionMemberUidListRsp.unknownFields;
        }
        return getSessionMemberUidListRsp.copy(sessionMemberUids, unknownFields);
    }

    @NotNull
    public final GetSessionMemberUidListRsp copy(@NotNull Map<String, MemberUidList> sessionMemberUids, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(sessionMemberUids, "sessionMemberUids");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new GetSessionMemberUidListRsp(sessionMemberUids, unknownFields);
    }

    @NotNull
    public final Map<String, MemberUidList> component1() {
        return this.sessionMemberUids;
    }

    @NotNull
    public final ByteString component2() {
        return this.unknownFields;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof GetSessionMemberUidListRsp)) {
                return false;
            }
            GetSessionMemberUidListRsp getSessionMemberUidListRsp = (GetSessionMemberUidListRsp) obj;
            if (!(Intrinsics.areEqual(this.sessionMemberUids, getSessionMemberUidListRsp.sessionMemberUids) && Intrinsics.areEqual(this.unknownFields, getSessionMemberUidListRsp.unknownFields))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map map = this.sessionMemberUids;
        return ((map != null ? map.hashCode() : 0) * 31) + (this.unknownFields != null ? this.unknownFields.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "GetSessionMemberUidListRsp(sessionMemberUids=" + this.sessionMemberUids + ", unknownFields=" + this.unknownFields + ")";
    }
}
