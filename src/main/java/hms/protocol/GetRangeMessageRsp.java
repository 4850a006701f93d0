package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmField;
import hms.protocol.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.wire.Message;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0080\b\u0018\0 \u001a2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u0019\u001aB\u001f\u0012\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u000f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u00c6\u0003J\t\u0010\u000e\u001a\u00020\u0007H\u00c6\u0003J#\u0010\u000f\u001a\u00020\u00002\u000e\b\u0002\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\b\b\u0002\u0010\u0006\u001a\u00020\u0007H\u00c6\u0001J\u0013\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u00d6\u0003J\t\u0010\u0014\u001a\u00020\u0015H\u00d6\u0001J\b\u0010\u0016\u001a\u00020\u0002H\u0017J\t\u0010\u0017\u001a\u00020\u0018H\u00d6\u0001R\u001c\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u001b", d2 = {"Lcom/tencent/hms/internal/protocol/GetRangeMessageRsp;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetRangeMessageRsp$Builder;", "messages", "", "Lcom/tencent/hms/internal/protocol/Message;", "unknownFields", "Lokio/ByteString;", "(Ljava/util/List;Lokio/ByteString;)V", "getMessages", "()Ljava/util/List;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "", "Builder", "Companion", "core"})
public final class GetRangeMessageRsp extends com.squareup.wire.Message<GetRangeMessageRsp, GetRangeMessageRsp.Builder> {
    @JvmField
    @NotNull
    public static final ProtoAdapter<GetRangeMessageRsp> ADAPTER = new ProtoAdapter<GetRangeMessageRsp>(FieldEncoding.LENGTH_DELIMITED, GetRangeMessageRsp.class) {
        @Override
        public int encodedSize(@NotNull GetRangeMessageRsp value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return HmsMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.getMessages()) + value.getUnknownFields().size();
        }

        @Override
        public void encode(@NotNull ProtoWriter writer, @NotNull GetRangeMessageRsp value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            HmsMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.getMessages());
            writer.writeBytes(value.getUnknownFields());
        }

        @Override
        @NotNull
        public GetRangeMessageRsp decode(@NotNull ProtoReader reader) {
            try {
                Intrinsics.checkParameterIsNotNull(reader, "reader");
                List<HmsMessage> list = new ArrayList<>();
                ByteString unknownFields = reader.forEachTag(new MessagesDecoder(list, reader));
                Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                return new GetRangeMessageRsp(list, unknownFields);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions from the reader without declaring them.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    public static final Companion Companion = new Companion(null);
    @WireField(adapter = "Message.ADAPTER", tag = 1)
    @NotNull
    private final List<HmsMessage> messages;
    @NotNull
    private final ByteString unknownFields;

    public GetRangeMessageRsp(List messages, ByteString unknownFields, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : messages, (i & 2) != 0 ? ByteString.EMPTY : unknownFields);
    }

    @NotNull
    public final List<HmsMessage> getMessages() {
        return this.messages;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public GetRangeMessageRsp(@NotNull List<HmsMessage> messages, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.messages = messages;
        this.unknownFields = unknownFields;
    }

    @Override
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    @NotNull
    public Builder newBuilder() {
        return new Builder(copy$default(this, null, null, 3, null));
    }

    public GetRangeMessageRsp() {
        this(null, null, 3, null);
    }

    @NotNull
    public static GetRangeMessageRsp copy$default(GetRangeMessageRsp getRangeMessageRsp, List<HmsMessage> messages, ByteString unknownFields, int i, Object obj) {
        if ((i & 1) != 0) {
            messages = getRangeMessageRsp.messages;
        }
        if ((i & 2) != 0) {
            unknownFields = getRangeMessageRsp.getUnknownFields();
        }
        return getRangeMessageRsp.copy(messages, unknownFields);
    }

    @NotNull
    public final GetRangeMessageRsp copy(@NotNull List<HmsMessage> messages, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new GetRangeMessageRsp(messages, unknownFields);
    }

    @NotNull
    public final List<HmsMessage> component1() {
        return this.messages;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof GetRangeMessageRsp) {
                GetRangeMessageRsp getRangeMessageRsp = (GetRangeMessageRsp) obj;
                if (Intrinsics.areEqual(this.messages, getRangeMessageRsp.messages) && Intrinsics.areEqual(getUnknownFields(), getRangeMessageRsp.getUnknownFields())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final ByteString component2() {
        return getUnknownFields();
    }

    @Override
    public int hashCode() {
        List<HmsMessage> list = this.messages;
        int hashCode = list != null ? list.hashCode() : 0;
        int i = hashCode * 31;
        ByteString unknownFields = getUnknownFields();
        return i + (unknownFields != null ? unknownFields.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "GetRangeMessageRsp(messages=" + this.messages + ", unknownFields=" + getUnknownFields() + ")";
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetRangeMessageRsp$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetRangeMessageRsp;", "message", "(Lcom/tencent/hms/internal/protocol/GetRangeMessageRsp;)V", "build", "core"})
    public static final class Builder extends com.squareup.wire.Message.Builder<GetRangeMessageRsp, Builder> {
        private final GetRangeMessageRsp message;

        public Builder(@NotNull GetRangeMessageRsp getRangeMessageRsp) {
            super();
            Intrinsics.checkParameterIsNotNull(getRangeMessageRsp, "message");
            this.message = getRangeMessageRsp;
        }

        @Override
        @NotNull
        public GetRangeMessageRsp build() {
            return this.message;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetRangeMessageRsp$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetRangeMessageRsp;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
