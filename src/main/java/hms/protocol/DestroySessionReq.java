package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import java.io.IOException;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Metadata;
import kotlin.jvm.JvmField;
import hms.protocol.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, k = 1, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001d2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001c\u001dB'\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000b\u0010\u0010\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003J\t\u0010\u0012\u001a\u00020\bH\u00c6\u0003J+\u0010\u0013\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001J\u0013\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u00d6\u0003J\t\u0010\u0018\u001a\u00020\u0019H\u00d6\u0001J\b\u0010\u001a\u001a\u00020\u0002H\u0017J\t\u0010\u001b\u001a\u00020\u0006H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u001e"}, d2 = {"Lcom/tencent/hms/internal/protocol/DestroySessionReq;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/DestroySessionReq$Builder;", "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "sessionID", "", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/lang/String;Lokio/ByteString;)V", "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getSessionID", "()Ljava/lang/String;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"})
public final class DestroySessionReq extends Message<DestroySessionReq, DestroySessionReq.Builder> {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    @JvmField
    @NotNull
    public static final ProtoAdapter<DestroySessionReq> ADAPTER = new ProtoAdapter<DestroySessionReq>(FieldEncoding.LENGTH_DELIMITED, DestroySessionReq.class) {
        @Override
        public int encodedSize(@NotNull DestroySessionReq value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.getSessionID()) + value.getUnknownFields().size();
        }

        @Override
        public void encode(@NotNull ProtoWriter writer, @NotNull DestroySessionReq value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.getSessionID());
            writer.writeBytes(value.getUnknownFields());
        }

        @Override
        @NotNull
        public DestroySessionReq decode(@NotNull ProtoReader reader) throws IOException {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            ObjectRef<HmsHeader> hmsHeader = new ObjectRef<>();
            hmsHeader.element = (HmsHeader) null;
            ObjectRef<String> sessionID = new ObjectRef<>();
            sessionID.element = (String) null;
            ByteString unknownFields = reader.forEachTag(new DestroySessionReqDecoder(hmsHeader, reader, sessionID));
            return new DestroySessionReq(hmsHeader.element, sessionID.element, unknownFields);
        }
    };
    @WireField(adapter = "HmsHeader.ADAPTER", tag = 1)
    @Nullable
    private final HmsHeader hmsHeader;
    @WireField(adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING", tag = 2)
    @Nullable
    private final String sessionID;
    @NotNull
    private final ByteString unknownFields;

    // Bits of the mask select which parameters take their defaults.
    public DestroySessionReq(HmsHeader hmsHeader, String sessionID, ByteString unknownFields, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (HmsHeader) null : hmsHeader, (i & 2) != 0 ? (String) null : sessionID, (i & 4) != 0 ? ByteString.EMPTY : unknownFields);
    }

    @Nullable
    public final HmsHeader getHmsHeader() {
        return this.hmsHeader;
    }

    @Nullable
    public final String getSessionID() {
        return this.sessionID;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public DestroySessionReq(@Nullable HmsHeader hmsHeader, @Nullable String sessionID, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.hmsHeader = hmsHeader;
        this.sessionID = sessionID;
        this.unknownFields = unknownFields;
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    @NotNull
    public Builder newBuilder() {
        return new Builder(copy$default(this, (HmsHeader) null, (String) null, (ByteString) null, 7, (Object) null));
    }

    public DestroySessionReq() {
        this((HmsHeader) null, (String) null, (ByteString) null, 7, (DefaultConstructorMarker) null);
    }

    @NotNull
    public static DestroySessionReq copy$default(DestroySessionReq destroySessionReq, HmsHeader hmsHeader, String sessionID, ByteString unknownFields, int i, Object obj) {
        if ((i & 1) != 0) {
            hmsHeader = destroySessionReq.hmsHeader;
        }
        if ((i & 2) != 0) {
            sessionID = destroySessionReq.sessionID;
        }
        if ((i & 4) != 0) {
            unknownFields = destroySessionReq.unknownFields;
        }
        return destroySessionReq.copy(hmsHeader, sessionID, unknownFields);
    }

    @NotNull
    public final DestroySessionReq copy(@Nullable HmsHeader hmsHeader, @Nullable String sessionID, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new DestroySessionReq(hmsHeader, sessionID, unknownFields);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestroySessionReq)) {
            return false;
        }
        DestroySessionReq destroySessionReq = (DestroySessionReq) obj;
        return Intrinsics.areEqual(this.hmsHeader, destroySessionReq.hmsHeader) && Intrinsics.areEqual(this.sessionID, destroySessionReq.sessionID) && Intrinsics.areEqual(this.unknownFields, destroySessionReq.unknownFields);
    }

    @Nullable
    public final HmsHeader component1() {
        return this.hmsHeader;
    }

    @Nullable
    public final String component2() {
        return this.sessionID;
    }

    @NotNull
    public final ByteString component3() {
        return this.unknownFields;
    }

    public int hashCode() {
        HmsHeader hmsHeader = this.hmsHeader;
        int i = 0;
        int hashCode = (hmsHeader != null ? hmsHeader.hashCode() : 0) * 31;
        String sessionID = this.sessionID;
        int hashCode2;
        if (sessionID != null) {
            hashCode2 = sessionID.hashCode();
        } else {
            hashCode2 = 0;
        }
        int result = (hashCode + hashCode2) * 31;
        ByteString byteString = this.unknownFields;
        if (byteString != null) {
            i = byteString.hashCode();
        }
        return result + i;
    }

    @NotNull
    public String toString() {
        return "DestroySessionReq(hmsHeader=" + this.hmsHeader + ", sessionID=" + this.sessionID + ", unknownFields=" + this.unknownFields + ")";
    }

    @Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, k = 1, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"}, d2 = {"Lcom/tencent/hms/internal/protocol/DestroySessionReq$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/DestroySessionReq;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Metadata(mv = {1, 1, 13}, bv = {1, 0, 3}, k = 1, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"}, d2 = {"Lcom/tencent/hms/internal/protocol/DestroySessionReq$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/DestroySessionReq;", "message", "(Lcom/tencent/hms/internal/protocol/DestroySessionReq;)V", "build", "core"})
    public static final class Builder extends Message.Builder<DestroySessionReq, Builder> {
        private final DestroySessionReq message;

        public Builder(@NotNull DestroySessionReq destroySessionReq) {
            Intrinsics.checkParameterIsNotNull(destroySessionReq, "message");
            this.message = destroySessionReq;
        }

        @NotNull
        public DestroySessionReq build() {
            return this.message;
        }
    }
}
