package hms.protocol;

import java.io.IOException;
import okio.ByteString;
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

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001f2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001e\u001fB'\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003\u00a2\u0006\u0002\u0010\u000fJ\t\u0010\u0013\u001a\u00020\bH\u00c6\u0003J0\u0010\u0014\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001\u00a2\u0006\u0002\u0010\u0015J\u0013\u0010\u0016\u001a\u00020\u00172\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019H\u00d6\u0003J\t\u0010\u001a\u001a\u00020\u001bH\u00d6\u0001J\b\u0010\u001c\u001a\u00020\u0002H\u0017J\t\u0010\u001d\u001a\u00020\u0004H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u001a\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\u0010\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006 ", d2 = {"Lcom/tencent/hms/internal/protocol/HmsHeader;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/HmsHeader$Builder;", "appid", "", "version", "", "unknownFields", "Lokio/ByteString;", "(Ljava/lang/String;Ljava/lang/Long;Lokio/ByteString;)V", "getAppid", "()Ljava/lang/String;", "getUnknownFields", "()Lokio/ByteString;", "getVersion", "()Ljava/lang/Long;", "Ljava/lang/Long;", "component1", "component2", "component3", "copy", "(Ljava/lang/String;Ljava/lang/Long;Lokio/ByteString;)Lcom/tencent/hms/internal/protocol/HmsHeader;", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"})
public final class HmsHeader extends Message<HmsHeader, HmsHeader.Builder> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @JvmField
    @NotNull
    public static final ProtoAdapter<HmsHeader> ADAPTER = new ProtoAdapter<HmsHeader>(FieldEncoding.LENGTH_DELIMITED, HmsHeader.class) {
        @Override
        public int encodedSize(@NotNull HmsHeader value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.getAppid()) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.getVersion()) + value.getUnknownFields().size();
        }

        @Override
        public void encode(@NotNull ProtoWriter writer, @NotNull HmsHeader value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.getAppid());
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.getVersion());
            writer.writeBytes(value.getUnknownFields());
        }

        @Override
        @NotNull
        public HmsHeader decode(@NotNull ProtoReader reader) {
            try {
                Intrinsics.checkParameterIsNotNull(reader, "reader");
                Ref.ObjectRef<String> appid = new Ref.ObjectRef<>();
                appid.element = null;
                Ref.ObjectRef<Long> version = new Ref.ObjectRef<>();
                version.element = null;
                ByteString unknownFields = reader.forEachTag(tag -> {
                    Object result;
                    try {
                        switch (tag) {
                            case 1:
                                appid.element = ProtoAdapter.STRING.decode(reader);
                                result = Unit.INSTANCE;
                                break;
                            case 2:
                                version.element = ProtoAdapter.UINT64.decode(reader);
                                result = Unit.INSTANCE;
                                break;
                            default:
                                result = TagHandler.UNKNOWN_TAG;
                                break;
                        }
                    } catch (IOException e) {
                        throw Rethrow.unchecked(e);
                    }
                    return result;
                });
                String decodedAppid = appid.element;
                Long decodedVersion = version.element;
                Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                return new HmsHeader(decodedAppid, decodedVersion, unknownFields);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows checked exceptions from decoding without declaring them.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    @WireField(tag = 1, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING")
    @Nullable
    private final String appid;
    @WireField(tag = 2, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.UINT64")
    @Nullable
    private final Long version;
    @NotNull
    private final ByteString unknownFields;

    @Nullable
    public final String getAppid() {
        return this.appid;
    }

    public HmsHeader(String appid, Long version, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String) null : appid, (mask & 2) != 0 ? (Long) null : version, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
    }

    @Nullable
    public final Long getVersion() {
        return this.version;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public HmsHeader(@Nullable String appid, @Nullable Long version, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.appid = appid;
        this.version = version;
        this.unknownFields = unknownFields;
    }

    @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
    )
    @Override
    @NotNull
    public HmsHeader.Builder newBuilder() {
        return new HmsHeader.Builder(copy$default(this, (String) null, (Long) null, (ByteString) null, 7, (Object) null));
    }

    public HmsHeader() {
        this((String) null, (Long) null, (ByteString) null, 7, (DefaultConstructorMarker) null);
    }

    @NotNull
    public static HmsHeader copy$default(HmsHeader self, String appid, Long version, ByteString unknownFields, int mask, Object marker) {
        if ((mask & 1) != 0) {
            appid = self.appid;
        }

        if ((mask & 2) != 0) {
            version = self.version;
        }

        if ((mask & 4) != 0) {
            unknownFields = self.unknownFields;
        }

        return self.copy(appid, version, unknownFields);
    }

    @NotNull
    public final HmsHeader copy(@Nullable String appid, @Nullable Long version, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new HmsHeader(appid, version, unknownFields);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            boolean result;
            if (other instanceof HmsHeader) {
                HmsHeader that = (HmsHeader) other;
                if (Intrinsics.areEqual(this.appid, that.appid) && Intrinsics.areEqual(this.version, that.version) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        } else {
            return true;
        }
    }

    @Nullable
    public final String component1() {
        return this.appid;
    }

    @Nullable
    public final Long component2() {
        return this.version;
    }

    @NotNull
    public final ByteString component3() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        String appid = this.appid;
        int unknownFieldsHash = 0;
        int withAppid = (appid != null ? appid.hashCode() : 0) * 31;
        Long version = this.version;
        int withVersion = (withAppid + (version != null ? version.hashCode() : 0)) * 31;
        ByteString unknownFields = this.unknownFields;
        if (unknownFields != null) {
            unknownFieldsHash = unknownFields.hashCode();
        }

        return withVersion + unknownFieldsHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "HmsHeader(appid=" + this.appid + ", version=" + this.version + ", unknownFields=" + this.unknownFields + ")";
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/HmsHeader$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "message", "(Lcom/tencent/hms/internal/protocol/HmsHeader;)V", "build", "core"})
    public static final class Builder extends Message.Builder<HmsHeader, Builder> {
        private final HmsHeader message;

        @Override
        @NotNull
        public HmsHeader build() {
            return this.message;
        }

        public Builder(@NotNull HmsHeader message) {
            super();
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/HmsHeader$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
