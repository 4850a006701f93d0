/*
 * Stores one entry of a user's recent activity: a uid string, an operation type enum and four
 * optional nested records, converted to and from protobuf bytes and Parcels by the Wire runtime.
 * The private adapter hands each nested field to that type's own ADAPTER for sizing, encoding,
 * decoding and redaction. Instances are immutable; toBuilder copies all six fields and the unknown
 * bytes into a builder, and buildMessage makes the new instance. Nothing here ties operType to
 * which nested record is set, so any mix of the four may be present or null.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;

/**
 * 个人动态表
 */
public final class UserRecentOperStorage extends AndroidMessage {
    private static final long SERIAL_VERSION_UID = 0L;
    public static final ProtoAdapter<UserRecentOperStorage> ADAPTER = new UserRecentOperStorageAdapter();
    public static final Parcelable.Creator<UserRecentOperStorage> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final UserRecentOperType DEFAULT_OPER_TYPE = UserRecentOperType.UserRecentOperTypeFriend;

    public static final String DEFAULT_UID = "";

    /**
     * 用户uid
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /**
     * 操作类型
     */
    @WireField(
            tag = 2,
            adapter = "beauty_video.UserRecentOperType#ADAPTER"
    )
    public final UserRecentOperType operType;

    /**
     * 未接来电
     */
    @WireField(
            tag = 3,
            adapter = "beauty_video_storage.UserRecentOperMissStorage#ADAPTER"
    )
    public final UserRecentOperMissStorage operMiss;

    /**
     * 已接来电
     */
    @WireField(
            tag = 4,
            adapter = "beauty_video_storage.UserRecentOperCallStorage#ADAPTER"
    )
    public final UserRecentOperCallStorage operCall;

    /**
     * 用户状态
     */
    @WireField(
            tag = 5,
            adapter = "beauty_video_storage.UserRecentOperStatusStorage#ADAPTER"
    )
    public final UserRecentOperStatusStorage operStatus;

    /**
     * 添加好友请求
     */
    @WireField(
            tag = 6,
            adapter = "beauty_video_storage.UserRecentOperFriendStorage#ADAPTER"
    )
    public final UserRecentOperFriendStorage operFriend;

    /**
     * Same as the full constructor with no unknown fields.
     */
    public UserRecentOperStorage(String uid, UserRecentOperType operType, UserRecentOperMissStorage operMiss, UserRecentOperCallStorage operCall, UserRecentOperStatusStorage operStatus, UserRecentOperFriendStorage operFriend) {
        this(uid, operType, operMiss, operCall, operStatus, operFriend, ByteString.EMPTY);
    }

    /**
     * Each value is stored as passed, and any of the six may be null to mean absent. The nested
     * records are held by reference.
     */
    public UserRecentOperStorage(String uid, UserRecentOperType operType, UserRecentOperMissStorage operMiss, UserRecentOperCallStorage operCall, UserRecentOperStatusStorage operStatus, UserRecentOperFriendStorage operFriend, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.operType = operType;
        this.operMiss = operMiss;
        this.operCall = operCall;
        this.operStatus = operStatus;
        this.operFriend = operFriend;
    }

