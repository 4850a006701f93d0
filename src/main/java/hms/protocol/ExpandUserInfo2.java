/*
 * Holds an immutable Wire protocol-buffer message made of one string, five nested messages and
 * five Boolean flags, and converts it to and from the protobuf wire format and Android parcels.
 * The private ExpandUserInfoAdapter, published as ADAPTER, does all sizing, encoding, decoding and
 * redaction. Decode fills a Builder one tag at a time and finishes with buildMessage. toBuilder
 * copies an instance back into a Builder so it can be changed or redacted. Tags this class does
 * not know are kept as unknown fields. They go through toBuilder, equals, hashCode and encode, so
 * a decode followed by an encode keeps them.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

/**
 * Instances are never changed after construction: every field is final. The hashCode cache
 * inherited from the Wire base class is the only state written later.
 */
public final class ExpandUserInfo2 extends AndroidMessage<ExpandUserInfo2, ExpandUserInfo2.Builder> {
    /**
     * The one adapter shared by every instance. The constructors hand it to the superclass, and
     * CREATOR and the sibling message classes reach this type through it.
     */
    public static final ProtoAdapter<ExpandUserInfo2> ADAPTER = new ExpandUserInfoAdapter();
    /**
     * Parcels an instance by running it through ADAPTER, so anything the adapter skips or keeps
     * also holds for parcels.
     */
    public static final Parcelable.Creator<ExpandUserInfo2> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_USER_INFO = "";

    public static final Boolean DEFAULT_IS_USER_INFO_VALID = false;

    public static final Boolean DEFAULT_IS_USER_RECENT_OPER_VALID = false;

    public static final Boolean DEFAULT_IS_HEARTBEAT_INFO_VALID = false;

    public static final Boolean DEFAULT_IS_USER_STATUS_INFO_VALID = false;

    public static final Boolean DEFAULT_IS_FRIEND_RELATION_VALID = false;

