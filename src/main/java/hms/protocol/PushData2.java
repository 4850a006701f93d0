package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.TagHandler;
import java.io.IOException;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.JvmField;
import hms.protocol.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, k = 1, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u0080\b\u0018\0 \u00192\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0003\u0018\u0019\u001aB\u001b\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\b\b\u0002\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u000b\u0010\f\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\t\u0010\r\u001a\u00020\u0006H\u00c6\u0003J\u001f\u0010\u000e\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\b\b\u0002\u0010\u0005\u001a\u00020\u0006H\u00c6\u0001J\u0013\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u00d6\u0003J\t\u0010\u0013\u001a\u00020\u0014H\u00d6\u0001J\b\u0010\u0015\u001a\u00020\u0002H\u0017J\t\u0010\u0016\u001a\u00020\u0017H\u00d6\u0001R\u0013\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u001b"}, d2 = {"Lcom/tencent/hms/internal/protocol/PushData;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/PushData$Builder;", "data", "Lcom/tencent/hms/internal/protocol/PushData$Data;", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/PushData$Data;Lokio/ByteString;)V", "getData", "()Lcom/tencent/hms/internal/protocol/PushData$Data;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "", "Builder", "Companion", "Data", "core"})
public final class PushData2 extends Message<PushData2, PushData2.Builder> {
    @JvmField
    @NotNull
    public static final ProtoAdapter<PushData2> ADAPTER = new ProtoAdapter<PushData2>(FieldEncoding.LENGTH_DELIMITED, PushData2.class) {
        @Override
        public int encodedSize(@NotNull PushData2 value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            PushData2.Data data = value.getData();
            return (data instanceof PushData2.Data.Notify ? hms.protocol.Notify.ADAPTER.encodedSizeWithTag(1, ((PushData2.Data.Notify) value.getData()).getNotify())
                    : data instanceof PushData2.Data.NotifyData ? hms.protocol.NotifyData.ADAPTER.encodedSizeWithTag(2, ((PushData2.Data.NotifyData) value.getData()).getNotifyData()) : 0) + value.getUnknownFields().size();
        }

        @Override
        public void encode(@NotNull ProtoWriter writer, @NotNull PushData2 value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            PushData2.Data data = value.getData();
            if (data instanceof PushData2.Data.Notify) {
                hms.protocol.Notify.ADAPTER.encodeWithTag(writer, 1, ((PushData2.Data.Notify) value.getData()).getNotify());
            } else if (data instanceof PushData2.Data.NotifyData) {
                hms.protocol.NotifyData.ADAPTER.encodeWithTag(writer, 2, ((PushData2.Data.NotifyData) value.getData()).getNotifyData());
            }
            writer.writeBytes(value.getUnknownFields());
        }

        @NotNull
        @Override
        public PushData2 decode(@NotNull ProtoReader reader) throws IOException {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            ObjectRef<PushData2.Data> data = new ObjectRef<>();
            data.element = (PushData2.Data) null;
            // the last oneof field read wins
            ByteString unknownFields = reader.forEachTag(tag -> {
                try {
                    switch (tag) {
                        case 1: {
                            hms.protocol.Notify notify = hms.protocol.Notify.ADAPTER.decode(reader);
                            Intrinsics.checkExpressionValueIsNotNull(notify, "Notify.ADAPTER.decode(reader)");
                            data.element = (PushData2.Data) new PushData2.Data.Notify(notify);
                            return Unit.INSTANCE;
                        }
                        case 2: {
                            hms.protocol.NotifyData notifyData = hms.protocol.NotifyData.ADAPTER.decode(reader);
                            Intrinsics.checkExpressionValueIsNotNull(notifyData, "NotifyData.ADAPTER.decode(reader)");
                            data.element = (PushData2.Data) new PushData2.Data.NotifyData(notifyData);
                            return Unit.INSTANCE;
                        }
                        default:
                            return TagHandler.UNKNOWN_TAG;
                    }
                } catch (IOException e) {
                    throw Rethrow.unchecked(e);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
            return new PushData2(data.element, unknownFields);
        }
    };
    public static final PushData2.Companion Companion = new PushData2.Companion((DefaultConstructorMarker)null);
    @Nullable
    private final PushData2.Data data;
    @NotNull
    private final ByteString unknownFields;

    @Nullable
    public final PushData2.Data getData() {
        return this.data;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    @Nullable
    public final PushData2.Data component1() {
        return this.data;
    }

    @NotNull
    public final ByteString component2() {
        return this.unknownFields;
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    @NotNull
    public Builder newBuilder() {
        return new Builder(copy$default(this, (PushData2.Data)null, (ByteString)null, 3, (Object)null));
    }

    @NotNull
    public final PushData2 copy(@Nullable PushData2.Data data, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new PushData2(data, unknownFields);
    }

    @NotNull
    public static PushData2 copy$default(PushData2 source, PushData2.Data data, ByteString unknownFields, int mask, Object unused) {
        if ((mask & 1) != 0) {
            data = source.data;
        }

        if ((mask & 2) != 0) {
            unknownFields = source.unknownFields;
        }

        return source.copy(data, unknownFields);
    }

    @NotNull
    public String toString() {
        return "PushData(data=" + this.data + ", unknownFields=" + this.unknownFields + ")";
    }

    public int hashCode() {
        PushData2.Data data = this.data;
        int result = (data != null ? data.hashCode() : 0) * 31;
        ByteString unknownFields = this.unknownFields;
        return result + (unknownFields != null ? unknownFields.hashCode() : 0);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PushData2) {
                PushData2 pushData = (PushData2)other;
                if (Intrinsics.areEqual(this.data, pushData.data) && Intrinsics.areEqual(this.unknownFields, pushData.unknownFields)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public PushData2(@Nullable PushData2.Data data, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.data = data;
        this.unknownFields = unknownFields;
    }

    public PushData2(PushData2.Data data, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (PushData2.Data)null : data, (mask & 2) != 0 ? ByteString.EMPTY : unknownFields);
    }

    public PushData2() {
        this((PushData2.Data)null, (ByteString)null, 3, (DefaultConstructorMarker)null);
    }

    @Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
        d2 = {"Lcom/tencent/hms/internal/protocol/PushData$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/PushData;", "message", "(Lcom/tencent/hms/internal/protocol/PushData;)V", "build", "core"}
    )
    public static final class Builder extends Message.Builder<PushData2, PushData2.Builder> {
        private final PushData2 message;

        @NotNull
        public PushData2 build() {
            return this.message;
        }

        public Builder(@NotNull PushData2 message) {
            super();
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
        }
    }

    @Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, k = 1, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"}, d2 = {"Lcom/tencent/hms/internal/protocol/PushData$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/PushData;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Push payload: either a notify or notify data.
     */
    @Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0002\u0005\u0006\u00a8\u0006\u0007"},
        d2 = {"Lcom/tencent/hms/internal/protocol/PushData$Data;", "", "()V", "Notify", "NotifyData", "Lcom/tencent/hms/internal/protocol/PushData$Data$Notify;", "Lcom/tencent/hms/internal/protocol/PushData$Data$NotifyData;", "core"}
    )
    public abstract static class Data {
        private Data() {
        }

        public Data(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @Metadata(
            mv = {1, 1, 13},
            bv = {1, 0, 3},
            k = 1,
            d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\t\u0010\u000f\u001a\u00020\u0010H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011"},
            d2 = {"Lcom/tencent/hms/internal/protocol/PushData$Data$Notify;", "Lcom/tencent/hms/internal/protocol/PushData$Data;", "notify", "Lcom/tencent/hms/internal/protocol/Notify;", "(Lcom/tencent/hms/internal/protocol/Notify;)V", "getNotify", "()Lcom/tencent/hms/internal/protocol/Notify;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toString", "", "core"}
        )
        public static final class Notify extends PushData2.Data {
            @NotNull
            private final hms.protocol.Notify notify;

            @NotNull
            public final hms.protocol.Notify getNotify() {
                return this.notify;
            }

            @NotNull
            public final hms.protocol.Notify component1() {
                return this.notify;
            }

            @NotNull
            public final PushData2.Data.Notify copy(@NotNull hms.protocol.Notify notify) {
                Intrinsics.checkParameterIsNotNull(notify, "notify");
                return new PushData2.Data.Notify(notify);
            }

            @NotNull
            public static PushData2.Data.Notify copy$default(PushData2.Data.Notify source, hms.protocol.Notify notify, int mask, Object unused) {
                if ((mask & 1) != 0) {
                    notify = source.notify;
                }

                return source.copy(notify);
            }

            @NotNull
            public String toString() {
                return "Notify(notify=" + this.notify + ")";
            }

            public int hashCode() {
                return this.notify != null ? this.notify.hashCode() : 0;
            }

            public boolean equals(@Nullable Object other) {
                if (this != other) {
                    if (other instanceof PushData2.Data.Notify) {
                        PushData2.Data.Notify otherNotify = (PushData2.Data.Notify)other;
                        if (Intrinsics.areEqual(this.notify, otherNotify.notify)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public Notify(@NotNull hms.protocol.Notify notify) {
                super((DefaultConstructorMarker)null);
                Intrinsics.checkParameterIsNotNull(notify, "notify");
                this.notify = notify;
            }
        }

        @Metadata(
            mv = {1, 1, 13},
            bv = {1, 0, 3},
            k = 1,
            d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\t\u0010\u000f\u001a\u00020\u0010H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011"},
            d2 = {"Lcom/tencent/hms/internal/protocol/PushData$Data$NotifyData;", "Lcom/tencent/hms/internal/protocol/PushData$Data;", "notifyData", "Lcom/tencent/hms/internal/protocol/NotifyData;", "(Lcom/tencent/hms/internal/protocol/NotifyData;)V", "getNotifyData", "()Lcom/tencent/hms/internal/protocol/NotifyData;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toString", "", "core"}
        )
        public static final class NotifyData extends PushData2.Data {
            @NotNull
            private final hms.protocol.NotifyData notifyData;

            @NotNull
            public final hms.protocol.NotifyData getNotifyData() {
                return this.notifyData;
            }

            @NotNull
            public final hms.protocol.NotifyData component1() {
                return this.notifyData;
            }

            @NotNull
            public final PushData2.Data.NotifyData copy(@NotNull hms.protocol.NotifyData notifyData) {
                Intrinsics.checkParameterIsNotNull(notifyData, "notifyData");
                return new PushData2.Data.NotifyData(notifyData);
            }

            @NotNull
            public static PushData2.Data.NotifyData copy$default(PushData2.Data.NotifyData source, hms.protocol.NotifyData notifyData, int mask, Object unused) {
                if ((mask & 1) != 0) {
                    notifyData = source.notifyData;
                }

                return source.copy(notifyData);
            }

            @NotNull
            public String toString() {
                return "NotifyData(notifyData=" + this.notifyData + ")";
            }

            public int hashCode() {
                return this.notifyData != null ? this.notifyData.hashCode() : 0;
            }

            public boolean equals(@Nullable Object other) {
                if (this != other) {
                    if (other instanceof PushData2.Data.NotifyData) {
                        PushData2.Data.NotifyData otherNotifyData = (PushData2.Data.NotifyData)other;
                        if (Intrinsics.areEqual(this.notifyData, otherNotifyData.notifyData)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public NotifyData(@NotNull hms.protocol.NotifyData notifyData) {
                super((DefaultConstructorMarker)null);
                Intrinsics.checkParameterIsNotNull(notifyData, "notifyData");
                this.notifyData = notifyData;
            }
        }
    }
}
