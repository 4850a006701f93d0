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
import com.squareup.wire.WireField;

@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, k = 1, d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001e2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001d\u001eB+\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u00c6\u0003J\t\u0010\u0013\u001a\u00020\tH\u00c6\u0003J/\u0010\u0014\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\b\b\u0002\u0010\b\u001a\u00020\tH\u00c6\u0001J\u0013\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u00d6\u0003J\t\u0010\u0019\u001a\u00020\u001aH\u00d6\u0001J\b\u0010\u001b\u001a\u00020\u0002H\u0017J\t\u0010\u001c\u001a\u00020\u0007H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001c\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001f"}, d2 = {"Lcom/tencent/hms/internal/protocol/BatchGetBlackListReq;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/BatchGetBlackListReq$Builder;", "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "uids", "", "", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/util/List;Lokio/ByteString;)V", "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getUids", "()Ljava/util/List;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"})
public final class BatchGetBlackListRequest extends Message<BatchGetBlackListRequest, BatchGetBlackListRequest.Builder> {

    @JvmField
    @NotNull
    public static final ProtoAdapter<BatchGetBlackListRequest> ADAPTER = new ProtoAdapter<BatchGetBlackListRequest>(FieldEncoding.LENGTH_DELIMITED, BatchGetBlackListRequest.class) {
        @Override
        public int encodedSize(@NotNull BatchGetBlackListRequest value) {
            return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + STRING.asRepeated().encodedSizeWithTag(2, value.getUids()) + value.getUnknownFields().size();
        }

        @Override
        public void encode(@NotNull ProtoWriter writer, @NotNull BatchGetBlackListRequest value) throws IOException {
            HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
            STRING.asRepeated().encodeWithTag(writer, 2, value.getUids());
            writer.writeBytes(value.getUnknownFields());
        }

        @Override
        @NotNull
        public BatchGetBlackListRequest decode(@NotNull ProtoReader reader) throws IOException {
            final Ref.ObjectRef<HmsHeader> hmsHeaderRef = new Ref.ObjectRef<HmsHeader>();
            hmsHeaderRef.element = null;
            final List list = new ArrayList<String>();
            final ByteString unknownFields = reader.forEachTag(new FieldDecoder(hmsHeaderRef, reader, list));
            HmsHeader hmsHeader = hmsHeaderRef.element;
            return new BatchGetBlackListRequest(hmsHeader, list, unknownFields);
        }
    };
    public static final BatchGetBlackListRequest.Companion companion = new BatchGetBlackListRequest.Companion(null);
    @Nullable
    @WireField(
        tag = 1,
        adapter = "HmsHeader.ADAPTER"
    )
    private final HmsHeader hmsHeader;
    @NotNull
    @WireField(
        tag = 2,
        adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING"
    )
    private final List<String> uids;
    @NotNull
    private final ByteString unknownFields;

    @Nullable
    public final HmsHeader getHmsHeader() {
        return this.hmsHeader;
    }

    @NotNull
    public final List<String> getUids() {
        return this.uids;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public BatchGetBlackListRequest(@Nullable HmsHeader hmsHeader, @NotNull List<String> uids, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hmsHeader = hmsHeader;
        this.uids = uids;
        this.unknownFields = unknownFields;
    }

    @Override
    @Deprecated(
        message = "Shouldn\'t be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    @NotNull
    public BatchGetBlackListRequest.Builder newBuilder() {
        return new BatchGetBlackListRequest.Builder(copy$default(this, null, null, null, 7, null));
    }

    // Bits of mask mark the arguments that take their default value
    public BatchGetBlackListRequest(HmsHeader hmsHeader, List uids, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : hmsHeader, (mask & 2) != 0 ? CollectionsKt.emptyList() : uids, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
    }

    @NotNull
    public final BatchGetBlackListRequest copy(@Nullable HmsHeader hmsHeader, @NotNull List<String> uids, @NotNull ByteString unknownFields) {
        return new BatchGetBlackListRequest(hmsHeader, uids, unknownFields);
    }

    // Bits of mask mark the arguments that keep the request's current value
    @NotNull
    public static BatchGetBlackListRequest copy$default(BatchGetBlackListRequest request, HmsHeader hmsHeader, List uids, ByteString unknownFields, int mask, Object marker) {
        if ((mask & 1) != 0) {
            hmsHeader = request.hmsHeader;
        }

        if ((mask & 2) != 0) {
            uids = request.uids;
        }

        if ((mask & 4) != 0) {
            unknownFields = request.unknownFields;
        }

        return request.copy(hmsHeader, uids, unknownFields);
    }

    @Override
    @NotNull
    public String toString() {
        return "BatchGetBlackListReq(hmsHeader=" + this.hmsHeader + ", uids=" + this.uids + ", unknownFields=" + this.unknownFields + ")";
    }

    @Override
    public int hashCode() {
        HmsHeader hmsHeader = this.hmsHeader;
        int hash = (hmsHeader != null ? hmsHeader.hashCode() : 0) * 31;
        List<String> uids = this.uids;
        int hashWithUids = (hash + (uids != null ? uids.hashCode() : 0)) * 31;
        ByteString unknownFields = this.unknownFields;
        return hashWithUids + (unknownFields != null ? unknownFields.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof BatchGetBlackListRequest) {
                BatchGetBlackListRequest that = (BatchGetBlackListRequest)other;
                if (Intrinsics.areEqual(this.hmsHeader, that.hmsHeader) && Intrinsics.areEqual(this.uids, that.uids) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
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

    @NotNull
    public final List<String> component2() {
        return this.uids;
    }

    @NotNull
    public final ByteString component3() {
        return this.unknownFields;
    }

    public BatchGetBlackListRequest() {
        this(null, null, null, 7, null);
    }

    @Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
        d2 = {"Lcom/tencent/hms/internal/protocol/BatchGetBlackListReq$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/BatchGetBlackListReq;", "message", "(Lcom/tencent/hms/internal/protocol/BatchGetBlackListReq;)V", "build", "core"}
    )
    public static final class Builder extends Message.Builder<BatchGetBlackListRequest, BatchGetBlackListRequest.Builder> {
        private final BatchGetBlackListRequest message;

        @Override
        @NotNull
        public BatchGetBlackListRequest build() {
            return this.message;
        }

        public Builder(@NotNull BatchGetBlackListRequest message) {
            super();
            this.message = message;
        }
    }

    @Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
        d2 = {"Lcom/tencent/hms/internal/protocol/BatchGetBlackListReq$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/BatchGetBlackListReq;", "core"}
    )
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
