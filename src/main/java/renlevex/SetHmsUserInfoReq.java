package renlevex;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmField;
import hms.protocol.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import hms.protocol.HmsHeader;
import hms.protocol.User;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0080\b\u0018\0 \u001f2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001e\u001fB+\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000b\u0010\u0011\u001a\u0004\u0018\u00010\u0004H\u00c6\u0003J\u000f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u00c6\u0003J\t\u0010\u0013\u001a\u00020\tH\u00c6\u0003J/\u0010\u0014\u001a\u00020\u00002\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\b\b\u0002\u0010\b\u001a\u00020\tH\u00c6\u0001J\u0013\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u00d6\u0003J\t\u0010\u0019\u001a\u00020\u001aH\u00d6\u0001J\b\u0010\u001b\u001a\u00020\u0002H\u0017J\t\u0010\u001c\u001a\u00020\u001dH\u00d6\u0001R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u001c\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006 ", d2 = {"Lcom/tencent/hms/internal/protocol/SetHmsUserInfoReq;",
        "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/SetHmsUserInfoReq$Builder;", "hmsHeader",
        "Lcom/tencent/hms/internal/protocol/HmsHeader;", "user", "", "Lcom/tencent/hms/internal/protocol/User;",
        "unknownFields", "Lokio/ByteString;",
        "(Lcom/tencent/hms/internal/protocol/HmsHeader;Ljava/util/List;Lokio/ByteString;)V", "getHmsHeader",
        "()Lcom/tencent/hms/internal/protocol/HmsHeader;", "getUnknownFields", "()Lokio/ByteString;", "getUser",
        "()Ljava/util/List;", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode",
        "", "newBuilder", "toString", "", "Builder", "Companion", "core"})
public final class SetHmsUserInfoReq extends Message {
    @JvmField
    @NotNull
    public static final ProtoAdapter<SetHmsUserInfoReq> ADAPTER = new ProtoAdapter<SetHmsUserInfoReq>(
            FieldEncoding.LENGTH_DELIMITED, SetHmsUserInfoReq.class) {
        @Override
        public int encodedSize(@NotNull SetHmsUserInfoReq value) {
            return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + User.ADAPTER.asRepeated().encodedSizeWithTag(2, value.getUser()) + value.getUnknownFields().size();
        }

        @Override
        public void encode(@NotNull ProtoWriter writer, @NotNull SetHmsUserInfoReq value) throws IOException {
            HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
            User.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.getUser());
            writer.writeBytes(value.getUnknownFields());
        }

        @NotNull
        @Override
        public SetHmsUserInfoReq decode(@NotNull ProtoReader reader) {
            try {
                ObjectRef<HmsHeader> hmsHeader = new ObjectRef<>();
                hmsHeader.element = null;
                List<User> user = new ArrayList<>();
                ByteString unknownFields = reader.forEachTag(new SetHmsUserInfoReqFieldDecoder(hmsHeader, reader, user));
                return new SetHmsUserInfoReq(hmsHeader.element, user, unknownFields);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows the reader's checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    public static final Companion Companion = new Companion(null);
    @WireField(adapter = "HmsHeader.ADAPTER", tag = 1)
    private final HmsHeader hmsHeader;
    @WireField(adapter = "User.ADAPTER", tag = 2)
    private final List<User> user;
    private final ByteString unknownFields;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public SetHmsUserInfoReq() {
        this(null, null, null, 7, null);
    }

    // Bits of i mark which arguments take their default value.
    public SetHmsUserInfoReq(HmsHeader hmsHeader, List user, ByteString unknownFields, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? (HmsHeader) null : hmsHeader, (i & 2) != 0 ? CollectionsKt.emptyList() : user, (i & 4) != 0 ? ByteString.EMPTY : unknownFields);
    }

    public final HmsHeader getHmsHeader() {
        return this.hmsHeader;
    }

    public final List<User> getUser() {
        return this.user;
    }

    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public SetHmsUserInfoReq(@Nullable HmsHeader hmsHeader, @NotNull List<User> user, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(user, "user");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.hmsHeader = hmsHeader;
        this.user = user;
        this.unknownFields = unknownFields;
    }

    @NotNull
    @Override
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public Builder newBuilder() {
        Builder builder = new Builder(copy$default(this, null, null, null, 7, null));
        return builder;
    }

    @NotNull
    public static SetHmsUserInfoReq copy$default(SetHmsUserInfoReq setHmsUserInfoReq, HmsHeader hmsHeader, List user, ByteString unknownFields, int i, Object obj) {
        if ((i & 1) != 0) {
            hmsHeader = setHmsUserInfoReq.hmsHeader;
        }
        if ((i & 2) != 0) {
            user = setHmsUserInfoReq.user;
        }
        if ((i & 4) != 0) {
            unknownFields = setHmsUserInfoReq.unknownFields;
        }
        return setHmsUserInfoReq.copy(hmsHeader, user, unknownFields);
    }

    @NotNull
    public final SetHmsUserInfoReq copy(@Nullable HmsHeader hmsHeader, @NotNull List<User> user, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new SetHmsUserInfoReq(hmsHeader, user, unknownFields);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SetHmsUserInfoReq) {
                SetHmsUserInfoReq setHmsUserInfoReq = (SetHmsUserInfoReq) other;
                if (Intrinsics.areEqual(this.hmsHeader, setHmsUserInfoReq.hmsHeader) && Intrinsics.areEqual(this.user, setHmsUserInfoReq.user) && Intrinsics.areEqual(this.unknownFields, setHmsUserInfoReq.unknownFields)) {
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
    public final List<User> component2() {
        return this.user;
    }

    @NotNull
    public final ByteString component3() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        int i = 0;
        HmsHeader hmsHeader = this.hmsHeader;
        int hashCode2 = (hmsHeader != null ? hmsHeader.hashCode() : 0) * 31;
        List list = this.user;
        hashCode2 = ((list != null ? list.hashCode() : 0) + hashCode2) * 31;
        ByteString byteString = this.unknownFields;
        if (byteString != null) {
            i = byteString.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "SetHmsUserInfoReq(hmsHeader=" + this.hmsHeader + ", user=" + this.user + ", unknownFields=" + this.unknownFields + ")";
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/SetHmsUserInfoReq$Builder;",
            "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/SetHmsUserInfoReq;", "message",
            "(Lcom/tencent/hms/internal/protocol/SetHmsUserInfoReq;)V", "build", "core"})
    public static final class Builder extends Message.Builder {
        private final SetHmsUserInfoReq message;

        public Builder(@NotNull SetHmsUserInfoReq message) {
            super();
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
        }

        @NotNull
        @Override
        public SetHmsUserInfoReq build() {
            return this.message;
        }
    }
}
