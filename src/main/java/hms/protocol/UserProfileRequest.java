package hms.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okio.ByteString;
import kotlin.collections.CollectionsKt;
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
import kotlin.Deprecated;
import com.squareup.wire.TagHandler;

@Metadata(k=1, mv={1, 1, 13}, bv={1, 0, 3}, d1="\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001e2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001d\u001eB+\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u00c6\u0003J\t\u0010\u0013\u001a\u00020\tH\u00c6\u0003J/\u0010\u0014\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\b\b\u0002\u0010\b\u001a\u00020\tH\u00c6\u0001J\u0013\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u00d6\u0003J\t\u0010\u0019\u001a\u00020\u001aH\u00d6\u0001J\b\u0010\u001b\u001a\u00020\u0002H\u0017J\t\u0010\u001c\u001a\u00020\u0007H\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001c\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001f", d2={"Lcom/tencent/hms/internal/protocol/GetUserProfileReq;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetUserProfileReq$Builder;", "hmsHeader", "Lcom/tencent/hms/internal/protocol/HmsHeader;", "uids", "", "", "unknownFields", "Lokio/ByteString;", "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/util/List;Lokio/ByteString;)V", "getHmsHeader", "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getUids", "()Ljava/util/List;", "getUnknownFields", "()Lokio/ByteString;", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"})
public final class UserProfileRequest
extends Message {
    public static final Companion Companion = new Companion(null);
    @JvmField
    @NotNull
    public static final ProtoAdapter<UserProfileRequest> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, UserProfileRequest.class){

        @Override
        public int encodedSize(Object value) {
            return encodedSize((UserProfileRequest) value);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encode(writer, (UserProfileRequest) value);
        }

        public int encodedSize(@NotNull UserProfileRequest value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.getUids()) + value.getUnknownFields().size();
        }

        public void encode(@NotNull ProtoWriter writer, @NotNull UserProfileRequest value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.getUids());
            writer.writeBytes(value.getUnknownFields());
        }

        @NotNull
        public UserProfileRequest decode(@NotNull ProtoReader reader) {
            try {
                Intrinsics.checkParameterIsNotNull(reader, "reader");
                Ref.ObjectRef hmsHeaderRef = new Ref.ObjectRef();
                hmsHeaderRef.element = (HmsHeader)null;
                List list = new ArrayList();
                ByteString byteString = reader.forEachTag(new TagHandler() {

                    @Override
                    public Object decodeMessage(int tag) {
                        try {
                        Object result;
                        switch (tag) {
                            case 1:
                                hmsHeaderRef.element = HmsHeader.ADAPTER.decode(reader);
                                result = Unit.INSTANCE;
                                break;
                            case 2: {
                                Object uid = ProtoAdapter.STRING.decode(reader);
                                Intrinsics.checkExpressionValueIsNotNull(uid, "ProtoAdapter.STRING.decode(reader)");
                                result = list.add(uid);
                                break;
                            }
                            default:
                                result = TagHandler.UNKNOWN_TAG;
                                break;
                        }
                        return result;
                    } catch (IOException e) {
                        throw Rethrow.unchecked(e);
                    }
                    }
                });
                HmsHeader hmsHeader = (HmsHeader)hmsHeaderRef.element;
                Intrinsics.checkExpressionValueIsNotNull(byteString, "unknownFields");
                return new UserProfileRequest(hmsHeader, (List<String>)list, byteString);
            }
            catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Rethrows checked exceptions without declaring them
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    @WireField(tag=1, adapter="HmsHeader.ADAPTER")
    @Nullable
    private final HmsHeader hmsHeader;
    @WireField(tag=2, adapter="com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING")
    @NotNull
    private final List<String> uids;
    @NotNull
    private final ByteString unknownFields;

    public UserProfileRequest(HmsHeader hmsHeader, List uids, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (HmsHeader)null : hmsHeader, (mask & 2) != 0 ? CollectionsKt.emptyList() : uids, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
    }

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

    public UserProfileRequest(@Nullable HmsHeader hmsHeader, @NotNull List<String> uids, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(uids, "uids");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.hmsHeader = hmsHeader;
        this.uids = uids;
        this.unknownFields = unknownFields;
    }

    @Deprecated(message="Shouldn't be used in Kotlin", level=DeprecationLevel.HIDDEN)
    @NotNull
    public Builder newBuilder() {
        return new Builder(UserProfileRequest.copy$default(this, null, null, null, 7, null));
    }

    public UserProfileRequest() {
        this(null, null, null, 7, null);
    }

    @NotNull
    public static UserProfileRequest copy$default(UserProfileRequest userProfileRequest, HmsHeader hmsHeader, List uids, ByteString unknownFields, int n, Object object) {
        if ((n & 1) != 0) {
            hmsHeader = userProfileRequest.hmsHeader;
        }
        if ((n & 2) != 0) {
            uids = userProfileRequest.uids;
        }
        if ((n & 4) != 0) {
            unknownFields = userProfileRequest.unknownFields;
        }
        return userProfileRequest.copy(hmsHeader, (List<String>)uids, unknownFields);
    }

    @NotNull
    public final UserProfileRequest copy(@Nullable HmsHeader hmsHeader, @NotNull List<String> uids, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(uids, "uids");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new UserProfileRequest(hmsHeader, uids, unknownFields);
    }

    public boolean equals(@Nullable Object object) {
        if (this != object) {
            if (object instanceof UserProfileRequest) {
                UserProfileRequest userProfileRequest = (UserProfileRequest)object;
                if (Intrinsics.areEqual(this.hmsHeader, userProfileRequest.hmsHeader) && Intrinsics.areEqual(this.uids, userProfileRequest.uids) && Intrinsics.areEqual(this.unknownFields, userProfileRequest.unknownFields)) {
                    return true;
                }
            }
            return false;
        }
        return true;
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

    public int hashCode() {
        HmsHeader hmsHeader = this.hmsHeader;
        int n = 0;
        int n2 = (hmsHeader != null ? hmsHeader.hashCode() : 0) * 31;
        List<String> list = this.uids;
        int n3 = (n2 + (list != null ? list.hashCode() : 0)) * 31;
        ByteString byteString = this.unknownFields;
        if (byteString != null) {
            n = byteString.hashCode();
        }
        return n3 + n;
    }

    @NotNull
    public String toString() {
        return "GetUserProfileReq(hmsHeader=" + this.hmsHeader + ", uids=" + this.uids + ", unknownFields=" + this.unknownFields + ")";
    }

    @Metadata(k=1, mv={1, 1, 13}, bv={1, 0, 3}, d1="\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2={"Lcom/tencent/hms/internal/protocol/GetUserProfileReq$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetUserProfileReq;", "message", "(Lcom/tencent/hms/internal/protocol/GetUserProfileReq;)V", "build", "core"})
    public static final class Builder
    extends Message.Builder {
        private final UserProfileRequest message;

        public Builder(@NotNull UserProfileRequest message) {
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
        }

        @NotNull
        public UserProfileRequest build() {
            return this.message;
        }
    }

    @Metadata(k=1, mv={1, 1, 13}, bv={1, 0, 3}, d1="\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2={"Lcom/tencent/hms/internal/protocol/GetUserProfileReq$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetUserProfileReq;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
