package hms.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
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
import kotlin.jvm.internal.Ref;
import com.squareup.wire.TagHandler;
import kotlin.Unit;
import com.squareup.wire.WireField;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\u0002\b\u000f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \"2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002!\"B7\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\u000e\b\u0002\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\b\u0012\b\b\u0002\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\u000b\u0010\u0014\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000b\u0010\u0015\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003J\u000f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00060\bH\u00c6\u0003J\t\u0010\u0017\u001a\u00020\nH\u00c6\u0003J;\u0010\u0018\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u000e\b\u0002\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\b2\b\b\u0002\u0010\t\u001a\u00020\nH\u00c6\u0001J\u0013\u0010\u0019\u001a\u00020\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u00d6\u0003J\t\u0010\u001d\u001a\u00020\u001eH\u00d6\u0001J\b\u0010\u001f\u001a\u00020\u0002H\u0017J\t\u0010 \u001a\u00020\u0006H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u001c\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\b8\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013\u00a8\u0006#", d2 = {
        "Lcom/tencent/hms/internal/protocol/GetSessionMemberInfoByUidsReq;",
        "Lcom/squareup/wire/Message;",
        "Lcom/tencent/hms/internal/protocol/GetSessionMemberInfoByUidsReq$Builder;",
        "hmsHeader",
        "Lcom/tencent/hms/internal/protocol/HmsHeader;",
        "sessionID",
        "",
        "uids",
        "",
        "unknownFields",
        "Lokio/ByteString;",
        "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/lang/String;Ljava/util/List;Lokio/ByteString;)V",
        "getHmsHeader",
        "()Lcom/tencent/hms/internal/protocol/HmsHeader;",
        "getSessionID",
        "()Ljava/lang/String;",
        "getUids",
        "()Ljava/util/List;",
        "getUnknownFields",
        "()Lokio/ByteString;",
        "component1",
        "component2",
        "component3",
        "component4",
        "copy",
        "equals",
        "",
        "other",
        "",
        "hashCode",
        "",
        "newBuilder",
        "toString",
        "Builder",
        "Companion",
        "core"
    })