    /**
     * The builder shares the nested record objects with this instance rather than copying them.
     */
    public UserRecentOperStorageBuilder toBuilder() {
        UserRecentOperStorageBuilder builder = new UserRecentOperStorageBuilder();
        builder.uid = this.uid;
        builder.operType = this.operType;
        builder.operMiss = this.operMiss;
        builder.operCall = this.operCall;
        builder.operStatus = this.operStatus;
        builder.operFriend = this.operFriend;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserRecentOperStorage)) return false;
        UserRecentOperStorage o = (UserRecentOperStorage) other;
        // Unknown fields are compared first, then uid, operType and each nested record through its
        // own equals. Equality is therefore as deep as those classes' equals methods make it.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(operType, o.operType)
                && Internal.equals(operMiss, o.operMiss)
                && Internal.equals(operCall, o.operCall)
                && Internal.equals(operStatus, o.operStatus)
                && Internal.equals(operFriend, o.operFriend);
    }

    @Override
    public int hashCode() {
        // Each field is folded in tag order as result*37 + h, with null adding 0, and int overflow
        // wraps silently. With every field null and unknown hash u, the result is u*37^6 in
        // wrapped int arithmetic. It is cached in the inherited hashCode field unless the result
        // is 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (operType != null ? operType.hashCode() : 0);
            result = result * 37 + (operMiss != null ? operMiss.hashCode() : 0);
            result = result * 37 + (operCall != null ? operCall.hashCode() : 0);
            result = result * 37 + (operStatus != null ? operStatus.hashCode() : 0);
            result = result * 37 + (operFriend != null ? operFriend.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields appear, and nested records print through their own toString. For
        // example, uid "u1" with everything else null gives UserRecentOperStorage{uid=u1}.
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (operType != null) builder.append(", operType=").append(operType);
        if (operMiss != null) builder.append(", operMiss=").append(operMiss);
        if (operCall != null) builder.append(", operCall=").append(operCall);
        if (operStatus != null) builder.append(", operStatus=").append(operStatus);
        if (operFriend != null) builder.append(", operFriend=").append(operFriend);
        return builder.replace(0, 2, "UserRecentOperStorage{").append('}').toString();
    }

    public static final class UserRecentOperStorageBuilder extends Message.Builder {
        /**
         * These fields are public and are read directly by buildMessage, so assigning one has the
         * same effect as calling its setter; redact relies on this.
         */
        public String uid;

        public UserRecentOperType operType;

        public UserRecentOperMissStorage operMiss;

        public UserRecentOperCallStorage operCall;

        public UserRecentOperStatusStorage operStatus;

        public UserRecentOperFriendStorage operFriend;

        /**
         * 用户uid
         */
        public UserRecentOperStorageBuilder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        /**
         * 操作类型
         */
        public UserRecentOperStorageBuilder setOperType(UserRecentOperType operType) {
            this.operType = operType;
            return this;
        }

        /**
         * 未接来电
         */
        public UserRecentOperStorageBuilder setOperMiss(UserRecentOperMissStorage operMiss) {
            this.operMiss = operMiss;
            return this;
        }

        /**
         * 已接来电
         */
        public UserRecentOperStorageBuilder setOperCall(UserRecentOperCallStorage operCall) {
            this.operCall = operCall;
            return this;
        }

        /**
         * 用户状态
         */
        public UserRecentOperStorageBuilder setOperStatus(UserRecentOperStatusStorage operStatus) {
            this.operStatus = operStatus;
            return this;
        }

        /**
         * 添加好友请求
         */
        public UserRecentOperStorageBuilder setOperFriend(UserRecentOperFriendStorage operFriend) {
            this.operFriend = operFriend;
            return this;
        }

        @Override
        public Message build() {
            return buildMessage();
        }

        public UserRecentOperStorage buildMessage() {
            // Passes the builder's current references straight through, so any unset field becomes
            // null in the message.
            return new UserRecentOperStorage(uid, operType, operMiss, operCall, operStatus, operFriend, super.buildUnknownFields());
        }
    }

    private static final class UserRecentOperStorageAdapter extends ProtoAdapter<UserRecentOperStorage> {
        UserRecentOperStorageAdapter() {
            // LENGTH_DELIMITED frames this message when it appears as a field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperStorage.class);
        }

        @Override
        public int encodedSize(UserRecentOperStorage value) {
            // Sums each field's tagged size from its own adapter plus the unknown bytes, and a
            // null field contributes 0. Nested records include their length prefix, so this must
            // mirror encode field for field. A uid of "ab" alone costs a one-byte key, a one-byte
            // length and 2 data bytes, 4 in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                    + UserRecentOperType.ADAPTER.encodedSizeWithTag(2, value.operType)
                    + UserRecentOperMissStorage.ADAPTER.encodedSizeWithTag(3, value.operMiss)
                    + UserRecentOperCallStorage.ADAPTER.encodedSizeWithTag(4, value.operCall)
                    + UserRecentOperStatusStorage.ADAPTER.encodedSizeWithTag(5, value.operStatus)
                    + UserRecentOperFriendStorage.ADAPTER.encodedSizeWithTag(6, value.operFriend)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserRecentOperStorage value) throws IOException {
            // Fields are written in tag order 1 to 6, with the unknown bytes last.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            UserRecentOperType.ADAPTER.encodeWithTag(writer, 2, value.operType);
            UserRecentOperMissStorage.ADAPTER.encodeWithTag(writer, 3, value.operMiss);
            UserRecentOperCallStorage.ADAPTER.encodeWithTag(writer, 4, value.operCall);
            UserRecentOperStatusStorage.ADAPTER.encodeWithTag(writer, 5, value.operStatus);
            UserRecentOperFriendStorage.ADAPTER.encodeWithTag(writer, 6, value.operFriend);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserRecentOperStorage decode(ProtoReader reader) throws IOException {
            UserRecentOperStorageBuilder builder = new UserRecentOperStorageBuilder();
            // The token from beginMessage must reach endMessage after the tag loop ends at -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // An enum number that UserRecentOperType has no constant for does not fail
                        // decoding. The raw number is kept as a varint unknown field under tag 2
                        // so it is re-encoded, and operType keeps its prior value, which is null
                        // if no valid tag 2 came first.
                        try {
                            builder.setOperType(UserRecentOperType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        // A repeated nested tag replaces the earlier record whole; the two are not
                        // merged here.
                        builder.setOperMiss(UserRecentOperMissStorage.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setOperCall(UserRecentOperCallStorage.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setOperStatus(UserRecentOperStatusStorage.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.setOperFriend(UserRecentOperFriendStorage.ADAPTER.decode(reader));
                        break;
                    default:
                        // Tags beyond 6 are read raw by wire type and stored for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public UserRecentOperStorage redact(UserRecentOperStorage value) {
            // Redaction recurses into each non-null nested record through its adapter and then
            // drops this message's unknown fields. uid and operType are carried over unchanged,
            // and the null checks keep absent records null.
            UserRecentOperStorageBuilder builder = value.toBuilder();
            if (builder.operMiss != null)
                builder.operMiss = UserRecentOperMissStorage.ADAPTER.redact(builder.operMiss);
            if (builder.operCall != null)
                builder.operCall = UserRecentOperCallStorage.ADAPTER.redact(builder.operCall);
            if (builder.operStatus != null)
                builder.operStatus = UserRecentOperStatusStorage.ADAPTER.redact(builder.operStatus);
            if (builder.operFriend != null)
                builder.operFriend = UserRecentOperFriendStorage.ADAPTER.redact(builder.operFriend);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
