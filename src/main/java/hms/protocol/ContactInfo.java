/*
 * Holds one contact record as an immutable Wire protobuf message: a nested user message, a
 * timestamp and four enum fields, two of whose enum types are nested here. Instances come from the
 * constructors or the Builder, and the private adapter turns them to and from bytes; the same
 * adapter backs Parcelable through CREATOR. Decoding fills a Builder tag by tag and keeps
 * unrecognised tags and unrecognised enum numbers as unknown fields. Encoding writes those unknown
 * fields back after the known ones, so they survive a round trip. Any field may be null, which
 * means it was absent on the wire.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;

public final class ContactInfo extends AndroidMessage<ContactInfo, ContactInfo.Builder> {
    /**
     * The single codec instance for this type, used by the constructors, by CREATOR for parcelling
     * and by any caller encoding or decoding a ContactInfo.
     */
    public static final ProtoAdapter<ContactInfo> ADAPTER = new ContactInfoAdapter();

    /**
     * Parcels by encoding through ADAPTER and rebuilds by decoding, so whatever bytes round-trip
     * through the adapter also round-trip through a Parcel.
     */
    public static final Parcelable.Creator<ContactInfo> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * These defaults are only published constants: neither the constructors nor buildMessage
     * substitute them, so a field missing from the input stays null. AlreadyFriend and Answered
     * are the wire value 0 of their enums.
     */
    public static final ContactUserStatus DEFAULT_USER_STATUS = ContactUserStatus.AlreadyFriend;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final ContactStatus DEFAULT_STATUS = ContactStatus.Answered;
    public static final RecentContactSource DEFAULT_SOURCE = RecentContactSource.Contact;
    public static final CallDirection DEFAULT_DIRECTION = CallDirection.CallOut;

    @WireField(
            tag = 1,

            adapter = "beauty_video_user_info_svr.UserInfo#ADAPTER"
    )
    public final UserInfo2 userInfo;

    @WireField(
            tag = 2,

            adapter = "beauty_video.ContactInfo$ContactUserStatus#ADAPTER"
    )
    public final ContactUserStatus userStatus;

    /**
     * Encoded as unsigned 64-bit but held in a signed Long, so a wire value of 2^63 or more reads
     * back as a negative number.
     */
    @WireField(
            tag = 3,

            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    @WireField(
            tag = 4,

            adapter = "beauty_video.ContactInfo$ContactStatus#ADAPTER"
    )
    public final ContactStatus status;

    @WireField(
            tag = 5,

            adapter = "beauty_video.RecentContactSource#ADAPTER"
    )
    public final RecentContactSource source;

    @WireField(
            tag = 6,

            adapter = "beauty_video.CallDirection#ADAPTER"
    )
    public final CallDirection direction;

    /**
     * Same as the full constructor with no unknown fields, for messages built in code rather than
     * decoded.
     */
    public ContactInfo(UserInfo2 userInfo, ContactUserStatus userStatus, Long timestamp, ContactStatus status, RecentContactSource source, CallDirection direction) {
        this(userInfo, userStatus, timestamp, status, source, direction, ByteString.EMPTY);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Stores every field as given, nulls included, and hands the unknown-field bytes to the
     * superclass so encode can re-emit them.
     */
    public ContactInfo(UserInfo2 userInfo, ContactUserStatus userStatus, Long timestamp, ContactStatus status, RecentContactSource source, CallDirection direction, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userInfo = userInfo;
        this.userStatus = userStatus;
        this.timestamp = timestamp;
        this.status = status;
        this.source = source;
        this.direction = direction;
    }

    /**
     * Copies each field and the unknown bytes, so building straight from the result gives a
     * message equal to this one.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.userInfo = this.userInfo;
        builder.userStatus = this.userStatus;
        builder.timestamp = this.timestamp;
        builder.status = this.status;
        builder.source = this.source;
        builder.direction = this.direction;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ContactInfo)) {
            return false;
        }
        ContactInfo o = (ContactInfo) other;
        // Two messages are equal only when every field matches and their unknown-field bytes match
        // too; the same known fields with different unknown bytes compare unequal.
        return !unknownFields().equals(o.unknownFields()) || !Internal.equals(this.userInfo, o.userInfo) || !Internal.equals(this.userStatus, o.userStatus) || !Internal.equals(this.timestamp, o.timestamp) || !Internal.equals(this.status, o.status) || !Internal.equals(this.source, o.source) || !Internal.equals(this.direction, o.direction) ? false : true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running total by 37 and adds the next field's hash, with a null
        // field adding 0, in tag order starting from the unknown-field bytes.
        int result2 = ((((((((((unknownFields().hashCode() * 37) + (this.userInfo != null ? this.userInfo.hashCode() : 0)) * 37) + (this.userStatus != null ? this.userStatus.hashCode() : 0)) * 37) + (this.timestamp != null ? this.timestamp.hashCode() : 0)) * 37) + (this.status != null ? this.status.hashCode() : 0)) * 37) + (this.source != null ? this.source.hashCode() : 0)) * 37;
        ContactInfo contactInfo = this;
        int hashCode = (result2 + (contactInfo.direction != null ? contactInfo.direction.hashCode() : 0));
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.userInfo != null) {
            builder.append(", userInfo=");
            builder.append(this.userInfo);
        }
        if (this.userStatus != null) {
            builder.append(", userStatus=");
            builder.append(this.userStatus);
        }
        if (this.timestamp != null) {
            builder.append(", timestamp=");
            builder.append(this.timestamp);
        }
        if (this.status != null) {
            builder.append(", status=");
            builder.append(this.status);
        }
        if (this.source != null) {
            builder.append(", source=");
            builder.append(this.source);
        }
        if (this.direction != null) {
            builder.append(", direction=");
            builder.append(this.direction);
        }
        return builder.replace(0, 2, "ContactInfo{").append('}').toString();
    }

    private static final class ContactInfoAdapter extends ProtoAdapter<ContactInfo> {
        public ContactInfoAdapter() {
            // LENGTH_DELIMITED because a ContactInfo is itself a message and is written as a
            // length-prefixed block when nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, ContactInfo.class);
        }

        @Override
        public int encodedSize(ContactInfo value) {
            // encodedSizeWithTag yields 0 for a null value, so absent fields cost nothing; this
            // sum must match exactly what encode writes, because the writer relies on it for
            // length prefixes.
            return UserInfo2.ADAPTER.encodedSizeWithTag(1, value.userInfo) + ContactUserStatus.ADAPTER.encodedSizeWithTag(2, value.userStatus) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp) + ContactStatus.ADAPTER.encodedSizeWithTag(4, value.status) + RecentContactSource.ADAPTER.encodedSizeWithTag(5, value.source) + CallDirection.ADAPTER.encodedSizeWithTag(6, value.direction) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ContactInfo value) throws IOException {
            // Writes in ascending tag order, skipping null fields, then appends the unknown-field
            // bytes unchanged at the end.
            UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.userInfo);
            ContactUserStatus.ADAPTER.encodeWithTag(writer, 2, value.userStatus);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
            ContactStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
            RecentContactSource.ADAPTER.encodeWithTag(writer, 5, value.source);
            CallDirection.ADAPTER.encodeWithTag(writer, 6, value.direction);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ContactInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's bytes end; endMessage must be passed the same
            // token once nextTag reports the end.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 when the bytes of this message are used up, which is the only
                // way out of the loop.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, each occurrence replaces the previous
                        // value rather than merging into it.
                        builder.setUserInfo(UserInfo2.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // Enum values this client does not know are kept as unknown varint fields
                        try {
                            builder.setUserStatus(ContactUserStatus.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // e.value is the raw number read; for example, a status of 7 in tag 2
                            // becomes unknown varint field 2 with value 7, written back unchanged
                            // on the next encode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 3:
                        // A repeated occurrence replaces the earlier timestamp; the last one read
                        // wins.
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        try {
                            builder.setStatus(ContactStatus.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e2.value);
                            break;
                        }
                    case 5:
                        try {
                            builder.setSource(RecentContactSource.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e3) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e3.value);
                            break;
                        }
                    case 6:
                        try {
                            builder.setDirection(CallDirection.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e4) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e4.value);
                            break;
                        }
                    default:
                        // Any tag other than 1 to 6 is read with the raw adapter for its wire type
                        // and stored as an unknown field, so newer fields are not lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public ContactInfo redact(ContactInfo value) {
            // Only the nested user message is redacted, through its own adapter; the other fields
            // are copied as they are.
            Builder builder = value.toBuilder();
            if (builder.userInfo != null) {
                builder.userInfo = UserInfo2.ADAPTER.redact(builder.userInfo);
            }
            // Unknown fields are dropped so redaction cannot pass on data this type cannot
            // inspect.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Mutable staging object: all fields start null, setters return this for chaining, and decode
     * writes into it directly.
     */
    public static final class Builder extends Message.Builder<ContactInfo, Builder> {
        public CallDirection direction;
        public RecentContactSource source;
        public ContactStatus status;
        public Long timestamp;
        public UserInfo2 userInfo;
        public ContactUserStatus userStatus;

        @Override
        public ContactInfo build() {
            // No field is required, so building never fails; missing fields simply stay null.
            return buildMessage();
        }

        public Builder setUserInfo(UserInfo2 userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder setUserStatus(ContactUserStatus userStatus) {
            this.userStatus = userStatus;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setStatus(ContactStatus status) {
            this.status = status;
            return this;
        }

        public Builder setSource(RecentContactSource source) {
            this.source = source;
            return this;
        }

        public Builder setDirection(CallDirection direction) {
            this.direction = direction;
            return this;
        }

        public ContactInfo buildMessage() {
            // buildUnknownFields collects everything added through addUnknownField or
            // addUnknownFields into one ByteString for the message.
            return new ContactInfo(this.userInfo, this.userStatus, this.timestamp, this.status, this.source, this.direction, super.buildUnknownFields());
        }
    }

    /**
     * Call outcome with wire values 0 and 1; a number outside these cannot be represented and is
     * kept as an unknown field by the decoder.
     */
    public enum ContactStatus implements WireEnum {
        Answered(0),
        Unanswered(1);

        public static final ProtoAdapter<ContactStatus> ADAPTER = new ContactStatusAdapter();
        private final int value;

        /**
         * EnumAdapter calls fromValue while decoding; a null result makes it throw
         * EnumConstantNotFoundException, which the ContactInfo decoder catches.
         */
        private static final class ContactStatusAdapter extends EnumAdapter {
            @Override
            protected WireEnum fromValue(int value) {
                return toEnum(value);
            }

            ContactStatusAdapter() {
                super(ContactStatus.class);
            }

            protected ContactStatus toEnum(int i) {
                return ContactStatus.fromValue(i);
            }
        }

        /**
         * Maps 0 to Answered and 1 to Unanswered; any other number, such as 2 or -1, gives null.
         */
        public static ContactStatus fromValue(int value) {
            if (value == 0) {
                return Answered;
            }
            if (value != 1) {
                return null;
            }
            return Unanswered;
        }

        private ContactStatus(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return this.value;
        }
    }

    /**
     * Relation to the contact with wire values 0 to 2; other numbers are handled by the decoder as
     * unknown fields.
     */
    public enum ContactUserStatus implements WireEnum {
        AlreadyFriend(0),
        NoFriend(1),
        FriendApplying(2);

        public static final ProtoAdapter<ContactUserStatus> ADAPTER = new ContactUserStatusAdapter();
        private final int value;

        private static final class ContactUserStatusAdapter extends EnumAdapter {
            @Override
            protected WireEnum fromValue(int value) {
                return toEnum(value);
            }

            ContactUserStatusAdapter() {
                super(ContactUserStatus.class);
            }

            protected ContactUserStatus toEnum(int i) {
                return ContactUserStatus.fromValue(i);
            }
        }

        /**
         * Maps 0, 1 and 2 to their constants in order; any other number, for example 3, gives
         * null.
         */
        public static ContactUserStatus fromValue(int value) {
            if (value == 0) {
                return AlreadyFriend;
            }
            if (value == 1) {
                return NoFriend;
            }
            if (value != 2) {
                return null;
            }
            return FriendApplying;
        }

        private ContactUserStatus(int value) {
            this.value = value;
        }

        /**
         * The number written on the wire when this constant is encoded.
         */
        @Override
        public int getValue() {
            return this.value;
        }
    }
}
