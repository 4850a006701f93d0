package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.TagHandler;
import com.squareup.wire.WireField;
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

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0011\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 $2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002#$B3\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\b\u0012\b\b\u0002\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\u000b\u0010\u0015\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000b\u0010\u0016\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003J\u0010\u0010\u0017\u001a\u0004\u0018\u00010\bH\u00c6\u0003\u00a2\u0006\u0002\u0010\rJ\t\u0010\u0018\u001a\u00020\nH\u00c6\u0003J<\u0010\u0019\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00062\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\b\u0002\u0010\t\u001a\u00020\nH\u00c6\u0001\u00a2\u0006\u0002\u0010\u001aJ\u0013\u0010\u001b\u001a\u00020\u001c2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001eH\u00d6\u0003J\t\u0010\u001f\u001a\u00020 H\u00d6\u0001J\b\u0010!\u001a\u00020\u0002H\u0017J\t\u0010\"\u001a\u00020\u0006H\u00d6\u0001R\u001a\u0010\u0007\u001a\u0004\u0018\u00010\b8\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\u000e\u001a\u0004\b\f\u0010\rR\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014\u00a8\u0006%"}, d2 = {"Lcom/tencent/hms/internal/protocol/ReceiveMessageAckReq;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/ReceiveMessageAckReq$Builder;", "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "sessionID", "", "clientMaxSequence", "", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/lang/String;Ljava/lang/Long;Lokio/ByteString;)V", "getClientMaxSequence", "()Ljava/lang/Long;", "Ljava/lang/Long;", "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getSessionID", "()Ljava/lang/String;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "component4", "copy", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/lang/String;Ljava/lang/Long;Lokio/ByteString;)Lcom/tencent/hms/internal/protocol/ReceiveMessageAckReq;", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"})
public final class ReceiveMessageAckReq extends Message<ReceiveMessageAckReq, ReceiveMessageAckReq.Builder> {
    public static final Companion Companion = new Companion(null);
    @JvmField
    @NotNull
    public static final ProtoAdapter<ReceiveMessageAckReq> ADAPTER = new ProtoAdapter<ReceiveMessageAckReq>(FieldEncoding.LENGTH_DELIMITED, ReceiveMessageAckReq.class) {
        @Override
        public int encodedSize(@NotNull ReceiveMessageAckReq value) {
            return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.getSessionID()) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.getClientMaxSequence()) + value.getUnknownFields().size();
        }

        @Override
        public void encode(@NotNull ProtoWriter writer, @NotNull ReceiveMessageAckReq value) throws IOException {
            HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.getSessionID());
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.getClientMaxSequence());
            writer.writeBytes(value.getUnknownFields());
        }

        @Override
        @NotNull
        public ReceiveMessageAckReq decode(@NotNull ProtoReader reader) throws IOException {
            final ObjectRef<HmsHeader> hmsHeader = new ObjectRef<>();
            hmsHeader.element = null;
            final ObjectRef<String> sessionID = new ObjectRef<>();
            sessionID.element = null;
            final ObjectRef<Long> clientMaxSequence = new ObjectRef<>();
            clientMaxSequence.element = null;
            ByteString unknownFields = reader.forEachTag(tag -> {
                try {
                    switch (tag) {
                        case 1:
                            hmsHeader.element = HmsHeader.ADAPTER.decode(reader);
                            return Unit.INSTANCE;
                        case 2:
                            sessionID.element = ProtoAdapter.STRING.decode(reader);
                            return Unit.INSTANCE;
                        case 3:
                            clientMaxSequence.element = ProtoAdapter.INT64.decode(reader);
                            return Unit.INSTANCE;
                        default:
                            return TagHandler.UNKNOWN_TAG;
                    }
                } catch (IOException e) {
                    throw Rethrow.unchecked(e);
                }
            });
            return new ReceiveMessageAckReq(hmsHeader.element, sessionID.element, clientMaxSequence.element, unknownFields);
        }
    };
    @Nullable
    @WireField(adapter = "HmsHeader.ADAPTER", tag = 1)
    private final HmsHeader hmsHeader;
    @Nullable
    @WireField(adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT64", tag = 3)
    private final Long clientMaxSequence;
    @Nullable
    @WireField(adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING", tag = 2)
    private final String sessionID;
    @NotNull
    private final ByteString unknownFields;

    public ReceiveMessageAckReq() {
        this(null, null, null, null, 15, null);
    }

    public ReceiveMessageAckReq(@Nullable HmsHeader hmsHeader, @Nullable String sessionID, @Nullable Long clientMaxSequence, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.hmsHeader = hmsHeader;
        this.sessionID = sessionID;
        this.clientMaxSequence = clientMaxSequence;
        this.unknownFields = unknownFields;
    }

    @Nullable
    public final HmsHeader getHmsHeader() {
        return this.hmsHeader;
    }

    @Nullable
    public final String getSessionID() {
        return this.sessionID;
    }

    @Nullable
    public final Long getClientMaxSequence() {
        return this.clientMaxSequence;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    @NotNull
    public Builder newBuilder() {
        return new Builder(copy$default(this, null, null, null, null, 15, null));
    }

    public ReceiveMessageAckReq(HmsHeader hmsHeader, String sessionID, Long clientMaxSequence, ByteString byteString, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : hmsHeader, (mask & 2) != 0 ? null : sessionID, (mask & 4) != 0 ? null : clientMaxSequence, (mask & 8) != 0 ? ByteString.EMPTY : byteString);
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"}, d2 = {"Lcom/tencent/hms/internal/protocol/ReceiveMessageAckReq$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/ReceiveMessageAckReq;", "message", "(Lcom/tencent/hms/internal/protocol/ReceiveMessageAckReq;)V", "build", "core"})
    public static final class Builder extends Message.Builder<ReceiveMessageAckReq, Builder> {
        private final ReceiveMessageAckReq message;

        public Builder(@NotNull ReceiveMessageAckReq message) {
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
        }

        @Override
        @NotNull
        public ReceiveMessageAckReq build() {
            return this.message;
        }
    }

    @Nullable
    public final HmsHeader component1() {
        return this.hmsHeader;
    }

    @Nullable
    public final String component2() {
        return this.sessionID;
    }

    @Nullable
    public final Long component3() {
        return this.clientMaxSequence;
    }

    @NotNull
    public final ByteString component4() {
        return this.unknownFields;
    }

    @NotNull
    public final ReceiveMessageAckReq copy(@Nullable HmsHeader hmsHeader, @Nullable String sessionID, @Nullable Long clientMaxSequence, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new ReceiveMessageAckReq(hmsHeader, sessionID, clientMaxSequence, unknownFields);
    }

    @NotNull
    public static ReceiveMessageAckReq copy$default(ReceiveMessageAckReq receiveMessageAckReq, HmsHeader hmsHeader, String sessionID, Long clientMaxSequence, ByteString byteString, int mask, Object handler) {
        if ((mask & 1) != 0) {
            hmsHeader = receiveMessageAckReq.hmsHeader;
        }
        if ((mask & 2) != 0) {
            sessionID = receiveMessageAckReq.sessionID;
        }
        if ((mask & 4) != 0) {
            clientMaxSequence = receiveMessageAckReq.clientMaxSequence;
        }
        if ((mask & 8) != 0) {
            byteString = receiveMessageAckReq.unknownFields;
        }
        return receiveMessageAckReq.copy(hmsHeader, sessionID, clientMaxSequence, byteString);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReceiveMessageAckReq(hmsHeader=");
        sb.append(this.hmsHeader);
        sb.append(", sessionID=");
        sb.append(this.sessionID);
        sb.append(", clientMaxSequence=");
        sb.append(this.clientMaxSequence);
        sb.append(", unknownFields=");
        sb.append(this.unknownFields);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        HmsHeader hmsHeader = this.hmsHeader;
        int i = 0;
        int hashCode = (hmsHeader != null ? hmsHeader.hashCode() : 0) * 31;
        String str = this.sessionID;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Long l = this.clientMaxSequence;
        int hashCode3 = (hashCode2 + (l != null ? l.hashCode() : 0)) * 31;
        ByteString byteString = this.unknownFields;
        if (byteString != null) {
            i = byteString.hashCode();
        }
        return hashCode3 + i;
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ReceiveMessageAckReq) {
                ReceiveMessageAckReq receiveMessageAckReq = (ReceiveMessageAckReq) obj;
                if (!Intrinsics.areEqual(this.hmsHeader, receiveMessageAckReq.hmsHeader) || !Intrinsics.areEqual(this.sessionID, receiveMessageAckReq.sessionID) || !Intrinsics.areEqual(this.clientMaxSequence, receiveMessageAckReq.clientMaxSequence) || !Intrinsics.areEqual(this.unknownFields, receiveMessageAckReq.unknownFields)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"}, d2 = {"Lcom/tencent/hms/internal/protocol/ReceiveMessageAckReq$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/ReceiveMessageAckReq;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