public final class GetSessionMemberInfoByUidsReq extends Message {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @JvmField
    @NotNull
    public static final ProtoAdapter<GetSessionMemberInfoByUidsReq> ADAPTER = new ProtoAdapter<GetSessionMemberInfoByUidsReq>(FieldEncoding.LENGTH_DELIMITED, GetSessionMemberInfoByUidsReq.class) {
        @Override
        public int encodedSize(@NotNull GetSessionMemberInfoByUidsReq value) {
            return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader())
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.getSessionID())
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.getUids())
                    + value.getUnknownFields().size();
        }

        @Override
        public void encode(@NotNull ProtoWriter writer, @NotNull GetSessionMemberInfoByUidsReq value) throws IOException {
            HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.getSessionID());
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.getUids());
            writer.writeBytes(value.getUnknownFields());
        }

        @Override
        @NotNull
        public GetSessionMemberInfoByUidsReq decode(@NotNull ProtoReader reader) throws IOException {
            Ref.ObjectRef<HmsHeader> hmsHeader = new Ref.ObjectRef<>();
            hmsHeader.element = null;
            Ref.ObjectRef<String> sessionID = new Ref.ObjectRef<>();
            sessionID.element = null;
            List<String> uids = new ArrayList<>();
            // Fields not handled by tag are collected as unknown fields
            ByteString unknownFields = reader.forEachTag(tag -> {
                try {
                    switch (tag) {
                        case 1:
                            hmsHeader.element = HmsHeader.ADAPTER.decode(reader);
                            return Unit.INSTANCE;
                        case 2:
                            sessionID.element = ProtoAdapter.STRING.decode(reader);
                            return Unit.INSTANCE;
                        case 3:
                            return uids.add(ProtoAdapter.STRING.decode(reader));
                        default:
                            return TagHandler.UNKNOWN_TAG;
                    }
                } catch (IOException e) {
                    throw Rethrow.unchecked(e);
                }
            });
            return new GetSessionMemberInfoByUidsReq(hmsHeader.element, sessionID.element, uids, unknownFields);
        }
    };
    @WireField(tag = 1, adapter = "HmsHeader.ADAPTER")
    @Nullable
    private final HmsHeader hmsHeader;
    @WireField(tag = 2, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING")
    @Nullable
    private final String sessionID;
    @WireField(tag = 3, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING")
    @NotNull
    private final List<String> uids;
    @NotNull
    private final ByteString unknownFields;

    @Override
    @NotNull
    public Builder newBuilder() {
        return toBuilder();
    }

    // Each set bit in the mask selects the default value for the matching argument
    public GetSessionMemberInfoByUidsReq(HmsHeader hmsHeader, String sessionID, List list, ByteString unknownFields, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : hmsHeader, (i & 2) != 0 ? null : sessionID, (i & 4) != 0 ? CollectionsKt.emptyList() : list, (i & 8) != 0 ? ByteString.EMPTY : unknownFields);
    }

    @Nullable
    public final HmsHeader getHmsHeader() {
        return this.hmsHeader;
    }

    @Nullable
    public final String getSessionID() {
        return this.sessionID;
    }

    @NotNull
    public final List<String> getUids() {
        return this.uids;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public GetSessionMemberInfoByUidsReq(@Nullable HmsHeader hmsHeader, @Nullable String sessionID, @NotNull List<String> uids, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hmsHeader = hmsHeader;
        this.sessionID = sessionID;
        this.uids = uids;
        this.unknownFields = unknownFields;
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    @NotNull
    public Builder toBuilder() {
        return new Builder(copy$default(this, (HmsHeader) null, (String) null, (List) null, (ByteString) null, 15, (Object) null));
    }

    public GetSessionMemberInfoByUidsReq() {
        this((HmsHeader) null, (String) null, (List) null, (ByteString) null, 15, (DefaultConstructorMarker) null);
    }

    @NotNull
    public static GetSessionMemberInfoByUidsReq copy$default(GetSessionMemberInfoByUidsReq original, HmsHeader hmsHeader, String sessionID, List<String> uids, ByteString unknownFields, int i, Object obj) {
        if ((i & 1) != 0) {
            hmsHeader = original.hmsHeader;
        }
        if ((i & 2) != 0) {
            sessionID = original.sessionID;
        }
        if ((i & 4) != 0) {
            uids = original.uids;
        }
        if ((i & 8) != 0) {
            unknownFields = original.unknownFields;
        }
        return original.copy(hmsHeader, sessionID, uids, unknownFields);
    }

    @NotNull
    public final GetSessionMemberInfoByUidsReq copy(@Nullable HmsHeader hmsHeader, @Nullable String sessionID, @NotNull List<String> uids, @NotNull ByteString unknownFields) {
        return new GetSessionMemberInfoByUidsReq(hmsHeader, sessionID, uids, unknownFields);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof GetSessionMemberInfoByUidsReq) {
                GetSessionMemberInfoByUidsReq other = (GetSessionMemberInfoByUidsReq) obj;
                if (Intrinsics.areEqual(this.hmsHeader, other.hmsHeader) && Intrinsics.areEqual(this.sessionID, other.sessionID) && Intrinsics.areEqual(this.uids, other.uids) && Intrinsics.areEqual(this.unknownFields, other.unknownFields)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Nullable
    public final HmsHeader component1() {
        return this.hmsHeader;
    }

    @Nullable
    public final String component2() {
        return this.sessionID;
    }

    @Override
    public int hashCode() {
        HmsHeader hmsHeader = this.hmsHeader;
        int result = (hmsHeader != null ? hmsHeader.hashCode() : 0) * 31;
        String sessionID = this.sessionID;
        result = (result + (sessionID != null ? sessionID.hashCode() : 0)) * 31;
        List<String> uids = this.uids;
        result = (result + (uids != null ? uids.hashCode() : 0)) * 31;
        ByteString unknownFields = this.unknownFields;
        return result + (unknownFields != null ? unknownFields.hashCode() : 0);
    }

    @NotNull
    public final List<String> component3() {
        return this.uids;
    }

    @NotNull
    public final ByteString component4() {
        return this.unknownFields;
    }

    @Override
    @NotNull
    public String toString() {
        return "GetSessionMemberInfoByUidsReq(hmsHeader=" + this.hmsHeader + ", sessionID=" + this.sessionID + ", uids=" + this.uids + ", unknownFields=" + this.unknownFields + ")";
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberInfoByUidsReq$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetSessionMemberInfoByUidsReq;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionMemberInfoByUidsReq$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetSessionMemberInfoByUidsReq;", "message", "(Lcom/tencent/hms/internal/protocol/GetSessionMemberInfoByUidsReq;)V", "build", "core"})
    public static final class Builder extends Message.Builder {
        private final GetSessionMemberInfoByUidsReq message;

        @Override
        @NotNull
        public GetSessionMemberInfoByUidsReq build() {
            return getMessage();
        }

        public Builder(@NotNull GetSessionMemberInfoByUidsReq message) {
            this.message = message;
        }

        @NotNull
        public GetSessionMemberInfoByUidsReq getMessage() {
            return this.message;
        }
    }
}
