package hms.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okio.ByteString;
import kotlin.collections.CollectionsKt;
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
import kotlin.Unit;
import com.squareup.wire.WireField;
import com.squareup.wire.TagHandler;
import kotlin.Deprecated;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u0080\b\u0018\0 \u001a2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0003\u0019\u001a\u001bB\u001f\u0012\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u000f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u00c6\u0003J\t\u0010\u000e\u001a\u00020\u0007H\u00c6\u0003J#\u0010\u000f\u001a\u00020\u00002\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\b\b\u0002\u0010\u0006\u001a\u00020\u0007H\u00c6\u0001J\u0013\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u00d6\u0003J\t\u0010\u0014\u001a\u00020\u0015H\u00d6\u0001J\b\u0010\u0016\u001a\u00020\u0002H\u0017J\t\u0010\u0017\u001a\u00020\u0018H\u00d6\u0001R\u001c\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u001c", d2 = {"Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp;",
        "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp$Builder;",
        "failedIdWithRet", "", "Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp$FailedIdWithRet;", "unknownFields",
        "Lokio/ByteString;", "(Ljava/util/List;Lokio/ByteString;)V", "getFailedIdWithRet", "()Ljava/util/List;",
        "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "copy", "equals", "", "other", "",
        "hashCode", "", "newBuilder", "toString", "", "Builder", "Companion", "FailedIdWithRet", "core"})
public final class SetHmsUserInfoRsp extends Message {
    public static final Companion Companion = new Companion(null);

    @JvmField
    @NotNull
    public static final ProtoAdapter<SetHmsUserInfoRsp> ADAPTER = new ProtoAdapter<SetHmsUserInfoRsp>(FieldEncoding.LENGTH_DELIMITED, SetHmsUserInfoRsp.class) {
        public int encodedSize(@NotNull SetHmsUserInfoRsp value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return FailedIdWithRet.ADAPTER.asRepeated().encodedSizeWithTag(1, value.getFailedIdWithRet()) + value.getUnknownFields().size();
        }

        public void encode(@NotNull ProtoWriter writer, @NotNull SetHmsUserInfoRsp value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            FailedIdWithRet.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.getFailedIdWithRet());
            writer.writeBytes(value.getUnknownFields());
        }

