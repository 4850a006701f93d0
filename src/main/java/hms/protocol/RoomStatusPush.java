/*
 * Wire message for a pushed change of a room's state, with a room number, an Open or Close status
 * and six typed fields, each decoded by its type's own adapter. It is built either through the
 * Builder or through the all-fields constructor, which takes the values directly rather than
 * reading a Builder. newBuilder copies every field and the unknown tags back out, so a decoded
 * push can be changed and re-encoded without losing data. The nested RoomStatus enum maps wire
 * value 0 to Open and 1 to Close.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;

import okio.ByteString;

/**
 * Room status push (app id 1000592001), carried Base64-encoded in the push's "busibuff". An open
 * room is an incoming call; a closed one ends it. The fields are handed in this order to the call
 * session that BeautyRoomRemoteApiImpl builds: the calling friend, the calling stranger's
 * profile, why the room ended, the relation id, the contact status and the call scene.
 */
public final class RoomStatusPush extends Message<RoomStatusPush, RoomStatusPush.Builder> {
    public static final ProtoAdapter<RoomStatusPush> ADAPTER = ProtoAdapter.newMessageAdapter(RoomStatusPush.class);

    /**
     * UINT32 is held in a signed Integer, so values past 2147483647 read back negative: 3000000000
     * arrives as -1294967296.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer roomId;
    /**
     * Uses the RoomStatus enum adapter, which maps wire numbers through fromValue.
     */
    @WireField(tag = 2, adapter = "hms.protocol.RoomStatusPush$RoomStatus#ADAPTER")
    public final RoomStatus status;
    /**
     * Tags 3 to 8 hold nested messages and enum values whose types are declared in the adapter
     * strings; the field names do not describe those types, so read each field by its type.
     */
    @WireField(tag = 3, adapter = "hms.protocol.UserInfo2#ADAPTER")
    public final UserInfo2 fromUserId;
    @WireField(tag = 4, adapter = "hms.protocol.ProfileInfo2#ADAPTER")
    public final ProfileInfo2 toUserIds;
    @WireField(tag = 5, adapter = "hms.protocol.CallEndReason#ADAPTER")
    public final CallEndReason createTime;
    /**
     * UINT64 in a signed Long: anything above Long.MAX_VALUE comes out negative, and
     * Long.toUnsignedString shows the real value.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long beginTime;
    @WireField(tag = 7, adapter = "hms.protocol.ContactInfo$ContactUserStatus#ADAPTER")
    public final ContactInfo.ContactUserStatus endTime;
    @WireField(tag = 8, adapter = "hms.protocol.CallScene#ADAPTER")
    public final CallScene extInfo;

    /**
     * Arguments go in tag order; the eight field types all differ, so swapping two of them is a
     * compile error rather than a silent mix-up.
     */
    public RoomStatusPush(Integer roomId, RoomStatus status, UserInfo2 fromUserId, ProfileInfo2 toUserIds,
            CallEndReason createTime, Long beginTime, ContactInfo.ContactUserStatus endTime, CallScene extInfo,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
        this.status = status;
        this.fromUserId = fromUserId;
        this.toUserIds = toUserIds;
        this.createTime = createTime;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.extInfo = extInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.roomId = roomId;
        builder.status = status;
        builder.fromUserId = fromUserId;
        builder.toUserIds = toUserIds;
        builder.createTime = createTime;
        builder.beginTime = beginTime;
        builder.endTime = endTime;
        builder.extInfo = extInfo;
        // Unknown tags carry over so a re-encoded push keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RoomStatusPush, Builder> {
        public Integer roomId;
        public RoomStatus status;
        public UserInfo2 fromUserId;
        public ProfileInfo2 toUserIds;
        public CallEndReason createTime;
        public Long beginTime;
        public ContactInfo.ContactUserStatus endTime;
        public CallScene extInfo;

        public Builder roomId(Integer roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder status(RoomStatus status) {
            this.status = status;
            return this;
        }

        public Builder fromUserId(UserInfo2 fromUserId) {
            this.fromUserId = fromUserId;
            return this;
        }

        public Builder toUserIds(ProfileInfo2 toUserIds) {
            this.toUserIds = toUserIds;
            return this;
        }

        public Builder createTime(CallEndReason createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder beginTime(Long beginTime) {
            this.beginTime = beginTime;
            return this;
        }

        public Builder endTime(ContactInfo.ContactUserStatus endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder extInfo(CallScene extInfo) {
            this.extInfo = extInfo;
            return this;
        }

        @Override
        public RoomStatusPush build() {
            // Passes whatever is set, nulls included; nothing checks that the room number or
            // status is present.
            return new RoomStatusPush(roomId, status, fromUserId, toUserIds, createTime, beginTime, endTime,
                    extInfo, buildUnknownFields());
        }
    }

    /**
     * Wire enum for the room state, keyed by the number sent on the wire.
     */
    public enum RoomStatus implements WireEnum {
        Open(0),
        Close(1);

        public static final ProtoAdapter<RoomStatus> ADAPTER = ProtoAdapter.newEnumAdapter(RoomStatus.class);

        private final int value;

        RoomStatus(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number other than 0 or 1, for example 2.
         */
        public static RoomStatus fromValue(int value) {
            return value == 0 ? Open : value == 1 ? Close : null;
        }

        /**
         * The number the adapter writes when encoding this constant.
         */
        @Override
        public int getValue() {
            return value;
        }
    }
}
