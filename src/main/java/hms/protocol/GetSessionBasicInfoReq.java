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
import kotlin.jvm.internal.Ref;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001e2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001d\u001eB+\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u00c6\u0003J\t\u0010\u0013\u001a\u00020\tH\u00c6\u0003J/\u0010\u0014\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\b\b\u0002\u0010\b\u001a\u00020\tH\u00c6\u0001J\u0013\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u00d6\u0003J\t\u0010\u0019\u001a\u00020\u001aH\u00d6\u0001J\b\u0010\u001b\u001a\u00020\u0002H\u0017J\t\u0010\u001c\u001a\u00020\u0007H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001c\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001f", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionBasicInfoReq;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetSessionBasicInfoReq$Builder;", "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "sessionIDs", "", "", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/util/List;Lokio/ByteString;)V", "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getSessionIDs", "()Ljava/util/List;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"})
public final class GetSessionBasicInfoReq extends com.squareup.wire.Message<GetSessionBasicInfoReq, GetSessionBasicInfoReq.Builder> {
    @JvmField
    @NotNull
    public static final ProtoAdapter<GetSessionBasicInfoReq> ADAPTER = new ProtoAdapter<GetSessionBasicInfoReq>(FieldEncoding.LENGTH_DELIMITED, GetSessionBasicInfoReq.class) {
        @Override
        public int encodedSize(@NotNull GetSessionBasicInfoReq value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.getSessionIDs()) + value.getUnknownFields().size();
        }

        @Override
        public void encode(@NotNull ProtoWriter writer, @NotNull GetSessionBasicInfoReq value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.getSessionIDs());
            writer.writeBytes(value.getUnknownFields());
        }

        @Override
        @NotNull
        public GetSessionBasicInfoReq decode(@NotNull ProtoReader reader) {
            try {
                Intrinsics.checkParameterIsNotNull(reader, "reader");
                Ref.ObjectRef<HmsHeader> hmsHeaderRef = new Ref.ObjectRef<>();
                hmsHeaderRef.element = null;
                List<String> list = new ArrayList<>();
                ByteString unknownFields = reader.forEachTag(new HeaderAndSessionDecoder(hmsHeaderRef, reader, list));
                HmsHeader hmsHeader = hmsHeaderRef.element;
                Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                return new GetSessionBasicInfoReq(hmsHeader, list, unknownFields);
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
    @WireField(adapter = "HmsHeader.ADAPTER", tag = 1)
    @Nullable
    private final HmsHeader hmsHeader;
    @WireField(adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING", tag = 2)
    @NotNull
    private final List<String> sessionIDs;
    @NotNull
    private final ByteString unknownFields;

    public GetSessionBasicInfoReq(HmsHeader hmsHeader, List sessionIDs, ByteString unknownFields, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : hmsHeader, (i & 2) != 0 ? CollectionsKt.emptyList() : sessionIDs, (i & 4) != 0 ? ByteString.EMPTY : unknownFields);
    }

    @Nullable
    public final HmsHeader getHmsHeader() {
        return this.hmsHeader;
    }

    @NotNull
    public final List<String> getSessionIDs() {
        return this.sessionIDs;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public GetSessionBasicInfoReq(@Nullable HmsHeader hmsHeader, @NotNull List<String> sessionIDs, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(sessionIDs, "sessionIDs");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.hmsHeader = hmsHeader;
        this.sessionIDs = sessionIDs;
        this.unknownFields = unknownFields;
    }

    @Override
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    @NotNull
    public Builder newBuilder() {
        return new Builder(copy$default(this, null, null, null, 7, null));
    }

    public GetSessionBasicInfoReq() {
        this(null, null, null, 7, null);
    }

    @NotNull
    public static GetSessionBasicInfoReq copy$default(GetSessionBasicInfoReq getSessionBasicInfoReq, HmsHeader hmsHeader, List<String> sessionIDs, ByteString unknownFields, int i, Object obj) {
        if ((i & 1) != 0) {
            hmsHeader = getSessionBasicInfoReq.hmsHeader;
        }
        if ((i & 2) != 0) {
            sessionIDs = getSessionBasicInfoReq.sessionIDs;
        }
        if ((i & 4) != 0) {
            unknownFields = getSessionBasicInfoReq.getUnknownFields();
        }
        return getSessionBasicInfoReq.copy(hmsHeader, sessionIDs, unknownFields);
    }

    @NotNull
    public final GetSessionBasicInfoReq copy(@Nullable HmsHeader hmsHeader, @NotNull List<String> sessionIDs, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(sessionIDs, "sessionIDs");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new GetSessionBasicInfoReq(hmsHeader, sessionIDs, unknownFields);
    }

    @Nullable
    public final HmsHeader component1() {
        return this.hmsHeader;
    }

    @NotNull
    public final List<String> component2() {
        return this.sessionIDs;
    }

    @NotNull
    public final ByteString component3() {
        return getUnknownFields();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof GetSessionBasicInfoReq) {
                GetSessionBasicInfoReq getSessionBasicInfoReq = (GetSessionBasicInfoReq) obj;
                if (Intrinsics.areEqual(this.hmsHeader, getSessionBasicInfoReq.hmsHeader) && Intrinsics.areEqual(this.sessionIDs, getSessionBasicInfoReq.sessionIDs) && Intrinsics.areEqual(getUnknownFields(), getSessionBasicInfoReq.getUnknownFields())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        HmsHeader hmsHeader = this.hmsHeader;
        int hashCode = hmsHeader != null ? hmsHeader.hashCode() : 0;
        int i = hashCode * 31;
        List<String> list = this.sessionIDs;
        int sessionIDsHash = list != null ? list.hashCode() : 0;
        int result = (i + sessionIDsHash) * 31;
        ByteString unknownFields = getUnknownFields();
        return result + (unknownFields != null ? unknownFields.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "GetSessionBasicInfoReq(hmsHeader=" + this.hmsHeader + ", sessionIDs=" + this.sessionIDs + ", unknownFields=" + getUnknownFields() + ")";
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionBasicInfoReq$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetSessionBasicInfoReq;", "message", "(Lcom/tencent/hms/internal/protocol/GetSessionBasicInfoReq;)V", "build", "core"})
    public static final class Builder extends com.squareup.wire.Message.Builder<GetSessionBasicInfoReq, Builder> {
        private final GetSessionBasicInfoReq message;

        public Builder(@NotNull GetSessionBasicInfoReq getSessionBasicInfoReq) {
            super();
            Intrinsics.checkParameterIsNotNull(getSessionBasicInfoReq, "message");
            this.message = getSessionBasicInfoReq;
        }

        @Override
        @NotNull
        public GetSessionBasicInfoReq build() {
            return this.message;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetSessionBasicInfoReq$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetSessionBasicInfoReq;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