        @NotNull
        public SetHmsUserInfoRsp decode(@NotNull final ProtoReader reader) throws IOException {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            final List failedIdWithRet = new ArrayList();
            ByteString unknownFields = reader.forEachTag(new TagHandler() {
                @Override
                public final Object decodeMessage(int i) {
                    try {
                    Object add;
                    if (i != 1) {
                        add = TagHandler.UNKNOWN_TAG;
                    } else {
                        Object decoded = FailedIdWithRet.ADAPTER.decode(reader);
                        Intrinsics.checkExpressionValueIsNotNull(decoded, "FailedIdWithRet.ADAPTER.decode(reader)");
                        add = failedIdWithRet.add(decoded);
                    }
                    return add;
                } catch (IOException e) {
                    throw Rethrow.unchecked(e);
                }
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
            return new SetHmsUserInfoRsp(failedIdWithRet, unknownFields);
        }
    };

    @WireField(tag = 1, adapter = "FailedIdWithRet.ADAPTER")
    @NotNull
    private final List<FailedIdWithRet> failedIdWithRet;
    @NotNull
    private final ByteString unknownFields;

    public SetHmsUserInfoRsp(List failedIdWithRet, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : failedIdWithRet, (mask & 2) != 0 ? ByteString.EMPTY : unknownFields);
    }

    @NotNull
    public final List<FailedIdWithRet> getFailedIdWithRet() {
        return this.failedIdWithRet;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public SetHmsUserInfoRsp(@NotNull List<FailedIdWithRet> failedIdWithRet, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(failedIdWithRet, "failedIdWithRet");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.failedIdWithRet = failedIdWithRet;
        this.unknownFields = unknownFields;
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    @NotNull
    public Builder newBuilder() {
        return new Builder(copy$default(this, (List) null, (ByteString) null, 3, (Object) null));
    }

    public SetHmsUserInfoRsp() {
        this((List) null, (ByteString) null, 3, (DefaultConstructorMarker) null);
    }

    @NotNull
    public static SetHmsUserInfoRsp copy$default(SetHmsUserInfoRsp message, List failedIdWithRet, ByteString bytes, int mask, Object unused) {
        return message.copy((mask & 1) != 0 ? message.failedIdWithRet : failedIdWithRet, (mask & 2) != 0 ? message.unknownFields : bytes);
    }

    @NotNull
    public final SetHmsUserInfoRsp copy(@NotNull List<FailedIdWithRet> failedIdWithRet, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(failedIdWithRet, "failedIdWithRet");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new SetHmsUserInfoRsp(failedIdWithRet, unknownFields);
    }

    @NotNull
    public final List<FailedIdWithRet> component1() {
        return this.failedIdWithRet;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof SetHmsUserInfoRsp) {
                SetHmsUserInfoRsp other = (SetHmsUserInfoRsp) obj;
                if (!Intrinsics.areEqual(this.failedIdWithRet, other.failedIdWithRet) || !Intrinsics.areEqual(this.unknownFields, other.unknownFields)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final ByteString component2() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        List<FailedIdWithRet> list = this.failedIdWithRet;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        ByteString bytes = this.unknownFields;
        if (bytes != null) {
            i = bytes.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "SetHmsUserInfoRsp(failedIdWithRet=" + this.failedIdWithRet + ", unknownFields=" + this.unknownFields + ")";
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp$Builder;",
            "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp;", "message",
            "(Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp;)V", "build", "core"})
    public static final class Builder extends Message.Builder {
        private final SetHmsUserInfoRsp message;

        public Builder(@NotNull SetHmsUserInfoRsp message) {
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
        }

        @NotNull
        public SetHmsUserInfoRsp build() {
            return this.message;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\u0002\b\u0006\b\u0080\b\u0018\0 \u001e2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001d\u001eB'\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003\u00a2\u0006\u0002\u0010\u000bJ\t\u0010\u0013\u001a\u00020\bH\u00c6\u0003J0\u0010\u0014\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001\u00a2\u0006\u0002\u0010\u0015J\u0013\u0010\u0016\u001a\u00020\u00172\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019H\u00d6\u0003J\t\u0010\u001a\u001a\u00020\u0006H\u00d6\u0001J\b\u0010\u001b\u001a\u00020\u0002H\u0017J\t\u0010\u001c\u001a\u00020\u0004H\u00d6\u0001R\u001a\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\f\u001a\u0004\b\n\u0010\u000bR\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001f", d2 = {"Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp$FailedIdWithRet;",
            "Lcom/squareup/wire/Message;",
            "Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp$FailedIdWithRet$Builder;", "uid", "", "ret", "",
            "unknownFields", "Lokio/ByteString;", "(Ljava/lang/String;Ljava/lang/Integer;Lokio/ByteString;)V", "getRet",
            "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "getUid", "()Ljava/lang/String;", "getUnknownFields",
            "()Lokio/ByteString;", "component1", "component2", "component3", "copy",
            "(Ljava/lang/String;Ljava/lang/Integer;Lokio/ByteString;)Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp$FailedIdWithRet;",
            "equals", "", "other", "", "hashCode", "newBuilder", "toString", "Builder", "Companion", "core"})
    public static final class FailedIdWithRet extends Message {
        public static final Companion Companion = new Companion(null);

        @JvmField
        @NotNull
        public static final ProtoAdapter<FailedIdWithRet> ADAPTER = new ProtoAdapter<FailedIdWithRet>(FieldEncoding.LENGTH_DELIMITED, FailedIdWithRet.class) {
            public int encodedSize(@NotNull FailedIdWithRet value) {
                Intrinsics.checkParameterIsNotNull(value, "value");
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.getUid()) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.getRet()) + value.getUnknownFields().size();
            }

            public void encode(@NotNull ProtoWriter writer, @NotNull FailedIdWithRet value) throws IOException {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                Intrinsics.checkParameterIsNotNull(value, "value");
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.getUid());
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.getRet());
                writer.writeBytes(value.getUnknownFields());
            }

            @NotNull
            public FailedIdWithRet decode(@NotNull final ProtoReader reader) throws IOException {
                Intrinsics.checkParameterIsNotNull(reader, "reader");
                final Ref.ObjectRef uidRef = new Ref.ObjectRef();
                uidRef.element = null;
                final Ref.ObjectRef retRef = new Ref.ObjectRef();
                retRef.element = null;
                ByteString unknownFields = reader.forEachTag(new TagHandler() {
                    @Override
                    public final Object decodeMessage(int i) {
                        try {
                        Object unit;
                        switch (i) {
                            case 1:
                                uidRef.element = ProtoAdapter.STRING.decode(reader);
                                unit = Unit.INSTANCE;
                                break;
                            case 2:
                                retRef.element = (Integer) ProtoAdapter.INT32.decode(reader);
                                unit = Unit.INSTANCE;
                                break;
                            default:
                                unit = TagHandler.UNKNOWN_TAG;
                                break;
                        }
                        return unit;
                    } catch (IOException e) {
                        throw Rethrow.unchecked(e);
                    }
                    }
                });
                String uid = (String) uidRef.element;
                Integer ret = (Integer) retRef.element;
                Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                return new FailedIdWithRet(uid, ret, unknownFields);
            }
        };

        @WireField(tag = 1, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING")
        @Nullable
        private final String uid;
        @WireField(tag = 2, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT32")
        @Nullable
        private final Integer ret;
        @NotNull
        private final ByteString unknownFields;

        @Nullable
        public final String getUid() {
            return this.uid;
        }

        public FailedIdWithRet(String uid, Integer ret, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? (String) null : uid, (mask & 2) != 0 ? (Integer) null : ret, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
        }

        @Nullable
        public final Integer getRet() {
            return this.ret;
        }

        @NotNull
        public final ByteString getUnknownFields() {
            return this.unknownFields;
        }

        public FailedIdWithRet(@Nullable String uid, @Nullable Integer ret, @NotNull ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
            this.uid = uid;
            this.ret = ret;
            this.unknownFields = unknownFields;
        }

        @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
        @NotNull
        public Builder newBuilder() {
            return new Builder(copy$default(this, (String) null, (Integer) null, (ByteString) null, 7, (Object) null));
        }

        public FailedIdWithRet() {
            this((String) null, (Integer) null, (ByteString) null, 7, (DefaultConstructorMarker) null);
        }

        @NotNull
        public static FailedIdWithRet copy$default(FailedIdWithRet message, String uid, Integer ret, ByteString bytes, int mask, Object unused) {
            return message.copy((mask & 1) != 0 ? message.uid : uid, (mask & 2) != 0 ? message.ret : ret, (mask & 4) != 0 ? message.unknownFields : bytes);
        }

        @NotNull
        public final FailedIdWithRet copy(@Nullable String uid, @Nullable Integer ret, @NotNull ByteString unknownFields) {
            Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
            return new FailedIdWithRet(uid, ret, unknownFields);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof FailedIdWithRet) {
                    FailedIdWithRet other = (FailedIdWithRet) obj;
                    if (!Intrinsics.areEqual(this.uid, other.uid) || !Intrinsics.areEqual(this.ret, other.ret) || !Intrinsics.areEqual(this.unknownFields, other.unknownFields)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Nullable
        public final String component1() {
            return this.uid;
        }

        @Nullable
        public final Integer component2() {
            return this.ret;
        }

        @NotNull
        public final ByteString component3() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            String str = this.uid;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Integer num = this.ret;
            int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
            ByteString bytes = this.unknownFields;
            return hashCode2 + (bytes != null ? bytes.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return "FailedIdWithRet(uid=" + this.uid + ", ret=" + this.ret + ", unknownFields=" + this.unknownFields + ")";
        }

        @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp$FailedIdWithRet$Builder;",
                "Lcom/squareup/wire/Message$Builder;",
                "Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp$FailedIdWithRet;", "message",
                "(Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp$FailedIdWithRet;)V", "build", "core"})
        public static final class Builder extends Message.Builder {
            private final FailedIdWithRet message;

            public Builder(@NotNull FailedIdWithRet message) {
                Intrinsics.checkParameterIsNotNull(message, "message");
                this.message = message;
            }

            @NotNull
            public FailedIdWithRet build() {
                return this.message;
            }
        }

        @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp$FailedIdWithRet$Companion;",
                "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;",
                "Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp$FailedIdWithRet;", "core"})
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker mrk) {
                this();
            }
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp$Companion;",
            "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;",
            "Lcom/tencent/hms/internal/protocol/SetHmsUserInfoRsp;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker mrk) {
            this();
        }
    }
}