    /**
     * Tags 2, 4, 6, 8 and 10 hold nested messages, each followed by a Boolean at the next odd tag.
     * No code in this class links a flag to its message, so callers set and read both. An unset
     * field stays null and the DEFAULT_ constants are not substituted.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String attachInfo;

    @WireField(tag = 2, adapter = "beauty_video_user_info_svr.UserInfo#ADAPTER")
    public final UserInfo2 userInfo;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isUserInfoValid;

    @WireField(tag = 4, adapter = "beauty_video.UserRecentOper#ADAPTER")
    public final ExpandUserState userRecentOper;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isUserRecentOperValid;

    @WireField(tag = 6, adapter = "biz_heartbeat.HeartbeatInfo#ADAPTER")
    public final HeartbeatInfo heartbeatInfo;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isHeartbeatInfoValid;

    @WireField(tag = 8, adapter = "beauty_video.UserStatusInfo#ADAPTER")
    public final UserStatusInfo userStatusInfo;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isUserStatusInfoValid;

    @WireField(tag = 10, adapter = "beauty_video.FriendRelation#ADAPTER")
    public final FriendRelation friendRelation;

    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isFriendRelationValid;

    /**
     * Convenience form for messages built by hand: no unknown fields, using ByteString.EMPTY.
     */
    public ExpandUserInfo2(String attachInfo, UserInfo2 userInfo, Boolean isUserInfoValid, ExpandUserState userRecentOper, Boolean isUserRecentOperValid, HeartbeatInfo heartbeatInfo, Boolean isHeartbeatInfoValid, UserStatusInfo userStatusInfo, Boolean isUserStatusInfoValid, FriendRelation friendRelation, Boolean isFriendRelationValid) {
        this(attachInfo, userInfo, isUserInfoValid, userRecentOper, isUserRecentOperValid, heartbeatInfo, isHeartbeatInfoValid, userStatusInfo, isUserStatusInfoValid, friendRelation, isFriendRelationValid, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, nulls included, with no checks. The unknown-field bytes go to
     * the superclass, which returns them from unknownFields().
     */
    public ExpandUserInfo2(String attachInfo, UserInfo2 userInfo, Boolean isUserInfoValid, ExpandUserState userRecentOper, Boolean isUserRecentOperValid, HeartbeatInfo heartbeatInfo, Boolean isHeartbeatInfoValid, UserStatusInfo userStatusInfo, Boolean isUserStatusInfoValid, FriendRelation friendRelation, Boolean isFriendRelationValid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.attachInfo = attachInfo;
        this.userInfo = userInfo;
        this.isUserInfoValid = isUserInfoValid;
        this.userRecentOper = userRecentOper;
        this.isUserRecentOperValid = isUserRecentOperValid;
        this.heartbeatInfo = heartbeatInfo;
        this.isHeartbeatInfoValid = isHeartbeatInfoValid;
        this.userStatusInfo = userStatusInfo;
        this.isUserStatusInfoValid = isUserStatusInfoValid;
        this.friendRelation = friendRelation;
        this.isFriendRelationValid = isFriendRelationValid;
    }

    @Override
    public Builder newBuilder() {
        // Delegates to toBuilder, so a builder from either method starts as a full copy of this
        // message.
        return toBuilder();
    }

    /**
     * The Builder gets the same nested message references, not copies. Because those messages are
     * immutable, editing the builder cannot change this instance.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.attachInfo = this.attachInfo;
        builder.userInfo = this.userInfo;
        builder.isUserInfoValid = this.isUserInfoValid;
        builder.userRecentOper = this.userRecentOper;
        builder.isUserRecentOperValid = this.isUserRecentOperValid;
        builder.heartbeatInfo = this.heartbeatInfo;
        builder.isHeartbeatInfoValid = this.isHeartbeatInfoValid;
        builder.userStatusInfo = this.userStatusInfo;
        builder.isUserStatusInfoValid = this.isUserStatusInfoValid;
        builder.friendRelation = this.friendRelation;
        builder.isFriendRelationValid = this.isFriendRelationValid;
        // Without this step, rebuilding from the builder would silently drop fields this class
        // does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof ExpandUserInfo2)) {
            return false;
        }
        ExpandUserInfo2 o = (ExpandUserInfo2) other;
        // Two messages are equal only when their unknown-field bytes and all eleven fields match.
        // Internal.equals treats two nulls as equal, so an unset field equals another unset field
        // but not one set to false.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.attachInfo, o.attachInfo) && Internal.equals(this.userInfo, o.userInfo) && Internal.equals(this.isUserInfoValid, o.isUserInfoValid) && Internal.equals(this.userRecentOper, o.userRecentOper) && Internal.equals(this.isUserRecentOperValid, o.isUserRecentOperValid) && Internal.equals(this.heartbeatInfo, o.heartbeatInfo) && Internal.equals(this.isHeartbeatInfoValid, o.isHeartbeatInfoValid) && Internal.equals(this.userStatusInfo, o.userStatusInfo) && Internal.equals(this.isUserStatusInfoValid, o.isUserStatusInfoValid) && Internal.equals(this.friendRelation, o.friendRelation) && Internal.equals(this.isFriendRelationValid, o.isFriendRelationValid)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Zero means "not yet computed". A message whose hash really comes out as 0 is therefore
        // recomputed on every call, still with the same result.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int friendRelationValidHash = 0;
        // Starts from the unknown-field hash. Each field then multiplies the running total by 37
        // and adds its own hash, or 0 when null. With every field null and unknown hash u, the
        // result is u·37^11, wrapping on int overflow.
        int result2 = unknownFields().hashCode() * 37;
        int result3 = ((((((((((result2 + (this.attachInfo != null ? this.attachInfo.hashCode() : 0)) * 37
                + (this.userInfo != null ? this.userInfo.hashCode() : 0)) * 37
                + (this.isUserInfoValid != null ? this.isUserInfoValid.hashCode() : 0)) * 37
                + (this.userRecentOper != null ? this.userRecentOper.hashCode() : 0)) * 37
                + (this.isUserRecentOperValid != null ? this.isUserRecentOperValid.hashCode() : 0)) * 37
                + (this.heartbeatInfo != null ? this.heartbeatInfo.hashCode() : 0)) * 37
                + (this.isHeartbeatInfoValid != null ? this.isHeartbeatInfoValid.hashCode() : 0)) * 37
                + (this.userStatusInfo != null ? this.userStatusInfo.hashCode() : 0)) * 37
                + (this.isUserStatusInfoValid != null ? this.isUserStatusInfoValid.hashCode() : 0)) * 37
                + (this.friendRelation != null ? this.friendRelation.hashCode() : 0)) * 37;
        if (this.isFriendRelationValid != null) {
            friendRelationValidHash = this.isFriendRelationValid.hashCode();
        }
        // The last field is added without a further multiply by 37, which closes the chain started
        // above.
        int result4 = result3 + friendRelationValidHash;
        this.hashCode = result4;
        return result4;
    }

    @Override
    public String toString() {
        // Only non-null fields are printed, each with a leading ", ". Unset fields leave no trace
        // in the text.
        StringBuilder builder = new StringBuilder();
        if (this.attachInfo != null) {
            builder.append(", attachInfo=");
            builder.append(this.attachInfo);
        }
        if (this.userInfo != null) {
            builder.append(", userInfo=");
            builder.append(this.userInfo);
        }
        if (this.isUserInfoValid != null) {
            builder.append(", isUserInfoValid=");
            builder.append(this.isUserInfoValid);
        }
        if (this.userRecentOper != null) {
            builder.append(", userRecentOper=");
            builder.append(this.userRecentOper);
        }
        if (this.isUserRecentOperValid != null) {
            builder.append(", isUserRecentOperValid=");
            builder.append(this.isUserRecentOperValid);
        }
        if (this.heartbeatInfo != null) {
            builder.append(", heartbeatInfo=");
            builder.append(this.heartbeatInfo);
        }
        if (this.isHeartbeatInfoValid != null) {
            builder.append(", isHeartbeatInfoValid=");
            builder.append(this.isHeartbeatInfoValid);
        }
        if (this.userStatusInfo != null) {
            builder.append(", userStatusInfo=");
            builder.append(this.userStatusInfo);
        }
        if (this.isUserStatusInfoValid != null) {
            builder.append(", isUserStatusInfoValid=");
            builder.append(this.isUserStatusInfoValid);
        }
        if (this.friendRelation != null) {
            builder.append(", friendRelation=");
            builder.append(this.friendRelation);
        }
        if (this.isFriendRelationValid != null) {
            builder.append(", isFriendRelationValid=");
            builder.append(this.isFriendRelationValid);
        }
        // Swaps the first ", " for the opening label. With every field null the builder is empty:
        // replace clamps to the length, giving just the label and "}".
        return builder.replace(0, 2, "ExpandUserInfo{").append('}').toString();
    }

    /**
     * Stateless: one instance serves all threads through ADAPTER.
     */
    private static final class ExpandUserInfoAdapter extends ProtoAdapter<ExpandUserInfo2> {

        public ExpandUserInfoAdapter() {
            // LENGTH_DELIMITED tells Wire that, when nested in a parent, this message is written
            // as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ExpandUserInfo2.class);
        }

        public int encodedSize(ExpandUserInfo2 value) {
            // Must total exactly the bytes encode writes, because a parent uses it for the length
            // prefix. A field added to one method but not the other corrupts that parent. A null
            // field adds 0. A true isUserInfoValid adds 2 (tag byte 24, then one value byte).
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attachInfo) + UserInfo2.ADAPTER.encodedSizeWithTag(2, value.userInfo) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isUserInfoValid) + ExpandUserState.ADAPTER.encodedSizeWithTag(4, value.userRecentOper) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isUserRecentOperValid) + HeartbeatInfo.ADAPTER.encodedSizeWithTag(6, value.heartbeatInfo) + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isHeartbeatInfoValid) + UserStatusInfo.ADAPTER.encodedSizeWithTag(8, value.userStatusInfo) + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isUserStatusInfoValid) + FriendRelation.ADAPTER.encodedSizeWithTag(10, value.friendRelation) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.isFriendRelationValid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ExpandUserInfo2 value) throws IOException {
            // Fields are written in tag order and null fields are skipped by encodeWithTag. An
            // empty message encodes to just its unknown-field bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attachInfo);
            UserInfo2.ADAPTER.encodeWithTag(writer, 2, value.userInfo);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isUserInfoValid);
            ExpandUserState.ADAPTER.encodeWithTag(writer, 4, value.userRecentOper);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isUserRecentOperValid);
            HeartbeatInfo.ADAPTER.encodeWithTag(writer, 6, value.heartbeatInfo);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isHeartbeatInfoValid);
            UserStatusInfo.ADAPTER.encodeWithTag(writer, 8, value.userStatusInfo);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isUserStatusInfoValid);
            FriendRelation.ADAPTER.encodeWithTag(writer, 10, value.friendRelation);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.isFriendRelationValid);
            // Unknown fields go last, as raw bytes already carrying their own tags.
            writer.writeBytes(value.unknownFields());
        }

        public ExpandUserInfo2 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage. Together they bound
            // reading to this message's length.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up. Only then is the
                // builder turned into a message.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
                switch (tag) {
                    case 1:
                        // A tag that appears twice overwrites the earlier value through the
                        // setter. The last occurrence wins, with no merging of nested messages.
                        builder.setAttachInfo(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUserInfo(UserInfo2.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setIsUserInfoValid(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.setUserRecentOper(ExpandUserState.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setIsUserRecentOperValid(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.setHeartbeatInfo(HeartbeatInfo.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.setIsHeartbeatInfoValid(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 8:
                        builder.setUserStatusInfo(UserStatusInfo.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.setIsUserStatusInfoValid(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 10:
                        builder.setFriendRelation(FriendRelation.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.setIsFriendRelationValid(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Any other tag, say 12, has its wire type read, is decoded raw and is
                        // stored as an unknown field under tag 12. encode later writes it back
                        // unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public ExpandUserInfo2 redact(ExpandUserInfo2 value) {
            // Works on a copy from toBuilder, so the original message is left untouched.
            Builder builder = value.toBuilder();
            if (builder.userInfo != null) {
                // Each nested message is replaced by its own adapter's redacted form. The string
                // and Boolean fields pass through as they are.
                builder.userInfo = UserInfo2.ADAPTER.redact(builder.userInfo);
            }
            if (builder.userRecentOper != null) {
                builder.userRecentOper = ExpandUserState.ADAPTER.redact(builder.userRecentOper);
            }
            if (builder.heartbeatInfo != null) {
                builder.heartbeatInfo = HeartbeatInfo.ADAPTER.redact(builder.heartbeatInfo);
            }
            if (builder.userStatusInfo != null) {
                builder.userStatusInfo = UserStatusInfo.ADAPTER.redact(builder.userStatusInfo);
            }
            if (builder.friendRelation != null) {
                builder.friendRelation = FriendRelation.ADAPTER.redact(builder.friendRelation);
            }
            // Unknown fields are dropped outright, since their contents cannot be inspected.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Fields are public and start null. Decode and redact assign them directly or through the
     * chaining setters.
     */
    public static final class Builder extends Message.Builder<ExpandUserInfo2, Builder> {
        public String attachInfo;
        public Boolean isFriendRelationValid;
        public Boolean isHeartbeatInfoValid;
        public Boolean isUserInfoValid;
        public Boolean isUserRecentOperValid;
        public Boolean isUserStatusInfoValid;
        public FriendRelation friendRelation;
        public HeartbeatInfo heartbeatInfo;
        public UserInfo2 userInfo;
        public ExpandUserState userRecentOper;
        public UserStatusInfo userStatusInfo;

        @Override
        public ExpandUserInfo2 build() {
            // Same as buildMessage. No field is required, so building never fails, even with
            // nothing set.
            return buildMessage();
        }

        public Builder setAttachInfo(String attachInfo2) {
            this.attachInfo = attachInfo2;
            return this;
        }

        public Builder setUserInfo(UserInfo2 userInfo2) {
            this.userInfo = userInfo2;
            return this;
        }

        public Builder setIsUserInfoValid(Boolean isUserInfoValid2) {
            this.isUserInfoValid = isUserInfoValid2;
            return this;
        }

        public Builder setUserRecentOper(ExpandUserState userRecentOper2) {
            this.userRecentOper = userRecentOper2;
            return this;
        }

        public Builder setIsUserRecentOperValid(Boolean isUserRecentOperValid2) {
            this.isUserRecentOperValid = isUserRecentOperValid2;
            return this;
        }

        public Builder setHeartbeatInfo(HeartbeatInfo heartbeatInfo2) {
            this.heartbeatInfo = heartbeatInfo2;
            return this;
        }

        public Builder setIsHeartbeatInfoValid(Boolean isHeartbeatInfoValid2) {
            this.isHeartbeatInfoValid = isHeartbeatInfoValid2;
            return this;
        }

        public Builder setUserStatusInfo(UserStatusInfo userStatusInfo2) {
            this.userStatusInfo = userStatusInfo2;
            return this;
        }

        public Builder setIsUserStatusInfoValid(Boolean isUserStatusInfoValid2) {
            this.isUserStatusInfoValid = isUserStatusInfoValid2;
            return this;
        }

        public Builder setFriendRelation(FriendRelation friendRelation2) {
            this.friendRelation = friendRelation2;
            return this;
        }

        public Builder setIsFriendRelationValid(Boolean isFriendRelationValid2) {
            this.isFriendRelationValid = isFriendRelationValid2;
            return this;
        }

        public ExpandUserInfo2 buildMessage() {
            // Arguments follow the constructor's tag order, not the order the fields are declared
            // in this Builder. buildUnknownFields packs everything added through
            // addUnknownField(s).
            return new ExpandUserInfo2(this.attachInfo, this.userInfo, this.isUserInfoValid, this.userRecentOper, this.isUserRecentOperValid, this.heartbeatInfo, this.isHeartbeatInfoValid, this.userStatusInfo, this.isUserStatusInfoValid, this.friendRelation, this.isFriendRelationValid, super.buildUnknownFields());
        }
    }
}
