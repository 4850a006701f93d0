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
import com.squareup.wire.TagHandler;
import kotlin.Unit;
import com.squareup.wire.WireField;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001e2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001d\u001eB+\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u00c6\u0003J\t\u0010\u0013\u001a\u00020\tH\u00c6\u0003J/\u0010\u0014\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\b\b\u0002\u0010\b\u001a\u00020\tH\u00c6\u0001J\u0013\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u00d6\u0003J\t\u0010\u0019\u001a\u00020\u001aH\u00d6\u0001J\b\u0010\u001b\u001a\u00020\u0002H\u0017J\t\u0010\u001c\u001a\u00020\u0007H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001c\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001f", d2 = {"Lcom/tencent/hms/internal/protocol/GetHmsUserInfoReq;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetHmsUserInfoReq$Builder;", "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "uidList", "", "", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/util/List;Lokio/ByteString;)V", "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getUidList", "()Ljava/util/List;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"})
public final class GetHmsUserInfoReq extends Message {
    public static final GetHmsUserInfoReq.Companion Companion = new GetHmsUserInfoReq.Companion((DefaultConstructorMarker)null);
    @JvmField
    @NotNull
    public static final ProtoAdapter<GetHmsUserInfoReq> ADAPTER = new ProtoAdapter<GetHmsUserInfoReq>(FieldEncoding.LENGTH_DELIMITED, GetHmsUserInfoReq.class) {
        @Override
        public int encodedSize(@NotNull GetHmsUserInfoReq value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.getUidList()) + value.getUnknownFields().size();
        }

        @Override
        public void encode(@NotNull ProtoWriter writer, @NotNull GetHmsUserInfoReq value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.getUidList());
            writer.writeBytes(value.getUnknownFields());
        }

        @Override
        @NotNull
        public GetHmsUserInfoReq decode(@NotNull ProtoReader reader) {
            try {
                Intrinsics.checkParameterIsNotNull(reader, "reader");
                Ref.ObjectRef headerRef = new Ref.ObjectRef();
                headerRef.element = (HmsHeader)null;
                List uidList = new ArrayList();
                // Reads each field by tag; unhandled tags are collected as unknown fields
                ByteString unknownFields = reader.forEachTag(tag -> {
                    Object result;
                    try {
                        switch(tag) {
                            case 1:
                                headerRef.element = HmsHeader.ADAPTER.decode(reader);
                                result = Unit.INSTANCE;
                                break;
                            case 2:
                                Object uid = ProtoAdapter.STRING.decode(reader);
                                Intrinsics.checkExpressionValueIsNotNull(uid, "ProtoAdapter.STRING.decode(reader)");
                                result = uidList.add(uid);
                                break;
                            default:
                                result = TagHandler.UNKNOWN_TAG;
                                break;
                        }
                    } catch (IOException e) {
                        throw Rethrow.unchecked(e);
                    }
                    return result;
                });
                HmsHeader hmsHeader = (HmsHeader)headerRef.element;
                Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                return new GetHmsUserInfoReq(hmsHeader, uidList, unknownFields);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    @WireField(
            tag = 1,
            adapter = "HmsHeader.ADAPTER"
    )
    @Nullable
    private final HmsHeader hmsHeader;
    @WireField(
            tag = 2,
            adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING"
    )
    @NotNull
    private final List<String> uidList;
    @NotNull
    private final ByteString unknownFields;

    @Nullable
    public final HmsHeader getHmsHeader() {
        return this.hmsHeader;
    }

    @NotNull
    public final List<String> getUidList() {
        return this.uidList;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public GetHmsUserInfoReq(@Nullable HmsHeader hmsHeader, @NotNull List<String> uidList, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(uidList, "uidList");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.hmsHeader = hmsHeader;
        this.uidList = uidList;
        this.unknownFields = unknownFields;
    }

    @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
    )
    @Override
    @NotNull
    public GetHmsUserInfoReq.Builder newBuilder() {
        return new GetHmsUserInfoReq.Builder(copy$default(this, null, null, null, 7, null));
    }

    // Uses the default value for each argument whose bit is set in mask
    public GetHmsUserInfoReq(HmsHeader hmsHeader, List uidList, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (HmsHeader)null : hmsHeader, (mask & 2) != 0 ? CollectionsKt.emptyList() : uidList, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
    }

    public GetHmsUserInfoReq() {
        this(null, null, null, 7, null);
    }

    @NotNull
    public final GetHmsUserInfoReq copy(@Nullable HmsHeader hmsHeader, @NotNull List<String> uidList, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(uidList, "uidList");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new GetHmsUserInfoReq(hmsHeader, uidList, unknownFields);
    }

    // Keeps the original's value for each argument whose bit is set in mask
    public static GetHmsUserInfoReq copy$default(GetHmsUserInfoReq original, HmsHeader hmsHeader, List uidList, ByteString unknownFields, int mask, Object marker) {
        if ((mask & 1) != 0) {
            hmsHeader = original.hmsHeader;
        }

        if ((mask & 2) != 0) {
            uidList = original.uidList;
        }

        if ((mask & 4) != 0) {
            unknownFields = original.unknownFields;
        }

        return original.copy(hmsHeader, uidList, unknownFields);
    }

    @Override
    @NotNull
    public String toString() {
        return "GetHmsUserInfoReq(hmsHeader=" + this.hmsHeader + ", uidList=" + this.uidList + ", unknownFields=" + this.unknownFields + ")";
    }

    @Override
    public int hashCode() {
        return ((this.hmsHeader != null ? this.hmsHeader.hashCode() : 0) * 31 + (this.uidList != null ? this.uidList.hashCode() : 0)) * 31 + (this.unknownFields != null ? this.unknownFields.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof GetHmsUserInfoReq) {
                GetHmsUserInfoReq otherReq = (GetHmsUserInfoReq)other;
                if (Intrinsics.areEqual(this.hmsHeader, otherReq.hmsHeader) && Intrinsics.areEqual(this.uidList, otherReq.uidList) && Intrinsics.areEqual(this.unknownFields, otherReq.unknownFields)) {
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
        return this.uidList;
    }

    @NotNull
    public final ByteString component3() {
        return this.unknownFields;
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetHmsUserInfoReq$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetHmsUserInfoReq;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetHmsUserInfoReq$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetHmsUserInfoReq;", "message", "(Lcom/tencent/hms/internal/protocol/GetHmsUserInfoReq;)V", "build", "core"})
    public static final class Builder extends Message.Builder {
        private final GetHmsUserInfoReq message;

        @Override
        @NotNull
        public GetHmsUserInfoReq build() {
            return this.message;
        }

        public Builder(@NotNull GetHmsUserInfoReq message) {
            super();
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
        }
    }
}
