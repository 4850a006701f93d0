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
import com.squareup.wire.WireField;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u0080\b\u0018\0 \u001f2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0003\u001e\u001f B+\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u00c6\u0003J\t\u0010\u0013\u001a\u00020\tH\u00c6\u0003J/\u0010\u0014\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\b\b\u0002\u0010\b\u001a\u00020\tH\u00c6\u0001J\u0013\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u00d6\u0003J\t\u0010\u0019\u001a\u00020\u001aH\u00d6\u0001J\b\u0010\u001b\u001a\u00020\u0002H\u0017J\t\u0010\u001c\u001a\u00020\u001dH\u00d6\u0001R\u001c\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006!", d2 = {"Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq;",
        "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq$Builder;",
        "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "friendRelations", "",
        "Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq$FriendRelation;", "unknownFields",
        "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/util/List;Lokio/ByteString;)V",
        "getFriendRelations", "()Ljava/util/List;", "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;",
        "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "",
        "other", "", "hashCode", "", "newBuilder", "toString", "", "Builder", "Companion", "FriendRelation", "core"})
public final class UpdateFriendRelationTypeReq extends Message {
    @JvmField
    @NotNull
    public static final ProtoAdapter<UpdateFriendRelationTypeReq> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, UpdateFriendRelationTypeReq.class) {
        @Override
        public int encodedSize(Object value) {
            return encodedSize((UpdateFriendRelationTypeReq) value);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encode(writer, (UpdateFriendRelationTypeReq) value);
        }

        public int encodedSize(@NotNull UpdateFriendRelationTypeReq value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + FriendRelation.ADAPTER.asRepeated().encodedSizeWithTag(2, value.getFriendRelations()) + value.getUnknownFields().size();
        }

        public void encode(@NotNull ProtoWriter writer, @NotNull UpdateFriendRelationTypeReq value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
            FriendRelation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.getFriendRelations());
            writer.writeBytes(value.getUnknownFields());
        }

        @NotNull
        public UpdateFriendRelationTypeReq decode(@NotNull ProtoReader reader) {
            try {
                Intrinsics.checkParameterIsNotNull(reader, "reader");
                Ref.ObjectRef hmsHeaderRef = new Ref.ObjectRef<>();
                hmsHeaderRef.element = (HmsHeader) null;
                List friendRelations = new ArrayList<>();
                ByteString unknownFields = reader.forEachTag(new ReqFieldDecoder(hmsHeaderRef, reader, friendRelations));
                HmsHeader hmsHeader = (HmsHeader) hmsHeaderRef.element;
                Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                return new UpdateFriendRelationTypeReq(hmsHeader, friendRelations, unknownFields);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows checked exceptions from the reader without declaring them
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    public static final Companion Companion = new Companion(null);
    @WireField(tag = 2, adapter = "FriendRelation.ADAPTER")
    @NotNull
    private final List<FriendRelation> friendRelations;
    @WireField(tag = 1, adapter = "HmsHeader.ADAPTER")
    @Nullable
    private final HmsHeader hmsHeader;
    @NotNull
    private final ByteString unknownFields;

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\u0002\b\u0006\b\u0080\b\u0018\0 !2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002 !B3\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000b\u0010\u0013\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000b\u0010\u0014\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u0010\u0010\u0015\u001a\u0004\u0018\u00010\u0007H\u00c6\u0003\u00a2\u0006\u0002\u0010\fJ\t\u0010\u0016\u001a\u00020\tH\u00c6\u0003J<\u0010\u0017\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u00072\b\b\u0002\u0010\b\u001a\u00020\tH\u00c6\u0001\u00a2\u0006\u0002\u0010\u0018J\u0013\u0010\u0019\u001a\u00020\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u00d6\u0003J\t\u0010\u001d\u001a\u00020\u0007H\u00d6\u0001J\b\u0010\u001e\u001a\u00020\u0002H\u0017J\t\u0010\u001f\u001a\u00020\u0004H\u00d6\u0001R\u001a\u0010\u0006\u001a\u0004\u0018\u00010\u00078\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\r\u001a\u0004\b\u000b\u0010\fR\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u000fR\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\"", d2 = {"Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq$FriendRelation;",
            "Lcom/squareup/wire/Message;",
            "Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq$FriendRelation$Builder;", "masterUid", "",
            "slaveUid", "friendType", "", "unknownFields", "Lokio/ByteString;",
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;Lokio/ByteString;)V", "getFriendType",
            "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "getMasterUid", "()Ljava/lang/String;", "getSlaveUid",
            "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "component4", "copy",
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;Lokio/ByteString;)Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq$FriendRelation;",
            "equals", "", "other", "", "hashCode", "newBuilder", "toString", "Builder", "Companion", "core"})
    public static final class FriendRelation extends Message {
        @JvmField
        @NotNull
        public static final ProtoAdapter<FriendRelation> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, FriendRelation.class) {
            @Override
            public int encodedSize(Object value) {
                return encodedSize((FriendRelation) value);
            }

            @Override
            public void encode(ProtoWriter writer, Object value) throws IOException {
                encode(writer, (FriendRelation) value);
            }

            public int encodedSize(@NotNull FriendRelation value) {
                Intrinsics.checkParameterIsNotNull(value, "value");
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.getMasterUid()) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.getSlaveUid()) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.getFriendType()) + value.getUnknownFields().size();
            }

            public void encode(@NotNull ProtoWriter writer, @NotNull FriendRelation value) throws IOException {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                Intrinsics.checkParameterIsNotNull(value, "value");
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.getMasterUid());
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.getSlaveUid());
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.getFriendType());
                writer.writeBytes(value.getUnknownFields());
            }

            @NotNull
            public FriendRelation decode(@NotNull ProtoReader reader) {
                try {
                    Intrinsics.checkParameterIsNotNull(reader, "reader");
                    Ref.ObjectRef masterUidRef = new Ref.ObjectRef<>();
                    masterUidRef.element = (String) null;
                    Ref.ObjectRef slaveUidRef = new Ref.ObjectRef<>();
                    slaveUidRef.element = (String) null;
                    Ref.ObjectRef friendTypeRef = new Ref.ObjectRef<>();
                    friendTypeRef.element = (Integer) null;
                    ByteString unknownFields = reader.forEachTag(new ValueDecoder(masterUidRef, reader, slaveUidRef, friendTypeRef));
                    String masterUid = (String) masterUidRef.element;
                    String slaveUid = (String) slaveUidRef.element;
                    Integer friendType = (Integer) friendTypeRef.element;
                    Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                    return new FriendRelation(masterUid, slaveUid, friendType, unknownFields);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows checked exceptions from the reader without declaring them
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public static final Companion Companion = new Companion(null);
        @WireField(tag = 3, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT32")
        @Nullable
        private final Integer friendType;
        @WireField(tag = 1, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING")
        @Nullable
        private final String masterUid;
        @WireField(tag = 2, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING")
        @Nullable
        private final String slaveUid;
        @NotNull
        private final ByteString unknownFields;

        @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq$FriendRelation$Builder;",
                "Lcom/squareup/wire/Message$Builder;",
                "Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq$FriendRelation;", "message",
                "(Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq$FriendRelation;)V", "build", "core"})
        public static final class Builder extends Message.Builder {
            private final FriendRelation message;

            public Builder(@NotNull FriendRelation friendRelation) {
                Intrinsics.checkParameterIsNotNull(friendRelation, "message");
                this.message = friendRelation;
            }

            @NotNull
            public FriendRelation build() {
                return this.message;
            }
        }

        @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq$FriendRelation$Companion;",
                "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;",
                "Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq$FriendRelation;", "core"})
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        @Nullable
        public final String getMasterUid() {
            return this.masterUid;
        }

        @Nullable
        public final String getSlaveUid() {
            return this.slaveUid;
        }

        @Nullable
        public final Integer getFriendType() {
            return this.friendType;
        }

        public FriendRelation(String masterUid, String slaveUid, Integer friendType, ByteString unknownFields, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (String) null : masterUid, (i & 2) != 0 ? (String) null : slaveUid, (i & 4) != 0 ? (Integer) null : friendType, (i & 8) != 0 ? ByteString.EMPTY : unknownFields);
        }

        @NotNull
        public final ByteString getUnknownFields() {
            return this.unknownFields;
        }

        public FriendRelation(@Nullable String masterUid, @Nullable String slaveUid, @Nullable Integer friendType, @NotNull ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
            this.masterUid = masterUid;
            this.slaveUid = slaveUid;
            this.friendType = friendType;
            this.unknownFields = unknownFields;
        }

        @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
        @NotNull
        public Builder newBuilder() {
            return new Builder(copy$default(this, null, null, null, null, 15, null));
        }

        public FriendRelation() {
            this(null, null, null, null, 15, null);
        }

        @NotNull
        public static FriendRelation copy$default(FriendRelation friendRelation, String masterUid, String slaveUid, Integer friendType, ByteString unknownFields, int i, Object obj) {
            if ((i & 1) != 0) {
                masterUid = friendRelation.masterUid;
            }
            if ((i & 2) != 0) {
                slaveUid = friendRelation.slaveUid;
            }
            if ((i & 4) != 0) {
                friendType = friendRelation.friendType;
            }
            if ((i & 8) != 0) {
                unknownFields = friendRelation.unknownFields;
            }
            return friendRelation.copy(masterUid, slaveUid, friendType, unknownFields);
        }

        @NotNull
        public final FriendRelation copy(@Nullable String masterUid, @Nullable String slaveUid, @Nullable Integer friendType, @NotNull ByteString unknownFields) {
            Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
            return new FriendRelation(masterUid, slaveUid, friendType, unknownFields);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof FriendRelation) {
                    FriendRelation friendRelation = (FriendRelation) obj;
                    if (Intrinsics.areEqual(this.masterUid, friendRelation.masterUid) && Intrinsics.areEqual(this.slaveUid, friendRelation.slaveUid) && Intrinsics.areEqual(this.friendType, friendRelation.friendType) && Intrinsics.areEqual(this.unknownFields, friendRelation.unknownFields)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Nullable
        public final String component1() {
            return this.masterUid;
        }

        @Nullable
        public final String component2() {
            return this.slaveUid;
        }

        @Override
        public int hashCode() {
            String masterUid = this.masterUid;
            int unknownFieldsHash = 0;
            int result = (masterUid != null ? masterUid.hashCode() : 0) * 31;
            String slaveUid = this.slaveUid;
            result = ((result + (slaveUid != null ? slaveUid.hashCode() : 0)) * 31);
            Integer friendType = this.friendType;
            result = (result + (friendType != null ? friendType.hashCode() : 0)) * 31;
            ByteString byteString = this.unknownFields;
            if (byteString != null) {
                unknownFieldsHash = byteString.hashCode();
            }
            return result + unknownFieldsHash;
        }

        @Nullable
        public final Integer component3() {
            return this.friendType;
        }

        @NotNull
        public final ByteString component4() {
            return this.unknownFields;
        }

        @Override
        @NotNull
        public String toString() {
            return "FriendRelation(masterUid=" + this.masterUid + ", slaveUid=" + this.slaveUid + ", friendType=" + this.friendType + ", unknownFields=" + this.unknownFields + ")";
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq$Companion;",
            "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;",
            "Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq$Builder;",
            "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq;",
            "message", "(Lcom/tencent/hms/internal/protocol/UpdateFriendRelationTypeReq;)V", "build", "core"})
    public static final class Builder extends Message.Builder {
        private final UpdateFriendRelationTypeReq message;

        public Builder(@NotNull UpdateFriendRelationTypeReq updateFriendRelationTypeReq) {
            Intrinsics.checkParameterIsNotNull(updateFriendRelationTypeReq, "message");
            this.message = updateFriendRelationTypeReq;
        }

        @NotNull
        public UpdateFriendRelationTypeReq build() {
            return this.message;
        }
    }

    @Nullable
    public final HmsHeader getHmsHeader() {
        return this.hmsHeader;
    }

    @NotNull
    public final List<FriendRelation> getFriendRelations() {
        return this.friendRelations;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public UpdateFriendRelationTypeReq(HmsHeader hmsHeader, List friendRelations, ByteString unknownFields, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (HmsHeader) null : hmsHeader, (i & 2) != 0 ? CollectionsKt.emptyList() : friendRelations, (i & 4) != 0 ? ByteString.EMPTY : unknownFields);
    }

    public UpdateFriendRelationTypeReq(@Nullable HmsHeader hmsHeader, @NotNull List<FriendRelation> friendRelations, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(friendRelations, "friendRelations");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.hmsHeader = hmsHeader;
        this.friendRelations = friendRelations;
        this.unknownFields = unknownFields;
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    @NotNull
    public Builder newBuilder() {
        return new Builder(copy$default(this, null, null, null, 7, null));
    }

    public UpdateFriendRelationTypeReq() {
        this(null, null, null, 7, null);
    }

    @NotNull
    public static UpdateFriendRelationTypeReq copy$default(UpdateFriendRelationTypeReq updateFriendRelationTypeReq, HmsHeader hmsHeader, List friendRelations, ByteString unknownFields, int i, Object obj) {
        if ((i & 1) != 0) {
            hmsHeader = updateFriendRelationTypeReq.hmsHeader;
        }
        if ((i & 2) != 0) {
            friendRelations = updateFriendRelationTypeReq.friendRelations;
        }
        if ((i & 4) != 0) {
            unknownFields = updateFriendRelationTypeReq.unknownFields;
        }
        return updateFriendRelationTypeReq.copy(hmsHeader, friendRelations, unknownFields);
    }

    @NotNull
    public final UpdateFriendRelationTypeReq copy(@Nullable HmsHeader hmsHeader, @NotNull List<FriendRelation> friendRelations, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(friendRelations, "friendRelations");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new UpdateFriendRelationTypeReq(hmsHeader, friendRelations, unknownFields);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateFriendRelationTypeReq) {
                UpdateFriendRelationTypeReq updateFriendRelationTypeReq = (UpdateFriendRelationTypeReq) obj;
                if (Intrinsics.areEqual(this.hmsHeader, updateFriendRelationTypeReq.hmsHeader) && Intrinsics.areEqual(this.friendRelations, updateFriendRelationTypeReq.friendRelations) && Intrinsics.areEqual(this.unknownFields, updateFriendRelationTypeReq.unknownFields)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Nullable
    public final HmsHeader component1() {
        return this.hmsHeader;
    }

    @NotNull
    public final List<FriendRelation> component2() {
        return this.friendRelations;
    }

    @NotNull
    public final ByteString component3() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        int i = 0;
        HmsHeader hmsHeader = this.hmsHeader;
        int hashCode = (((hmsHeader != null ? hmsHeader.hashCode() : 0) * 31) + (this.friendRelations != null ? this.friendRelations.hashCode() : 0)) * 31;
        ByteString byteString = this.unknownFields;
        if (byteString != null) {
            i = byteString.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "UpdateFriendRelationTypeReq(hmsHeader=" + this.hmsHeader + ", friendRelations=" + this.friendRelations + ", unknownFields=" + this.unknownFields + ")";
    }
}
