/*
 * Immutable Wire protobuf message with two optional fields, a string userId at tag 1 and an
 * unsigned 32-bit roomId at tag 2, plus the raw bytes of tags it does not recognise. ADAPTER
 * computes the size and writes the fields in tag order followed by the unknown bytes. decode steps
 * through the tags into a Builder, whose buildMessage creates the message. toBuilder copies a
 * message back into a builder for edits, and CREATOR reuses ADAPTER for Android Parcels.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class EnterRoomReq extends AndroidMessage<EnterRoomReq, EnterRoomReq.Builder> {
    public static final ProtoAdapter<EnterRoomReq> ADAPTER = new ProtoAdapter2_EnterRoomReq1();
    public static final Parcelable.Creator<EnterRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Neither default is applied when decoding or building, so an absent tag leaves its field
     * null.
     */
    public static final String DEFAULT_USER_ID = "";
    public static final Integer DEFAULT_ROOM_ID = 0;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String userId;

    /**
     * The wire type is unsigned 32-bit but it is held in a signed Integer, so numbers from 2^31 up
     * read back as negative Java values.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer roomId;

    private static final class ProtoAdapter2_EnterRoomReq1 extends ProtoAdapter<EnterRoomReq> {
        public ProtoAdapter2_EnterRoomReq1() {
            super(FieldEncoding.LENGTH_DELIMITED, EnterRoomReq.class);
        }

        @Override
        public int encodedSize(EnterRoomReq enterRoomReq) {
            // Worked size: userId "ab" and roomId 5 give 1 key + 1 length + 2 characters = 4 bytes
            // for tag 1, and 1 key + 1 varint = 2 bytes for tag 2. That makes 6, plus the unknown
            // bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, enterRoomReq.userId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, enterRoomReq.roomId) + enterRoomReq.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EnterRoomReq enterRoomReq) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, enterRoomReq.userId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, enterRoomReq.roomId);
            // The unknown bytes come last, after both known fields, which matches the sum in
            // encodedSize.
            writer.writeBytes(enterRoomReq.unknownFields());
        }

        @Override
        public EnterRoomReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token is given back to reader.endMessage only once tag -1 ends the loop.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    // Tags 1 and 2 go to their setters. Any other tag is kept raw with its peeked
                    // encoding so it can be written back unchanged.
                    if (tag != 1) {
                        if (tag != 2) {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        } else {
                            builder.setRoomId(ProtoAdapter.UINT32.decode(reader));
                        }
                    } else {
                        builder.setUserId(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        @Override
        public EnterRoomReq redact(EnterRoomReq enterRoomReq) {
            Builder builder = enterRoomReq.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    @Override
    public Builder newBuilder() {
        // Delegates to toBuilder, so the new builder starts with this message's fields and unknown
        // bytes.
        return toBuilder();
    }

    public EnterRoomReq(String userId, Integer roomId) {
        this(userId, roomId, ByteString.EMPTY);
    }

    public EnterRoomReq(String userId, Integer roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.roomId = roomId;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.roomId = this.roomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EnterRoomReq)) {
            return false;
        }
        EnterRoomReq enterRoomReq = (EnterRoomReq) obj;
        // Compares the unknown bytes first and then each field with a null-tolerant check, so two
        // null userIds count as equal.
        return unknownFields().equals(enterRoomReq.unknownFields()) && Internal.equals(this.userId, enterRoomReq.userId) && Internal.equals(this.roomId, enterRoomReq.roomId);
    }

    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Folds the hashes with multiplier 37 as (unknown*37 + userId)*37 + roomId, counting a
        // null field as 0. A cached value of zero means the hash has not been computed yet.
        int base = unknownFields().hashCode() * 37;
        String userId = this.userId;
        int withUserId = (base + (userId != null ? userId.hashCode() : 0)) * 37;
        Integer roomId = this.roomId;
        int result = withUserId + (roomId != null ? roomId.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.userId != null) {
            sb.append(", userId=");
            sb.append(this.userId);
        }
        if (this.roomId != null) {
            sb.append(", roomId=");
            sb.append(this.roomId);
        }
        // Drops the leading comma and space of the first field shown. With userId null and roomId
        // 7 the output is EnterRoomReq{roomId=7}.
        StringBuilder replace = sb.replace(0, 2, "EnterRoomReq{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable staging area: the setters only assign and return this with no checks, so either
     * field may still be null when buildMessage runs.
     */
    public static final class Builder extends Message.Builder<EnterRoomReq, Builder> {
        public Integer roomId;
        public String userId;

        @Override
        public EnterRoomReq build() {
            return buildMessage();
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setRoomId(Integer roomId) {
            this.roomId = roomId;
            return this;
        }

        public EnterRoomReq buildMessage() {
            return new EnterRoomReq(this.userId, this.roomId, super.buildUnknownFields());
        }
    }
}
