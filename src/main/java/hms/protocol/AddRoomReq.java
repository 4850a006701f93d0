/*
 * Holds a protobuf request with a user id, a repeated list of accepted user ids and a room type,
 * built through a Builder and serialized by a nested Wire adapter. The adapter writes fields in
 * tag order 1, 2, 3 and then any unknown field bytes. Its read method fills a Builder tag by tag
 * before producing the message. Unknown or unrecognised fields survive a decode and re-encode
 * round trip and count in equality and hashing, while strip drops them. The constructor and
 * toBuilder each copy the id list.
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

public final class AddRoomReq extends AndroidMessage {
    public static final ProtoAdapter<AddRoomReq> ADAPTER = new AddRoomReqAdapter();
    public static final Parcelable.Creator<AddRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final RoomType DEFAULT_ROOM_TYPE = RoomType.NoUse;
    public static final String DEFAULT_USER_ID = "";
    private static final long serialVersionUID = 0;

    /**
     * The wire format relies on these tag numbers (1 userId, 2 acceptUserIds, 3 roomType), not on
     * the order the fields are declared in.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> acceptUserIds;
    @WireField(tag = 3, adapter = "beauty_video.RoomType#ADAPTER")
    public final RoomType roomType;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String userId;

    public static final class Builder extends Message.Builder {
        /**
         * Starts as an empty mutable list so read can append one decoded id for each tag-2 entry
         * without going through a setter.
         */
        public List<String> acceptUserIds = Internal.newMutableList();
        public RoomType roomType;
        public String userId;

        @Override
        public Message build() {
            return buildRequest();
        }

        public AddRoomReq buildRequest() {
            return new AddRoomReq( this.userId,  this.acceptUserIds,  this.roomType, super.buildUnknownFields());
        }

        /**
         * Rejects null elements, then keeps the caller's list itself rather than a copy, so
         * changes made to it before build are still seen.
         */
        public AddRoomReq.Builder setAcceptUserIds(List<String> acceptUserIds) {
            Internal.checkElementsNotNull(acceptUserIds);
            this.acceptUserIds = acceptUserIds;
            return this;
        }

        public AddRoomReq.Builder setRoomType(RoomType roomType) {
            this.roomType = roomType;
            return this;
        }

        public AddRoomReq.Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }

    private static final class AddRoomReqAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return read(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            write(writer, (AddRoomReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((AddRoomReq) value);
        }

        @Override
        public Object redact(Object value) {
            return strip((AddRoomReq) value);
        }

        public AddRoomReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AddRoomReq.class);
        }

        public int sizeOf(AddRoomReq message) {
            // The total must match the bytes write produces; null fields add nothing, and unknown
            // field bytes count at their raw length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, message.userId) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, message.acceptUserIds)
                    + RoomType.ADAPTER.encodedSizeWithTag(3, message.roomType) + message.unknownFields().size();
        }

        public void write(ProtoWriter writer, AddRoomReq message) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, message.userId);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, message.acceptUserIds);
            RoomType.ADAPTER.encodeWithTag(writer, 3, message.roomType);
            // Unknown fields are appended as already encoded bytes after the known fields.
            writer.writeBytes(message.unknownFields());
        }

        public AddRoomReq read(ProtoReader reader) throws IOException {
            AddRoomReq.Builder builder = new AddRoomReq.Builder();
            // token returned when the message starts, handed back when it ends
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        {
                            // A later tag-1 entry overwrites an earlier one, so the last value
                            // wins.
                            builder.setUserId(ProtoAdapter.STRING.decode(reader));
                            continue;
                        }
                    case 2:
                        {
                            // A repeated field arrives as one tag-2 entry per element, so each
                            // entry appends rather than replaces; entries "a" then "b" give [a,
                            // b].
                            builder.acceptUserIds.add(ProtoAdapter.STRING.decode(reader));
                            continue;
                        }
                    case 3:
                        try {
                            builder.setRoomType(RoomType.ADAPTER.decode(reader));
                            continue;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // an unrecognised room type is kept as an unknown varint field
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            continue;
                        }
                    default:
                        {
                            // Any other tag is decoded with the raw adapter for its wire encoding
                            // and kept, so encoding the message again reproduces it.
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                            continue;
                        }
                }
            }
            // Needs the token from beginMessage to close this message's bounds.
            reader.endMessage(token);
            return builder.buildRequest();
        }

        /**
         * Removes unknown fields only; known fields carry over unchanged.
         */
        public AddRoomReq strip(AddRoomReq message) {
            AddRoomReq.Builder builder = message.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    public AddRoomReq(String userId, List<String> acceptUserIds, RoomType roomType) {
        this(userId,  acceptUserIds,  roomType, ByteString.EMPTY);
    }

    public AddRoomReq(String userId, List<String> acceptUserIds, RoomType roomType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        // Stores an immutable copy, so later edits to the builder's or caller's list cannot change
        // this message.
        this.acceptUserIds = Internal.immutableCopyOf("acceptUserIds", acceptUserIds);
        this.roomType = roomType;
    }

    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public AddRoomReq.Builder toBuilder() {
        AddRoomReq.Builder builder = new AddRoomReq.Builder();
        builder.userId =  this.userId;
        // Gives the builder its own mutable copy, so edits there leave this message untouched.
        builder.acceptUserIds = Internal.copyOf("acceptUserIds",  this.acceptUserIds);
        builder.roomType =  this.roomType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AddRoomReq)) {
            return false;
        }
        AddRoomReq addRoomReq = (AddRoomReq) obj;
        // Unknown fields are compared too, so two requests with equal known fields but different
        // retained unknown bytes are unequal.
        if (unknownFields().equals(addRoomReq.unknownFields()) && Internal.equals(this.userId, addRoomReq.userId) && this.acceptUserIds.equals(addRoomReq.acceptUserIds) && Internal.equals(this.roomType, addRoomReq.roomType)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in an inherited field where 0 means not yet computed; a hash that
        // really is 0 is computed again on each call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int roomTypeHash = 0;
        // Combines parts as h = h * 37 + part in the order unknown fields, userId, acceptUserIds,
        // roomType, with null parts counting as 0.
        int hashCode = (((((unknownFields().hashCode() * 37) + (this.userId != null ? this.userId.hashCode() : 0)) * 37) + this.acceptUserIds.hashCode()) * 37);
        if (this.roomType != null) {
            roomTypeHash = this.roomType.hashCode();
        }
        this.hashCode = hashCode + roomTypeHash;
        return this.hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.userId != null) {
            sb.append(", userId=");
            sb.append(this.userId);
        }
        if (!this.acceptUserIds.isEmpty()) {
            sb.append(", acceptUserIds=");
            sb.append(this.acceptUserIds);
        }
        if (this.roomType != null) {
            sb.append(", roomType=");
            sb.append(this.roomType);
        }
        // Each present field adds a leading ", ", and replacing the first two characters swaps
        // that prefix for the class name: userId "u" alone turns ", userId=u" into
        // "AddRoomReq{userId=u}", and with nothing set the empty buffer becomes "AddRoomReq{}".
        return sb.replace(0, 2, "AddRoomReq{").append('}').toString();
    }
}
