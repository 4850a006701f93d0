package renlevex;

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
import hms.protocol.DefaultConstructorMarker;
import kotlin.jvm.JvmField;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0011\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0080\b\u0018\0 $2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002#$B?\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0004\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003\u00a2\u0006\u0002\u0010\fJ\u0010\u0010\u0014\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003\u00a2\u0006\u0002\u0010\fJ\u0010\u0010\u0015\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003\u00a2\u0006\u0002\u0010\fJ\u0010\u0010\u0016\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003\u00a2\u0006\u0002\u0010\fJ\t\u0010\u0017\u001a\u00020\tH\u00c6\u0003JH\u0010\u0018\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u00042\b\b\u0002\u0010\b\u001a\u00020\tH\u00c6\u0001\u00a2\u0006\u0002\u0010\u0019J\u0013\u0010\u001a\u001a\u00020\u001b2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001dH\u00d6\u0003J\t\u0010\u001e\u001a\u00020\u001fH\u00d6\u0001J\b\u0010 \u001a\u00020\u0002H\u0017J\t\u0010!\u001a\u00020\"H\u00d6\u0001R\u001a\u0010\u0007\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\r\u001a\u0004\b\u000b\u0010\fR\u001a\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\r\u001a\u0004\b\u000e\u0010\fR\u001a\u0010\u0005\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\r\u001a\u0004\b\u000f\u0010\fR\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u001a\u0010\u0006\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\r\u001a\u0004\b\u0012\u0010\f\u00a8\u0006%", d2 = {"Lcom/tencent/hms/internal/protocol/GetUserInSessionSequenceRsp;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetUserInSessionSequenceRsp$Builder;", "maxSequence", "", "readMaxSequence", "visibleSequence", "LatestMessageTimestamp", "unknownFields", "Lokio/ByteString;", "(Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Lokio/ByteString;)V", "getLatestMessageTimestamp", "()Ljava/lang/Long;", "Ljava/lang/Long;", "getMaxSequence", "getReadMaxSequence", "getUnknownFields", "()Lokio/ByteString;", "getVisibleSequence", "component1", "component2", "component3", "component4", "component5", "copy", "(Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Lokio/ByteString;)Lcom/tencent/hms/internal/protocol/GetUserInSessionSequenceRsp;", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "", "Builder", "Companion", "core"})
public final class SequenceRsp extends Message<SequenceRsp, SequenceRsp.Builder> {
    @JvmField
    @NotNull
    public static final ProtoAdapter<SequenceRsp> ADAPTER = new ProtoAdapter<SequenceRsp>(FieldEncoding.LENGTH_DELIMITED, SequenceRsp.class) {
        @Override
        public int encodedSize(@NotNull SequenceRsp value) {
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.getMaxSequence()) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.getReadMaxSequence()) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.getVisibleSequence()) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.getLatestMessageTimestamp())
                    + value.getUnknownFields().size();
        }

        @Override
        public void encode(@NotNull ProtoWriter writer, @NotNull SequenceRsp value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.getMaxSequence());
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.getReadMaxSequence());
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.getVisibleSequence());
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.getLatestMessageTimestamp());
            writer.writeBytes(value.getUnknownFields());
        }

        @Override
        @NotNull
        public SequenceRsp decode(@NotNull ProtoReader reader) {
            try {
                Ref.ObjectRef<Long> maxSequence = new Ref.ObjectRef<>();
                maxSequence.element = null;
                Ref.ObjectRef<Long> readMaxSequence = new Ref.ObjectRef<>();
                readMaxSequence.element = null;
                Ref.ObjectRef<Long> visibleSequence = new Ref.ObjectRef<>();
                visibleSequence.element = null;
                Ref.ObjectRef<Long> latestMessageTimestamp = new Ref.ObjectRef<>();
                latestMessageTimestamp.element = null;
                ByteString unknownFields = reader.forEachTag(tag -> {
                    try {
                    Object result;
                    switch (tag) {
                        case 1:
                            maxSequence.element = ProtoAdapter.INT64.decode(reader);
                            result = Unit.INSTANCE;
                            break;
                        case 2:
                            readMaxSequence.element = ProtoAdapter.INT64.decode(reader);
                            result = Unit.INSTANCE;
                            break;
                        case 3:
                            visibleSequence.element = ProtoAdapter.INT64.decode(reader);
                            result = Unit.INSTANCE;
                            break;
                        case 4:
                            latestMessageTimestamp.element = ProtoAdapter.INT64.decode(reader);
                            result = Unit.INSTANCE;
                            break;
                        default:
                            result = TagHandler.UNKNOWN_TAG;
                            break;
                    }
                    return result;
                    } catch (IOException e) {
                        throw hms.protocol.Rethrow.unchecked(e);
                    }
                });
                return new SequenceRsp(maxSequence.element, readMaxSequence.element, visibleSequence.element, latestMessageTimestamp.element, unknownFields);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    public static final Companion COMPANION = new Companion(null);
    @WireField(tag = 1, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT64")
    @Nullable
    private final Long maxSequence;
    @WireField(tag = 2, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT64")
    @Nullable
    private final Long readMaxSequence;
    @WireField(tag = 3, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT64")
    @Nullable
    private final Long visibleSequence;
    @WireField(tag = 4, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT64")
    @Nullable
    private final Long latestMessageTimestamp;
    @NotNull
    private final ByteString unknownFields;

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetUserInSessionSequenceRsp$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetUserInSessionSequenceRsp;", "message", "(Lcom/tencent/hms/internal/protocol/GetUserInSessionSequenceRsp;)V", "build", "core"})
    public static final class Builder extends Message.Builder<SequenceRsp, Builder> {
        private final SequenceRsp message;

        public Builder(@NotNull SequenceRsp sequenceRsp) {
            super();
            this.message = sequenceRsp;
        }

        @Override
        @NotNull
        public SequenceRsp build() {
            return this.message;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetUserInSessionSequenceRsp$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetUserInSessionSequenceRsp;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    @NotNull
    public Builder newBuilder() {
        return new Builder(copy$default(this, null, null, null, null, null, 31, null));
    }

    @Nullable
    public final Long getMaxSequence() {
        return this.maxSequence;
    }

    @Nullable
    public final Long getReadMaxSequence() {
        return this.readMaxSequence;
    }

    @Nullable
    public final Long getVisibleSequence() {
        return this.visibleSequence;
    }

    @Nullable
    public final Long getLatestMessageTimestamp() {
        return this.latestMessageTimestamp;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public SequenceRsp(@Nullable Long maxSequence, @Nullable Long readMaxSequence, @Nullable Long visibleSequence, @Nullable Long latestMessageTimestamp, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.maxSequence = maxSequence;
        this.readMaxSequence = readMaxSequence;
        this.visibleSequence = visibleSequence;
        this.latestMessageTimestamp = latestMessageTimestamp;
        this.unknownFields = unknownFields;
    }

    public /* synthetic */ SequenceRsp(Long maxSequence, Long readMaxSequence, Long visibleSequence, Long latestMessageTimestamp, ByteString unknownFields, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : maxSequence, (i & 2) != 0 ? null : readMaxSequence, (i & 4) != 0 ? null : visibleSequence, (i & 8) != 0 ? null : latestMessageTimestamp, (i & 16) != 0 ? ByteString.EMPTY : unknownFields);
    }

    @Nullable
    public final Long getMaxSequenceValue() {
        return this.maxSequence;
    }

    @Nullable
    public final Long getReadMaxSequenceValue() {
        return this.readMaxSequence;
    }

    @Nullable
    public final Long getVisibleSequenceValue() {
        return this.visibleSequence;
    }

    @Nullable
    public final Long getLatestMessageTimestampValue() {
        return this.latestMessageTimestamp;
    }

    @NotNull
    public final ByteString getUnknownFieldsValue() {
        return this.unknownFields;
    }

    public SequenceRsp() {
        this(null, null, null, null, null, 31, null);
    }

    @NotNull
    public final SequenceRsp copy(@Nullable Long maxSequence, @Nullable Long readMaxSequence, @Nullable Long visibleSequence, @Nullable Long latestMessageTimestamp, @NotNull ByteString unknownFields) {
        return new SequenceRsp(maxSequence, readMaxSequence, visibleSequence, latestMessageTimestamp, unknownFields);
    }

    @NotNull
    public static /* synthetic */ SequenceRsp copy$default(SequenceRsp sequenceRsp, Long maxSequence, Long readMaxSequence, Long visibleSequence, Long latestMessageTimestamp, ByteString unknownFields, int i, Object obj) {
        if ((i & 1) != 0) {
            maxSequence = sequenceRsp.maxSequence;
        }
        if ((i & 2) != 0) {
            readMaxSequence = sequenceRsp.readMaxSequence;
        }
        if ((i & 4) != 0) {
            visibleSequence = sequenceRsp.visibleSequence;
        }
        if ((i & 8) != 0) {
            latestMessageTimestamp = sequenceRsp.latestMessageTimestamp;
        }
        if ((i & 16) != 0) {
            unknownFields = sequenceRsp.unknownFields;
        }
        return sequenceRsp.copy(maxSequence, readMaxSequence, visibleSequence, latestMessageTimestamp, unknownFields);
    }

    @Override
    @NotNull
    public String toString() {
        return "GetUserInSessionSequenceRsp(maxSequence=" + this.maxSequence + ", readMaxSequence=" + this.readMaxSequence + ", visibleSequence=" + this.visibleSequence + ", LatestMessageTimestamp=" + this.latestMessageTimestamp + ", unknownFields=" + this.unknownFields + ")";
    }

    @Override
    public int hashCode() {
        Long l = this.maxSequence;
        int i = 0;
        int hashCode = ((l != null ? l.hashCode() : 0) * 31) + (this.readMaxSequence != null ? this.readMaxSequence.hashCode() : 0);
        l = this.visibleSequence;
        hashCode = ((hashCode * 31) + (l != null ? l.hashCode() : 0)) * 31;
        l = this.latestMessageTimestamp;
        if (l != null) {
            i = l.hashCode();
        }
        i = (hashCode + i) * 31;
        ByteString byteString = this.unknownFields;
        return i + (byteString != null ? byteString.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SequenceRsp)) {
            return false;
        }
        SequenceRsp sequenceRsp = (SequenceRsp) obj;
        return Intrinsics.areEqual(this.maxSequence, sequenceRsp.maxSequence) && Intrinsics.areEqual(this.readMaxSequence, sequenceRsp.readMaxSequence) && Intrinsics.areEqual(this.visibleSequence, sequenceRsp.visibleSequence) && Intrinsics.areEqual(this.latestMessageTimestamp, sequenceRsp.latestMessageTimestamp) && Intrinsics.areEqual(this.unknownFields, sequenceRsp.unknownFields);
    }
}
