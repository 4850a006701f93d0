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
import kotlin.Unit;
import com.squareup.wire.WireField;
import com.squareup.wire.TagHandler;

@Metadata(
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001d2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001c\u001dB'\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000b\u0010\u0010\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003J\t\u0010\u0012\u001a\u00020\bH\u00c6\u0003J+\u0010\u0013\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001J\u0013\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u00d6\u0003J\t\u0010\u0018\u001a\u00020\u0019H\u00d6\u0001J\b\u0010\u001a\u001a\u00020\u0002H\u0017J\t\u0010\u001b\u001a\u00020\u0006H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u001e"},
   d2 = {"Lcom/tencent/hms/internal/protocol/RemoveFromBlackListReq;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/RemoveFromBlackListReq$Builder;", "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "uid", "", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/lang/String;Lokio/ByteString;)V", "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getUid", "()Ljava/lang/String;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"}
)
public final class RemoveFromBlackListRequest extends Message {
    public static final RemoveFromBlackListRequest.Companion Companion = new RemoveFromBlackListRequest.Companion((DefaultConstructorMarker)null);
    @JvmField
    @NotNull
    public static final ProtoAdapter<RemoveFromBlackListRequest> ADAPTER;
    @Nullable
    @WireField(
            tag = 1,
            adapter = "HmsHeader.ADAPTER"
    )
    private final HmsHeader hmsHeader;
    @Nullable
    @WireField(
            tag = 2,
            adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING"
    )
    private final String uid;
    @NotNull
    private final ByteString unknownFields;

    @Nullable
    public final HmsHeader getHmsHeader() {
        return this.hmsHeader;
    }

    @Nullable
    public final String getUid() {
        return this.uid;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public RemoveFromBlackListRequest(@Nullable HmsHeader hmsHeader, @Nullable String uid, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.hmsHeader = hmsHeader;
        this.uid = uid;
        this.unknownFields = unknownFields;
    }

    @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
    )
    @NotNull
    public RemoveFromBlackListRequest.Builder newBuilder() {
        return new RemoveFromBlackListRequest.Builder(copy$default(this, (HmsHeader)null, (String)null, (ByteString)null, 7, (Object)null));
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RemoveFromBlackListRequest(HmsHeader hmsHeader, String uid, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (HmsHeader)null : hmsHeader,
                (mask & 2) != 0 ? (String)null : uid,
                (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
    }

    public RemoveFromBlackListRequest() {
        this((HmsHeader)null, (String)null, (ByteString)null, 7, (DefaultConstructorMarker)null);
    }

    @NotNull
    public static RemoveFromBlackListRequest copy$default(RemoveFromBlackListRequest source, HmsHeader hmsHeader, String uid, ByteString unknownFields, int mask, Object marker) {
        if ((mask & 1) != 0) {
            hmsHeader = source.hmsHeader;
        }

        if ((mask & 2) != 0) {
            uid = source.uid;
        }

        if ((mask & 4) != 0) {
            unknownFields = source.unknownFields;
        }

        return source.copy(hmsHeader, uid, unknownFields);
    }

    @NotNull
    public final RemoveFromBlackListRequest copy(@Nullable HmsHeader hmsHeader, @Nullable String uid, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new RemoveFromBlackListRequest(hmsHeader, uid, unknownFields);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof RemoveFromBlackListRequest) {
                RemoveFromBlackListRequest that = (RemoveFromBlackListRequest)other;
                if (Intrinsics.areEqual(this.hmsHeader, that.hmsHeader) && Intrinsics.areEqual(this.uid, that.uid) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Nullable
    public final HmsHeader component1() {
        return this.hmsHeader;
    }

    @Nullable
    public final String component2() {
        return this.uid;
    }

    @NotNull
    public final ByteString component3() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        HmsHeader header = this.hmsHeader;
        int result = (header != null ? header.hashCode() : 0) * 31;
        String id = this.uid;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        ByteString unknown = this.unknownFields;
        return result + (unknown != null ? unknown.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "RemoveFromBlackListReq(hmsHeader=" + this.hmsHeader + ", uid=" + this.uid + ", unknownFields=" + this.unknownFields + ")";
    }

    static {
        ADAPTER = new ProtoAdapter<RemoveFromBlackListRequest>(FieldEncoding.LENGTH_DELIMITED, RemoveFromBlackListRequest.class) {
            public int encodedSize(@NotNull RemoveFromBlackListRequest value) {
                Intrinsics.checkParameterIsNotNull(value, "value");
                int size = 0 + HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.getUid()) + value.getUnknownFields().size();
                return size;
            }

            public void encode(@NotNull ProtoWriter writer, @NotNull RemoveFromBlackListRequest value) throws IOException {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                Intrinsics.checkParameterIsNotNull(value, "value");
                HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.getUid());
                writer.writeBytes(value.getUnknownFields());
            }

            @NotNull
            public RemoveFromBlackListRequest decode(@NotNull final ProtoReader reader) {
                try {
                    Intrinsics.checkParameterIsNotNull(reader, "reader");
                    final Ref.ObjectRef<HmsHeader> hmsHeaderRef = new Ref.ObjectRef<>();
                    hmsHeaderRef.element = (HmsHeader)null;
                    final Ref.ObjectRef<String> uidRef = new Ref.ObjectRef<>();
                    uidRef.element = (String)null;
                    ByteString unknownFields = reader.forEachTag(new TagHandler() {
                        @Override
                        public final Object decodeMessage(int tag) {
                            try {
                            Object result;
                            switch (tag) {
                                case 1:
                                    hmsHeaderRef.element = HmsHeader.ADAPTER.decode(reader);
                                    result = Unit.INSTANCE;
                                    break;
                                case 2:
                                    uidRef.element = ProtoAdapter.STRING.decode(reader);
                                    result = Unit.INSTANCE;
                                    break;
                                default:
                                    // tag not handled here; kept as an unknown field
                                    result = TagHandler.UNKNOWN_TAG;
                                    break;
                            }
                            return result;
                        } catch (IOException e) {
                            throw Rethrow.unchecked(e);
                        }
                        }
                    });
                    Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                    RemoveFromBlackListRequest message = new RemoveFromBlackListRequest(hmsHeaderRef.element, uidRef.element, unknownFields);
                    return message;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows checked exceptions from reading without declaring them.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T)thrown;
            }
        };
    }

    @Metadata(
            mv = {1, 1, 13},
            bv = {1, 0, 3},
            k = 1,
            d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
            d2 = {"Lcom/tencent/hms/internal/protocol/RemoveFromBlackListReq$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/RemoveFromBlackListReq;", "message", "(Lcom/tencent/hms/internal/protocol/RemoveFromBlackListReq;)V", "build", "core"}
    )
    public static final class Builder extends Message.Builder {
        private final RemoveFromBlackListRequest message;

        @NotNull
        public RemoveFromBlackListRequest build() {
            return this.message;
        }

        public Builder(@NotNull RemoveFromBlackListRequest message) {
            super();
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
        }
    }

    @Metadata(
            mv = {1, 1, 13},
            bv = {1, 0, 3},
            k = 1,
            d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
            d2 = {"Lcom/tencent/hms/internal/protocol/RemoveFromBlackListReq$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/RemoveFromBlackListReq;", "core"}
    )
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
