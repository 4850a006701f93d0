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
import com.squareup.wire.TagHandler;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0080\b\u0018\0 \u00142\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u0013\u0014B\u000f\u0012\b\b\u0002\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\t\u0010\b\u001a\u00020\u0004H\u00c6\u0003J\u0013\u0010\t\u001a\u00020\u00002\b\b\u0002\u0010\u0003\u001a\u00020\u0004H\u00c6\u0001J\u0013\u0010\n\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u00d6\u0003J\t\u0010\u000e\u001a\u00020\u000fH\u00d6\u0001J\b\u0010\u0010\u001a\u00020\u0002H\u0017J\t\u0010\u0011\u001a\u00020\u0012H\u00d6\u0001R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u0015", d2 = {"Lcom/tencent/hms/internal/protocol/LogoutRsp;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/LogoutRsp$Builder;", "unknownFields", "Lokio/ByteString;", "(Lokio/ByteString;)V", "getUnknownFields", "()Lokio/ByteString;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "", "Builder", "Companion", "core"})
public final class LogoutResponse extends Message {
    public static final Companion Companion = new Companion(null);
    @JvmField
    @NotNull
    public static final ProtoAdapter<LogoutResponse> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, LogoutResponse.class) {
        @Override
        public int encodedSize(Object value) {
            return encodedSize((LogoutResponse) value);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encode(writer, (LogoutResponse) value);
        }

        public int encodedSize(@NotNull LogoutResponse value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return value.getUnknownFields().size();
        }

        public void encode(@NotNull ProtoWriter writer, @NotNull LogoutResponse value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            writer.writeBytes(value.getUnknownFields());
        }

        @NotNull
        public LogoutResponse decode(@NotNull ProtoReader reader) {
            try {
                Intrinsics.checkParameterIsNotNull(reader, "reader");
                ByteString unknownFields = reader.forEachTag(TagDecoder.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                return new LogoutResponse(unknownFields);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    @NotNull
    private final ByteString unknownFields;

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/LogoutRsp$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/LogoutRsp;", "message", "(Lcom/tencent/hms/internal/protocol/LogoutRsp;)V", "build", "core"})
    public static final class Builder extends Message.Builder {
        private final LogoutResponse message;

        public Builder(@NotNull LogoutResponse logoutResponse) {
            super();
            Intrinsics.checkParameterIsNotNull(logoutResponse, "message");
            this.message = logoutResponse;
        }

        @NotNull
        public LogoutResponse getMessage() {
            return this.message;
        }

        public Message build() {
            return getMessage();
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/LogoutRsp$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/LogoutRsp;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public LogoutResponse(@NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.unknownFields = unknownFields;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    @NotNull
    public Builder newBuilder() {
        return new Builder(copy$default(this, null, 1, null));
    }

    // Default-argument constructor: bit 0 of the mask selects the empty default.
    public LogoutResponse(ByteString unknownFields, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? ByteString.EMPTY : unknownFields);
    }

    public LogoutResponse() {
        this(null, 1, null);
    }

    @NotNull
    public static LogoutResponse copy$default(LogoutResponse logoutResponse, ByteString unknownFields, int i, Object obj) {
        if ((i & 1) != 0) {
            unknownFields = logoutResponse.unknownFields;
        }
        return logoutResponse.copy(unknownFields);
    }

    @NotNull
    public final LogoutResponse copy(@NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new LogoutResponse(unknownFields);
    }

    @NotNull
    public final ByteString component1() {
        return this.unknownFields;
    }

    @Override
    @NotNull
    public String toString() {
        return "LogoutRsp(unknownFields=" + this.unknownFields + ")";
    }

    @Override
    public int hashCode() {
        ByteString byteString = this.unknownFields;
        return byteString != null ? byteString.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof LogoutResponse) {
                LogoutResponse other = (LogoutResponse) obj;
                if (Intrinsics.areEqual(this.unknownFields, other.unknownFields)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
