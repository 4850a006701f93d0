/*
 * Defines the GetRoomRsp protobuf message for the Wire runtime: up to six optional fields,
 * covering room and contact state, call details, and nested user and profile messages. Values are
 * built through GetRoomRspBuilder, whose buildMessage creates the immutable instance.
 * GetRoomRspAdapter turns instances into bytes and back. It decodes through a fresh builder and
 * keeps any tag or enum number it does not recognise as unknown fields, so re-encoding writes them
 * back out. RoomStatus is a nested enum whose own adapter feeds field 1. Instances can also cross
 * an Android Parcel, because CREATOR wraps the same adapter.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

import hms.protocol.ContactInfo.ContactStatus;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;

public final class GetRoomRsp extends AndroidMessage {
    /**
     * ADAPTER must be declared before CREATOR: static fields initialise in textual order, and
     * newCreator reads ADAPTER, so swapping the two lines would pass null.
     */
    public static final ProtoAdapter<GetRoomRsp> ADAPTER = new GetRoomRspAdapter();
    public static final Parcelable.Creator<GetRoomRsp> CREATOR = newCreator(ADAPTER);
    /**
     * Published defaults only: neither the constructors nor the decoder apply them, so a field
     * missing from the wire stays null on the instance.
     */
    public static final RoomStatus defaultStatus = RoomStatus.PlaceHold;
    public static final ContactStatus defaultContactStatus = ContactStatus.Answered;
    public static final CallEndReason defaultUserCallStatus = CallEndReason.PlaceHold;
    public static final CallScene defaultCallScene = CallScene.SceneFriend;
    private static final long serialVersion = 0;
    /**
     * Every field is nullable, and null means absent: encodedSizeWithTag and encodeWithTag skip a
     * null value, so it costs zero bytes on the wire.
     */
    @WireField(
            tag = 1,
            adapter = "beauty_video.GetRoomRsp$Status#ADAPTER"
    )
    public final RoomStatus status;
    @WireField(
            tag = 2,
            adapter = "beauty_video_user_info_svr.UserInfo#ADAPTER"
    )
    public final UserInfo2 userInfo;
    @WireField(
            tag = 3,
            adapter = "beauty_video.ContactInfo$ContactStatus#ADAPTER"
    )
    public final ContactStatus contactStatus;
    @WireField(
            tag = 4,
            adapter = "beauty_video.UserCallStatus#ADAPTER"
    )
    public final CallEndReason userCallStatus;
    @WireField(
            tag = 5,
            adapter = "beauty_video.CallScene#ADAPTER"
    )
    public final CallScene callScene;
    @WireField(
            tag = 6,
            adapter = "beauty_video_user_info_svr.ProfileInfo#ADAPTER"
    )
    public final ProfileInfo2 profileInfo;

    /**
     * Returns the typed builder through the untyped Builder signature that the base message class
     * expects.
     */
    public Builder newBuilder() {
        return this.toBuilder();
    }

    /**
     * Convenience constructor for messages built in code, which have no unknown fields to carry.
     */
    public GetRoomRsp(RoomStatus status, UserInfo2 userInfo, ContactStatus contactStatus, CallEndReason userCallStatus, CallScene callScene, ProfileInfo2 profileInfo) {
        this(status, userInfo, contactStatus, userCallStatus, callScene, profileInfo, ByteString.EMPTY);
    }

    /**
     * Passing ADAPTER to super ties this message to its adapter, which the base class uses to
     * encode it, including when it is written to a Parcel.
     */
    public GetRoomRsp(RoomStatus status, UserInfo2 userInfo, ContactStatus contactStatus, CallEndReason userCallStatus, CallScene callScene, ProfileInfo2 profileInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
        this.userInfo = userInfo;
        this.contactStatus = contactStatus;
        this.userCallStatus = userCallStatus;
        this.callScene = callScene;
        this.profileInfo = profileInfo;
    }

    /**
     * Copies every field and the unknown bytes, so toBuilder().build() yields an instance equal to
     * this one; redact relies on this copy.
     */
    public GetRoomRspBuilder toBuilder() {
        GetRoomRspBuilder builder = new GetRoomRspBuilder();
        builder.status = this.status;
        builder.userInfo = this.userInfo;
        builder.contactStatus = this.contactStatus;
        builder.userCallStatus = this.userCallStatus;
        builder.callScene = this.callScene;
        builder.profileInfo = this.profileInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetRoomRsp)) {
            return false;
        } else {
            GetRoomRsp o = (GetRoomRsp) other;
            // True only when the unknown bytes and all six fields match. Internal.equals treats
            // two nulls as equal, so a pair of messages with the same fields unset still compare
            // equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.status, o.status) || !Internal.equals(this.userInfo, o.userInfo) || !Internal.equals(this.contactStatus, o.contactStatus) || !Internal.equals(this.userCallStatus, o.userCallStatus) || !Internal.equals(this.callScene, o.callScene) || !Internal.equals(this.profileInfo, o.profileInfo) ? false : true;
        }
    }

    public int hashCode() {
        // Uses the hashCode field inherited from the base message as a cache. Zero means not yet
        // computed, so a hash that really is 0 is simply recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Folds the fields in declaration order as result*37 plus the field hash, with null
            // adding 0. Since the fields are final, the cached value stays valid.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
            result = result * 37 + (this.userInfo != null ? this.userInfo.hashCode() : 0);
            result = result * 37 + (this.contactStatus != null ? this.contactStatus.hashCode() : 0);
            result = result * 37 + (this.userCallStatus != null ? this.userCallStatus.hashCode() : 0);
            result = result * 37 + (this.callScene != null ? this.callScene.hashCode() : 0);
            result = result * 37 + (this.profileInfo != null ? this.profileInfo.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each present field prefixes ", ". If no field is set, the builder is empty; replace clamps
     * its end to length 0, and the result is "GetRoomRsp{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.status != null) {
            builder.append(", status=");
            builder.append(this.status);
        }

        if (this.userInfo != null) {
            builder.append(", userInfo=");
            builder.append(this.userInfo);
        }

        if (this.contactStatus != null) {
            builder.append(", contactStatus=");
            builder.append(this.contactStatus);
        }

        if (this.userCallStatus != null) {
            builder.append(", exitUserCallStatus=");
            builder.append(this.userCallStatus);
        }

        if (this.callScene != null) {
            builder.append(", callScene=");
            builder.append(this.callScene);
        }

        if (this.profileInfo != null) {
            builder.append(", profileInfo=");
            builder.append(this.profileInfo);
        }

        // Replaces the leading ", " with the message name
        return builder.replace(0, 2, "GetRoomRsp{").append('}').toString();
    }

    /**
     * Mutable staging area used by both callers and the decoder. The fields are public, and
     * setters return this for chaining; nothing is checked until buildMessage.
     */
    public static final class GetRoomRspBuilder extends Builder {
        public RoomStatus status;
        public UserInfo2 userInfo;
        public ContactStatus contactStatus;
        public CallEndReason userCallStatus;
        public CallScene callScene;
        public ProfileInfo2 profileInfo;

        public GetRoomRspBuilder() {
        }

        public GetRoomRspBuilder setStatus(RoomStatus status) {
            this.status = status;
            return this;
        }

        public GetRoomRspBuilder setUserInfo(UserInfo2 userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public GetRoomRspBuilder setContactStatus(ContactStatus contactStatus) {
            this.contactStatus = contactStatus;
            return this;
        }

        public GetRoomRspBuilder setUserCallStatus(CallEndReason userCallStatus) {
            this.userCallStatus = userCallStatus;
            return this;
        }

        public GetRoomRspBuilder setCallScene(CallScene callScene) {
            this.callScene = callScene;
            return this;
        }

        public GetRoomRspBuilder setProfileInfo(ProfileInfo2 profileInfo) {
            this.profileInfo = profileInfo;
            return this;
        }

        /**
         * Just delegates, because no field is required and there is nothing to validate.
         */
        public GetRoomRsp build() {
            return this.buildMessage();
        }

        public GetRoomRsp buildMessage() {
            // buildUnknownFields gathers everything passed to addUnknownField or addUnknownFields,
            // so unrecognised decoded data ends up in the new instance.
            return new GetRoomRsp(this.status, this.userInfo, this.contactStatus, this.userCallStatus, this.callScene, this.profileInfo, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED because, when nested inside another message, this one is written as a
     * length prefix followed by its bytes.
     */
    private static final class GetRoomRspAdapter extends ProtoAdapter<GetRoomRsp> {
        GetRoomRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomRsp.class);
        }

        public int encodedSize(GetRoomRsp value) {
            // Must stay in step with encode byte for byte, since a writer sizes the length prefix
            // from this sum; adding a field means updating both methods together.
            return RoomStatus.adapter.encodedSizeWithTag(1, value.status) + UserInfo2.ADAPTER.encodedSizeWithTag(2, value.userInfo) + ContactStatus.ADAPTER.encodedSizeWithTag(3, value.contactStatus) + CallEndReason.ADAPTER.encodedSizeWithTag(4, value.userCallStatus) + CallScene.ADAPTER.encodedSizeWithTag(5, value.callScene) + ProfileInfo2.ADAPTER.encodedSizeWithTag(6, value.profileInfo) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRoomRsp value) throws IOException {
            // Writes known fields in ascending tag order, then appends the stored unknown bytes
            // verbatim, so data this code does not understand survives a decode and re-encode
            // round trip.
            RoomStatus.adapter.encodeWithTag(writer, 1, value.status);
            UserInfo2.ADAPTER.encodeWithTag(writer, 2, value.userInfo);
            ContactStatus.ADAPTER.encodeWithTag(writer, 3, value.contactStatus);
            CallEndReason.ADAPTER.encodeWithTag(writer, 4, value.userCallStatus);
            CallScene.ADAPTER.encodeWithTag(writer, 5, value.callScene);
            ProfileInfo2.ADAPTER.encodeWithTag(writer, 6, value.profileInfo);
            writer.writeBytes(value.unknownFields());
        }

        public GetRoomRsp decode(ProtoReader reader) throws IOException {
            GetRoomRspBuilder builder = new GetRoomRspBuilder();
            // beginMessage returns a token marking this message's bounds. nextTag returns -1 once
            // those bounds are reached, and endMessage needs the same token.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Unrecognized enum values are kept as unknown varint fields
                switch (tag) {
                    case 1:
                        try {
                            builder.setStatus(RoomStatus.adapter.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // For example, a status number of 7 makes RoomStatus.forValue return
                            // null. The enum adapter then throws, and the raw 7 is stored under
                            // tag 1 so it is written back unchanged.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        // Field 2 is a nested message, so its adapter reads only the
                        // length-delimited bytes for this tag.
                        builder.setUserInfo(UserInfo2.ADAPTER.decode(reader));
                        break;
                    case 3:
                        try {
                            builder.setContactStatus(ContactStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        try {
                            builder.setUserCallStatus(CallEndReason.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        try {
                            builder.setCallScene(CallScene.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 6:
                        builder.setProfileInfo(ProfileInfo2.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw, using the wire type taken from its key, and
                        // kept as an unknown field, so newer senders' fields are not lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Produces a copy fit for logging. Nested messages 2 and 6 are passed through their own
         * adapters' redact, the enum fields are copied as they are, and all unknown fields are
         * dropped.
         */
        public GetRoomRsp redact(GetRoomRsp value) {
            GetRoomRspBuilder builder = value.toBuilder();
            if (builder.userInfo != null) {
                builder.userInfo = UserInfo2.ADAPTER.redact(builder.userInfo);
            }

            if (builder.profileInfo != null) {
                builder.profileInfo = ProfileInfo2.ADAPTER.redact(builder.profileInfo);
            }
            // Unknown bytes are cleared because their content cannot be inspected, so none of it
            // is carried over.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Wire enum for field 1. getValue supplies the number written to the wire, and forValue maps
     * that number back to a constant.
     */
    public enum RoomStatus implements WireEnum {
        PlaceHold(0),
        Open(1),
        Close(2);

        public static final ProtoAdapter<RoomStatus> adapter = new RoomStatusAdapter();
        private final int value;

        RoomStatus(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number other than 0, 1 or 2. That null is what makes the enum
         * adapter raise EnumConstantNotFoundException during decode.
         */
        public static RoomStatus forValue(int value) {
            switch (value) {
                case 0:
                    return PlaceHold;
                case 1:
                    return Open;
                case 2:
                    return Close;
                default:
                    return null;
            }
        }

        public int getValue() {
            return this.value;
        }

        /**
         * The base EnumAdapter encodes constants as varints via getValue, and it delegates
         * decoding here to fromValue.
         */
        private static final class RoomStatusAdapter extends EnumAdapter<RoomStatus> {
            RoomStatusAdapter() {
                super(RoomStatus.class);
            }

            protected GetRoomRsp.RoomStatus fromValue(int value) {
                return forValue(value);
            }
        }
    }
}
