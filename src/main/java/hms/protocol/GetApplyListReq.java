package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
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
import kotlin.jvm.internal.Ref.ObjectRef;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, k = 1, d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001e2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001d\u001eB+\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u00c6\u0003J\t\u0010\u0013\u001a\u00020\tH\u00c6\u0003J/\u0010\u0014\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\b\b\u0002\u0010\b\u001a\u00020\tH\u00c6\u0001J\u0013\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u00d6\u0003J\t\u0010\u0019\u001a\u00020\u001aH\u00d6\u0001J\b\u0010\u001b\u001a\u00020\u0002H\u0017J\t\u0010\u001c\u001a\u00020\u0007H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001c\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001f"}, d2 = {"Lcom/tencent/hms/internal/protocol/GetApplyListReq;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetApplyListReq$Builder;", "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "sessionID", "", "", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/util/List;Lokio/ByteString;)V", "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getSessionID", "()Ljava/util/List;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"})
public final class GetApplyListReq extends Message<GetApplyListReq, GetApplyListReq.Builder> {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    @JvmField
    @NotNull
    public static final ProtoAdapter<GetApplyListReq> ADAPTER = new ProtoAdapter<GetApplyListReq>(FieldEncoding.LENGTH_DELIMITED, GetApplyListReq.class) {
        @Override
        public int encodedSize(@NotNull GetApplyListReq value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.getSessionID()) + value.getUnknownFields().size();
        }

        @Override
        public void encode(@NotNull ProtoWriter writer, @NotNull GetApplyListReq value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.getSessionID());
            writer.writeBytes(value.getUnknownFields());
        }

        @Override
        @NotNull
        public GetApplyListReq decode(@NotNull ProtoReader reader) throws IOException {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            ObjectRef<HmsHeader> hmsHeader = new ObjectRef<>();
            hmsHeader.element = (HmsHeader) null;
            List<String> sessionID = new ArrayList<>();
            ByteString unknownFields = reader.forEachTag(new GetApplyListReqDecoder(hmsHeader, reader, sessionID));
            return new GetApplyListReq(hmsHeader.element, sessionID, unknownFields);
        }
    };
    @WireField(adapter = "HmsHeader.ADAPTER", tag = 1)
    @Nullable
    private final HmsHeader hmsHeader;
    @WireField(adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING", tag = 2)
    @NotNull
    private final List<String> sessionID;
    @NotNull
    private final ByteString unknownFields;

    // Bits of the mask select which parameters take their defaults.
    public GetApplyListReq(HmsHeader hmsHeader, List sessionID, ByteString unknownFields, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (HmsHeader) null : hmsHeader, (i & 2) != 0 ? CollectionsKt.emptyList() : sessionID, (i & 4) != 0 ? ByteString.EMPTY : unknownFields);
    }

    @Nullable
    public final HmsHeader getHmsHeader() {
        return this.hmsHeader;
    }

    @NotNull
    public final List<String> getSessionID() {
        return this.sessionID;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public GetApplyListReq(@Nullable HmsHeader hmsHeader, @NotNull List<String> sessionID, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(sessionID, "sessionID");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.hmsHeader = hmsHeader;
        this.sessionID = sessionID;
        this.unknownFields = unknownFields;
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    @NotNull
    public Builder newBuilder() {
        return new Builder(copy$default(this, (HmsHeader) null, (List) null, (ByteString) null, 7, (Object) null));
    }

    public GetApplyListReq() {
        this((HmsHeader) null, (List) null, (ByteString) null, 7, (DefaultConstructorMarker) null);
    }

    @NotNull
    public static GetApplyListReq copy$default(GetApplyListReq getApplyListReq, HmsHeader hmsHeader, List sessionID, ByteString unknownFields, int i, Object obj) {
        if ((i & 1) != 0) {
            hmsHeader = getApplyListReq.hmsHeader;
        }
        if ((i & 2) != 0) {
            sessionID = getApplyListReq.sessionID;
        }
        if ((i & 4) != 0) {
            unknownFields = getApplyListReq.unknownFields;
        }
        return getApplyListReq.copy(hmsHeader, sessionID, unknownFields);
    }

    @NotNull
    public final GetApplyListReq copy(@Nullable HmsHeader hmsHeader, @NotNull List<String> sessionID, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(sessionID, "sessionID");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new GetApplyListReq(hmsHeader, sessionID, unknownFields);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetApplyListReq)) {
            return false;
        }
        GetApplyListReq getApplyListReq = (GetApplyListReq) obj;
        return Intrinsics.areEqual(this.hmsHeader, getApplyListReq.hmsHeader) && Intrinsics.areEqual(this.sessionID, getApplyListReq.sessionID) && Intrinsics.areEqual(this.unknownFields, getApplyListReq.unknownFields);
    }

    @Nullable
    public final HmsHeader component1() {
        return this.hmsHeader;
    }

    @NotNull
    public final List<String> component2() {
        return this.sessionID;
    }

    @NotNull
    public final ByteString component3() {
        return this.unknownFields;
    }

    public int hashCode() {
        HmsHeader hmsHeader2 = this.hmsHeader;
        int i = 0;
        int hashCode = (hmsHeader2 != null ? hmsHeader2.hashCode() : 0) * 31;
        List<String> list = this.sessionID;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        ByteString byteString = this.unknownFields;
        if (byteString != null) {
            i = byteString.hashCode();
        }
        return hashCode2 + i;
    }

    @NotNull
    public String toString() {
        return "GetApplyListReq(hmsHeader=" + this.hmsHeader + ", sessionID=" + this.sessionID + ", unknownFields=" + this.unknownFields + ")";
    }

    @Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, k = 1, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"}, d2 = {"Lcom/tencent/hms/internal/protocol/GetApplyListReq$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetApplyListReq;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, k = 1, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"}, d2 = {"Lcom/tencent/hms/internal/protocol/GetApplyListReq$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetApplyListReq;", "message", "(Lcom/tencent/hms/internal/protocol/GetApplyListReq;)V", "build", "core"})
    public static final class Builder extends Message.Builder<GetApplyListReq, Builder> {
        private final GetApplyListReq message;

        public Builder(@NotNull GetApplyListReq getApplyListReq) {
            Intrinsics.checkParameterIsNotNull(getApplyListReq, "message");
            this.message = getApplyListReq;
        }

        @NotNull
        public GetApplyListReq build() {
            return this.message;
        }
    }
}
