package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import java.util.Map;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Metadata;
import kotlin.jvm.JvmField;
import hms.protocol.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0080\b\u0018\0 \u001a2\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u0019\u001aB#\u0012\u0012\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u0015\u0010\u000e\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004H\u00c6\u0003J\t\u0010\u000f\u001a\u00020\bH\u00c6\u0003J)\u0010\u0010\u001a\u00020\u00002\u0014\b\u0002\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u00042\b\b\u0002\u0010\u0007\u001a\u00020\bH\u00c6\u0001J\u0013\u0010\u0011\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u00d6\u0003J\t\u0010\u0015\u001a\u00020\u0016H\u00d6\u0001J\b\u0010\u0017\u001a\u00020\u0002H\u0017J\t\u0010\u0018\u001a\u00020\u0005H\u00d6\u0001R\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\"\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\r\u00a8\u0006\u001b", d2 = {"Lcom/tencent/hms/internal/protocol/GetHmsUserInfoRsp;", "Lcom/squareup/wire/Message;", "Lcom/tencent/hms/internal/protocol/GetHmsUserInfoRsp$Builder;", "userInfoMap", "", "", "Lcom/tencent/hms/internal/protocol/User;", "unknownFields", "Lokio/ByteString;", "(Ljava/util/Map;Lokio/ByteString;)V", "getUnknownFields", "()Lokio/ByteString;", "getUserInfoMap", "()Ljava/util/Map;", "component1", "component2", "copy", "equals", "", "other", "", "hashCode", "", "newBuilder", "toString", "Builder", "Companion", "core"})
public final class UserInfoResponse extends Message<UserInfoResponse, UserInfoResponse.Builder> {
    public static final Companion Companion = new Companion(null);
    @JvmField
    @NotNull
    public static final ProtoAdapter<UserInfoResponse> ADAPTER = (ProtoAdapter) new UserInfoAdapter(FieldEncoding.LENGTH_DELIMITED, UserInfoResponse.class);
    @WireField(tag = 1, adapter = "userInfoMapAdapter")
    @NotNull
    private final Map<String, User> userInfoMap;
    @NotNull
    private final ByteString unknownFields;

    // Default-argument constructor: bit 2 of the mask substitutes ByteString.EMPTY for unknownFields.
    public UserInfoResponse(Map userInfoMap, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
        this(userInfoMap, (mask & 2) != 0 ? ByteString.EMPTY : unknownFields);
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetHmsUserInfoRsp$Builder;", "Lcom/squareup/wire/Message$Builder;", "Lcom/tencent/hms/internal/protocol/GetHmsUserInfoRsp;", "message", "(Lcom/tencent/hms/internal/protocol/GetHmsUserInfoRsp;)V", "build", "core"})
    public static final class Builder extends Message.Builder<UserInfoResponse, Builder> {
        private final UserInfoResponse message;

        @Override
        @NotNull
        public UserInfoResponse build() {
            return message;
        }

        public Builder(@NotNull UserInfoResponse message) {
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
        }
    }

    @NotNull
    public final Map<String, User> getUserInfoMap() {
        return userInfoMap;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return unknownFields;
    }

    public UserInfoResponse(@NotNull Map<String, User> userInfoMap, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(userInfoMap, "userInfoMap");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.userInfoMap = userInfoMap;
        this.unknownFields = unknownFields;
    }

    @Override
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    @NotNull
    public Builder newBuilder() {
        return new Builder(copy$default(this, null, null, 3, null));
    }

    // Default-argument copy: bit 1 keeps the current map, bit 2 keeps the current unknown fields.
    @NotNull
    public static UserInfoResponse copy$default(UserInfoResponse userInfoResponse, Map userInfoMap, ByteString unknownFields, int i, Object obj) {
        return userInfoResponse.copy((i & 1) != 0 ? userInfoResponse.userInfoMap : userInfoMap, (i & 2) != 0 ? userInfoResponse.unknownFields : unknownFields);
    }

    @NotNull
    public final UserInfoResponse copy(@NotNull Map<String, User> userInfoMap, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(userInfoMap, "userInfoMap");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new UserInfoResponse(userInfoMap, unknownFields);
    }

    @NotNull
    public final Map<String, User> component1() {
        return userInfoMap;
    }

    @Override 
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof UserInfoResponse) {
                UserInfoResponse other2 = (UserInfoResponse) other;
                if (Intrinsics.areEqual(userInfoMap, other2.userInfoMap) && Intrinsics.areEqual(unknownFields, other2.unknownFields)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final ByteString component2() {
        return unknownFields;
    }

    @Override 
    public int hashCode() {
        Map<String, User> map = userInfoMap;
        int hashCode = (map != null ? map.hashCode() : 0) * 31;
        ByteString byteString = unknownFields;
        return hashCode + (byteString != null ? byteString.hashCode() : 0);
    }

    @Override 
    @NotNull
    public String toString() {
        return "GetHmsUserInfoRsp(userInfoMap=" + userInfoMap + ", unknownFields=" + unknownFields + ")";
    }

    @Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/tencent/hms/internal/protocol/GetHmsUserInfoRsp$Companion;", "", "()V", "ADAPTER", "Lcom/squareup/wire/ProtoAdapter;", "Lcom/tencent/hms/internal/protocol/GetHmsUserInfoRsp;", "core"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
