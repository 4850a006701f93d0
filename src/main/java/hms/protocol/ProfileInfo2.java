/*
 * Defines an immutable protobuf message of fifteen profile fields, with its Wire adapter and a
 * mutable Builder, so the same object can be sent over the wire or passed through an Android
 * Parcel. Decoding goes adapter to Builder to constructor. The adapter reads tags into the
 * Builder's public fields, and buildProfileInfo passes them, along with any unrecognised tags, to
 * the full constructor. Encoding goes the other way: encode writes tags 1 to 15 in order and then
 * the kept unknown bytes. Unset fields stay null and are skipped. tagInfo is the one repeated
 * field and is never null once a message is built.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class ProfileInfo2 extends AndroidMessage {
    /**
     * Must be initialised before CREATOR, because newCreator reads ADAPTER while the static fields
     * are being set up; swapping these two lines would pass null to it.
     */
    public static final ProtoAdapter<ProfileInfo2> ADAPTER = new ProfileInfoAdapter();

    /**
     * Parcel support goes through the protobuf encoding of ADAPTER, so anything the adapter keeps,
     * including unknown fields, also survives being parcelled.
     */
    public static final Parcelable.Creator<ProfileInfo2> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The constructor and decoder never apply these defaults; an absent field stays null, so
     * callers must map null to these values themselves.
     */
    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final Integer DEFAULT_GENDER = 0;

    public static final UserConnStatus DEFAULT_CONN_STATUS = UserConnStatus.Away;

    public static final String DEFAULT_DISTANCE = "";

    public static final Long DEFAULT_LIVE_SHOOT_TIME = 0L;

    public static final UserOnlineState DEFAULT_USER_ONLINE_STATUS = UserOnlineState.Online;

    public static final Long DEFAULT_LAST_HEART_BEAT_TIME = 0L;

    public static final ShelfStatus DEFAULT_LEVEL = ShelfStatus.TobeSelect;

    public static final Long DEFAULT_LIVE_FIRST_SHOOT_TIME = 0L;

    public static final Boolean DEFAULT_IS_NEWER = false;

    public static final Long DEFAULT_LIVE_PHOTO_CATEGORY = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer gender;

    @WireField(
        tag = 4,
        adapter = "beauty_video_user_info_svr.UrlAndStatus#ADAPTER"
    )
    public final UrlAndStatus2 liveInfo;

    /**
     * Repeated field: each tag-5 record on the wire adds one element, and the list is empty rather
     * than null when none arrive.
     */
    @WireField(
        tag = 5,
        adapter = "beauty_video_user_info_svr.TagInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<TagInfo3> tagInfo;

    @WireField(
        tag = 6,
        adapter = "beauty_video_user_info_svr.UserConnStatus#ADAPTER"
    )
    public final UserConnStatus connStatus;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String distance;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long liveShootTime;

    @WireField(
        tag = 9,
        adapter = "biz_heartbeat.UserOnlineState#ADAPTER"
    )
    public final UserOnlineState userOnlineStatus;

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long lastHeartBeatTime;

    @WireField(
        tag = 11,
        adapter = "beauty_video_user_info_svr.LivePhotoLevel#ADAPTER"
    )
    public final ShelfStatus level;

    @WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long liveFirstShootTime;

    @WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isNewer;

    @WireField(
        tag = 14,
        adapter = "beauty_video_user_info_svr.UserInfo#ADAPTER"
    )
    public final UserInfo2 userInfo;

    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long livePhotoCategory;

    /**
     * Convenience constructor for messages built in code; passing ByteString.EMPTY means no
     * unknown fields are carried.
     */
    public ProfileInfo2(String uid, String nickname, Integer gender, UrlAndStatus2 liveInfo, List<TagInfo3> tagInfo, UserConnStatus connStatus, String distance, Long liveShootTime, UserOnlineState userOnlineStatus, Long lastHeartBeatTime, ShelfStatus level, Long liveFirstShootTime, Boolean isNewer, UserInfo2 userInfo, Long livePhotoCategory) {
        this(uid, nickname, gender, liveInfo, tagInfo, connStatus, distance, liveShootTime, userOnlineStatus, lastHeartBeatTime, level, liveFirstShootTime, isNewer, userInfo, livePhotoCategory, ByteString.EMPTY);
    }

    /**
     * Every other construction path ends here, including decode, redact and
     * Builder.buildProfileInfo.
     */
    public ProfileInfo2(String uid, String nickname, Integer gender, UrlAndStatus2 liveInfo, List<TagInfo3> tagInfo, UserConnStatus connStatus, String distance, Long liveShootTime, UserOnlineState userOnlineStatus, Long lastHeartBeatTime, ShelfStatus level, Long liveFirstShootTime, Boolean isNewer, UserInfo2 userInfo, Long livePhotoCategory, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.nickname = nickname;
        this.gender = gender;
        this.liveInfo = liveInfo;
        // Stores an unmodifiable copy, so later changes to the caller's or Builder's list cannot
        // alter this message; the list must not be null here.
        this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
        this.connStatus = connStatus;
        this.distance = distance;
        this.liveShootTime = liveShootTime;
        this.userOnlineStatus = userOnlineStatus;
        this.lastHeartBeatTime = lastHeartBeatTime;
        this.level = level;
        this.liveFirstShootTime = liveFirstShootTime;
        this.isNewer = isNewer;
        this.userInfo = userInfo;
        this.livePhotoCategory = livePhotoCategory;
    }

    /**
     * Scalar and nested-message fields are shared by reference because they are immutable. tagInfo
     * is copied into a fresh mutable list so edits to the Builder leave this message untouched.
     * Unknown fields are carried over so a rebuilt message re-encodes them.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.nickname = nickname;
        builder.gender = gender;
        builder.liveInfo = liveInfo;
        builder.tagInfo = Internal.copyOf("tagInfo", tagInfo);
        builder.connStatus = connStatus;
        builder.distance = distance;
        builder.liveShootTime = liveShootTime;
        builder.userOnlineStatus = userOnlineStatus;
        builder.lastHeartBeatTime = lastHeartBeatTime;
        builder.level = level;
        builder.liveFirstShootTime = liveFirstShootTime;
        builder.isNewer = isNewer;
        builder.userInfo = userInfo;
        builder.livePhotoCategory = livePhotoCategory;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Overrides the base-class hook so generic Message code gets the typed Builder.
     */
    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Two messages are equal only if their unknown fields also match byte for byte, so copies
     * decoded from differing wire data may be unequal even when every named field matches.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProfileInfo2)) return false;
        ProfileInfo2 o = (ProfileInfo2) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(gender, o.gender)
                && Internal.equals(liveInfo, o.liveInfo)
                && tagInfo.equals(o.tagInfo)
                && Internal.equals(connStatus, o.connStatus)
                && Internal.equals(distance, o.distance)
                && Internal.equals(liveShootTime, o.liveShootTime)
                && Internal.equals(userOnlineStatus, o.userOnlineStatus)
                && Internal.equals(lastHeartBeatTime, o.lastHeartBeatTime)
                && Internal.equals(level, o.level)
                && Internal.equals(liveFirstShootTime, o.liveFirstShootTime)
                && Internal.equals(isNewer, o.isNewer)
                && Internal.equals(userInfo, o.userInfo)
                && Internal.equals(livePhotoCategory, o.livePhotoCategory);
    }

    /**
     * Lazily caches the result in the inherited hashCode field, where 0 means not yet computed. A
     * message whose real hash is 0 is simply recomputed on each call, which is correct because the
     * fields are final.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, or 0
            // for null. For example, a running value of 2 with a uid hash of 5 gives 2*37+5 = 79;
            // int overflow just wraps.
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (liveInfo != null ? liveInfo.hashCode() : 0);
            // No null check is needed because tagInfo is always a list, possibly empty.
            result = result * 37 + tagInfo.hashCode();
            result = result * 37 + (connStatus != null ? connStatus.hashCode() : 0);
            result = result * 37 + (distance != null ? distance.hashCode() : 0);
            result = result * 37 + (liveShootTime != null ? liveShootTime.hashCode() : 0);
            result = result * 37 + (userOnlineStatus != null ? userOnlineStatus.hashCode() : 0);
            result = result * 37 + (lastHeartBeatTime != null ? lastHeartBeatTime.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (liveFirstShootTime != null ? liveFirstShootTime.hashCode() : 0);
            result = result * 37 + (isNewer != null ? isNewer.hashCode() : 0);
            result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
            result = result * 37 + (livePhotoCategory != null ? livePhotoCategory.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every present field is appended with a leading ", ", and the final replace swaps the
        // first two characters for the opening label.
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (gender != null) builder.append(", gender=").append(gender);
        if (liveInfo != null) builder.append(", liveInfo=").append(liveInfo);
        // An empty tag list is left out, just as null fields are.
        if (!tagInfo.isEmpty()) builder.append(", tagInfo=").append(tagInfo);
        if (connStatus != null) builder.append(", connStatus=").append(connStatus);
        if (distance != null) builder.append(", distance=").append(distance);
        if (liveShootTime != null) builder.append(", liveShootTime=").append(liveShootTime);
        if (userOnlineStatus != null) builder.append(", userOnlineStatus=").append(userOnlineStatus);
        if (lastHeartBeatTime != null) builder.append(", lastHeartBeatTime=").append(lastHeartBeatTime);
        if (level != null) builder.append(", level=").append(level);
        if (liveFirstShootTime != null) builder.append(", liveFirstShootTime=").append(liveFirstShootTime);
        if (isNewer != null) builder.append(", isNewer=").append(isNewer);
        if (userInfo != null) builder.append(", userInfo=").append(userInfo);
        if (livePhotoCategory != null) builder.append(", livePhotoCategory=").append(livePhotoCategory);
        // With only uid "a" set, the buffer holds ", uid=a" and becomes "ProfileInfo{uid=a}". With
        // nothing set, replace clamps to the empty buffer and yields "ProfileInfo{}".
        return builder.replace(0, 2, "ProfileInfo{").append('}').toString();
    }

    /**
     * Protobuf codec for this message, shared through ADAPTER. encodedSize, encode and decode must
     * agree on tag numbers and field types, so any change to a tag here has to be made in all
     * three methods.
     */
    private static final class ProfileInfoAdapter extends ProtoAdapter<ProfileInfo2> {
        public ProfileInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ProfileInfo2.class);
        }

        /**
         * Must give exactly the byte count that encode writes. A null field adds nothing, and an
         * empty tagInfo list adds nothing. The raw unknown-field bytes are added as-is because
         * encode copies them unchanged.
         */
        @Override
        public int encodedSize(ProfileInfo2 value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.gender)
                    + UrlAndStatus2.ADAPTER.encodedSizeWithTag(4, value.liveInfo)
                    + TagInfo3.ADAPTER.asRepeated().encodedSizeWithTag(5, value.tagInfo)
                    + UserConnStatus.ADAPTER.encodedSizeWithTag(6, value.connStatus)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.distance)
                    + ProtoAdapter.INT64.encodedSizeWithTag(8, value.liveShootTime)
                    + UserOnlineState.ADAPTER.encodedSizeWithTag(9, value.userOnlineStatus)
                    + ProtoAdapter.INT64.encodedSizeWithTag(10, value.lastHeartBeatTime)
                    + ShelfStatus.ADAPTER.encodedSizeWithTag(11, value.level)
                    + ProtoAdapter.INT64.encodedSizeWithTag(12, value.liveFirstShootTime)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.isNewer)
                    + UserInfo2.ADAPTER.encodedSizeWithTag(14, value.userInfo)
                    + ProtoAdapter.INT64.encodedSizeWithTag(15, value.livePhotoCategory)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in tag order and appends the preserved unknown fields last, so a message
         * decoded and re-encoded keeps data from tags this class does not know.
         */
        @Override
        public void encode(ProtoWriter writer, ProfileInfo2 value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.gender);
            UrlAndStatus2.ADAPTER.encodeWithTag(writer, 4, value.liveInfo);
            // Writes one tag-5 record per list element; an empty list writes nothing.
            TagInfo3.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.tagInfo);
            UserConnStatus.ADAPTER.encodeWithTag(writer, 6, value.connStatus);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.distance);
            ProtoAdapter.INT64.encodeWithTag(writer, 8, value.liveShootTime);
            UserOnlineState.ADAPTER.encodeWithTag(writer, 9, value.userOnlineStatus);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.lastHeartBeatTime);
            ShelfStatus.ADAPTER.encodeWithTag(writer, 11, value.level);
            ProtoAdapter.INT64.encodeWithTag(writer, 12, value.liveFirstShootTime);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isNewer);
            UserInfo2.ADAPTER.encodeWithTag(writer, 14, value.userInfo);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.livePhotoCategory);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1. When a scalar tag appears more than once, the
         * setter overwrites the earlier value, so the last one wins.
         */
        @Override
        public ProfileInfo2 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop so the
            // reader can check it consumed exactly this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                try {
                    switch (tag) {
                        case 1: builder.setUid(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.setNickname(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.setGender(ProtoAdapter.INT32.decode(reader)); break;
                        case 4: builder.setLiveInfo(UrlAndStatus2.ADAPTER.decode(reader)); break;
                        // Appends rather than sets, so repeated tag-5 records build up the list in
                        // wire order.
                        case 5: builder.tagInfo.add(TagInfo3.ADAPTER.decode(reader)); break;
                        case 6: builder.setConnStatus(UserConnStatus.ADAPTER.decode(reader)); break;
                        case 7: builder.setDistance(ProtoAdapter.STRING.decode(reader)); break;
                        case 8: builder.setLiveShootTime(ProtoAdapter.INT64.decode(reader)); break;
                        case 9: builder.setUserOnlineStatus(UserOnlineState.ADAPTER.decode(reader)); break;
                        case 10: builder.setLastHeartBeatTime(ProtoAdapter.INT64.decode(reader)); break;
                        case 11: builder.setLevel(ShelfStatus.ADAPTER.decode(reader)); break;
                        case 12: builder.setLiveFirstShootTime(ProtoAdapter.INT64.decode(reader)); break;
                        case 13: builder.setIsNewer(ProtoAdapter.BOOL.decode(reader)); break;
                        case 14: builder.setUserInfo(UserInfo2.ADAPTER.decode(reader)); break;
                        case 15: builder.setLivePhotoCategory(ProtoAdapter.INT64.decode(reader)); break;
                        // An unknown tag is read in its raw wire form and kept on the Builder, so
                        // it is neither lost nor treated as an error.
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    switch (tag) {
                        case 6:
                        case 9:
                        case 11:
                            // The value is widened to long because varint unknown fields are held
                            // as long; this keeps the original number so re-encoding writes it
                            // back unchanged.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;

                        default:
                            throw e;
                    }
                }
            }
            reader.endMessage(token);
            // The public build() would return Message and need a cast, so the typed
            // buildProfileInfo is called directly.
            return builder.buildProfileInfo();
        }

        /**
         * Works on a Builder copy, so the original message is untouched. Only the nested messages
         * and each tag element are passed to their own adapters' redact. The scalar fields are
         * kept, and unknown fields are dropped because their meaning is unknown.
         */
        @Override
        public ProfileInfo2 redact(ProfileInfo2 value) {
            Builder builder = value.toBuilder();
            if (builder.liveInfo != null) builder.liveInfo = UrlAndStatus2.ADAPTER.redact(builder.liveInfo);
            // Redacts the list elements in place; this is safe because toBuilder gave the Builder
            // its own mutable copy.
            Internal.redactElements(builder.tagInfo, TagInfo3.ADAPTER);
            if (builder.userInfo != null) builder.userInfo = UserInfo2.ADAPTER.redact(builder.userInfo);
            builder.clearUnknownFields();
            return builder.buildProfileInfo();
        }
    }

    /**
     * Mutable staging object used by toBuilder and decode. Fields are public and can be set
     * directly or through the chaining setters. None of the setters validate values except
     * setTagInfo, and null fields simply stay absent in the built message.
     */
    public static final class Builder extends Message.Builder {
        public String uid;

        public String nickname;

        public Integer gender;

        public UrlAndStatus2 liveInfo;

        public List<TagInfo3> tagInfo;

        public UserConnStatus connStatus;

        public String distance;

        public Long liveShootTime;

        public UserOnlineState userOnlineStatus;

        public Long lastHeartBeatTime;

        public ShelfStatus level;

        public Long liveFirstShootTime;

        public Boolean isNewer;

        public UserInfo2 userInfo;

        public Long livePhotoCategory;

        /**
         * Satisfies the generic Message.Builder contract by delegating to buildProfileInfo.
         */
        @Override
        public Message build() {return buildProfileInfo();}
        /**
         * Starts tagInfo as an empty mutable list so decode can append to it straight away without
         * a null check.
         */
        public Builder() {
            this.tagInfo = Internal.newMutableList();;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public Builder setLiveInfo(UrlAndStatus2 liveInfo) {
            this.liveInfo = liveInfo;
            return this;
        }

        /**
         * Rejects a null list or any null element right away, rather than at encode time. The
         * caller's list is kept by reference until build, where it gets copied.
         */
        public Builder setTagInfo(List<TagInfo3> tagInfo) {
            Internal.checkElementsNotNull(tagInfo);
            this.tagInfo = tagInfo;
            return this;
        }

        public Builder setConnStatus(UserConnStatus connStatus) {
            this.connStatus = connStatus;
            return this;
        }

        public Builder setDistance(String distance) {
            this.distance = distance;
            return this;
        }

        public Builder setLiveShootTime(Long liveShootTime) {
            this.liveShootTime = liveShootTime;
            return this;
        }

        public Builder setUserOnlineStatus(UserOnlineState userOnlineStatus) {
            this.userOnlineStatus = userOnlineStatus;
            return this;
        }

        public Builder setLastHeartBeatTime(Long lastHeartBeatTime) {
            this.lastHeartBeatTime = lastHeartBeatTime;
            return this;
        }

        public Builder setLevel(ShelfStatus level) {
            this.level = level;
            return this;
        }

        public Builder setLiveFirstShootTime(Long liveFirstShootTime) {
            this.liveFirstShootTime = liveFirstShootTime;
            return this;
        }

        public Builder setIsNewer(Boolean isNewer) {
            this.isNewer = isNewer;
            return this;
        }

        public Builder setUserInfo(UserInfo2 userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder setLivePhotoCategory(Long livePhotoCategory) {
            this.livePhotoCategory = livePhotoCategory;
            return this;
        }

        /**
         * Passes the Builder's fields and accumulated unknown fields to the full constructor,
         * which makes the immutable copy of tagInfo. The same Builder can therefore be changed and
         * built again without affecting messages already built.
         */
        public ProfileInfo2 buildProfileInfo() {
            return new ProfileInfo2(uid, nickname, gender, liveInfo, tagInfo, connStatus, distance, liveShootTime, userOnlineStatus, lastHeartBeatTime, level, liveFirstShootTime, isNewer, userInfo, livePhotoCategory, super.buildUnknownFields());
        }
    }
}
