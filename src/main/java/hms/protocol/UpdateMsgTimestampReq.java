/*
 * Defines an immutable protobuf request with an enum field, msgType, under tag 1 and three string
 * fields, msgId, senderId and receiverId, under tags 2 to 4. ADAPTER encodes the known fields in
 * tag order followed by the unknown bytes. It decodes by looping over tags into a Builder and
 * keeps anything it does not recognise. The enum field needs extra care: a number with no
 * MessageType2 constant is caught during decode and stored as an unknown varint under tag 1, so it
 * is written back when the message is encoded again. Changes go through toBuilder and
 * buildMessage.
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

public final class UpdateMsgTimestampReq extends AndroidMessage<UpdateMsgTimestampReq, UpdateMsgTimestampReq.Builder> {
    public static final ProtoAdapter<UpdateMsgTimestampReq> ADAPTER = new ProtoAdapter<UpdateMsgTimestampReq>(FieldEncoding.LENGTH_DELIMITED, UpdateMsgTimestampReq.class) {
        @Override
        public int encodedSize(UpdateMsgTimestampReq value) {
            // The enum's size comes from MessageType2.ADAPTER, and each null field counts as zero.
            return MessageType2.ADAPTER.encodedSizeWithTag(1, value.msgType) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.msgId) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.senderId) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.receiverId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateMsgTimestampReq value) throws IOException {
            // A null msgType writes nothing, so whoever reads the bytes sees tag 1 as absent.
            MessageType2.ADAPTER.encodeWithTag(writer, 1, value.msgType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msgId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.senderId);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.receiverId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateMsgTimestampReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    if (tag == 1) {
                        // In the failing case msgType is left unset, so the field reads null while
                        // the raw number still travels in unknownFields.
                        try {
                            builder.setMsgType(MessageType2.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unrecognised enum value is kept as an unknown varint field
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                    } else if (tag == 2) {
                        builder.setMsgId(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 3) {
                        builder.setSenderId(ProtoAdapter.STRING.decode(reader));
                    } else if (tag != 4) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.setReceiverId(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    // Reaching -1 ends the loop, and any field that was not seen stays null.
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        @Override
        public UpdateMsgTimestampReq redact(UpdateMsgTimestampReq value) {
            Builder builder = value.toBuilder();
            // Clearing unknown fields also drops any unrecognised msgType number that was kept
            // there.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    };
    public static final Parcelable.Creator<UpdateMsgTimestampReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * decode does not fall back to this default; an absent or unrecognised msgType leaves the
     * field null.
     */
    public static final MessageType2 DEFAULT_MSG_TYPE = MessageType2.LikeMsg;
    public static final String DEFAULT_MSG_ID = "";
    public static final String DEFAULT_SENDER_ID = "";
    public static final String DEFAULT_RECEIVER_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(tag = 1, adapter = "message_svr.MessageType#ADAPTER")
    public final MessageType2 msgType;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String msgId;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String receiverId;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String senderId;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public UpdateMsgTimestampReq(MessageType2 msgType, String msgId, String senderId, String receiverId) {
        this(msgType, msgId, senderId, receiverId, ByteString.EMPTY);
    }

    /**
     * Any of the four values may be null; they are stored without checks.
     */
    public UpdateMsgTimestampReq(MessageType2 msgType, String msgId, String senderId, String receiverId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msgType = msgType;
        this.msgId = msgId;
        this.senderId = senderId;
        this.receiverId = receiverId;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.msgType = this.msgType;
        builder.msgId = this.msgId;
        builder.senderId = this.senderId;
        builder.receiverId = this.receiverId;
        // Copying the unknown fields keeps an unrecognised msgType number when the builder is
        // turned back into a message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UpdateMsgTimestampReq)) {
            return false;
        }
        UpdateMsgTimestampReq o = (UpdateMsgTimestampReq) other;
        // Two requests carrying the same unrecognised msgType number match only through
        // unknownFields, because both msgType fields are null.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.msgType, o.msgType) && Internal.equals(this.msgId, o.msgId) && Internal.equals(this.senderId, o.senderId) && Internal.equals(this.receiverId, o.receiverId)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Zero means the hash has not been cached yet, so a real hash of zero is recomputed on
        // each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int base = unknownFields().hashCode() * 37;
        MessageType2 type = this.msgType;
        int receiverHash = 0;
        // This is a fold with multiplier 37 over the unknown fields, msgType, msgId and senderId;
        // receiverHash is added after the last multiplication. With all four fields null, the
        // result is U * 37^4 for unknown-field hash U.
        int combined = (((((base + (type != null ? type.hashCode() : 0)) * 37) + (this.msgId != null ? this.msgId.hashCode() : 0)) * 37) + (this.senderId != null ? this.senderId.hashCode() : 0)) * 37;
        if (this.receiverId != null) {
            receiverHash = this.receiverId.hashCode();
        }
        int hashCode = combined + receiverHash;
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        // Non-null fields are appended with a leading ", ", which the final replace removes.
        StringBuilder builder = new StringBuilder();
        if (this.msgType != null) {
            builder.append(", msgType=");
            builder.append(this.msgType);
        }
        if (this.msgId != null) {
            builder.append(", msgid=");
            builder.append(this.msgId);
        }
        if (this.senderId != null) {
            builder.append(", senderId=");
            builder.append(this.senderId);
        }
        if (this.receiverId != null) {
            builder.append(", recevierId=");
            builder.append(this.receiverId);
        }
        // msgType prints through the enum's toString. With only msgId = "a" set, the result is
        // UpdateMsgTimestampReq{msgid=a}, and with nothing set it is UpdateMsgTimestampReq{}.
        return builder.replace(0, 2, "UpdateMsgTimestampReq{").append('}').toString();
    }

    /**
     * Builder fields start null and are filled by decode, toBuilder or the setters; build does not
     * check that any field is set.
     */
    public static final class Builder extends Message.Builder<UpdateMsgTimestampReq, Builder> {
        public MessageType2 msgType;
        public String msgId;
        public String receiverId;
        public String senderId;

        @Override
        public UpdateMsgTimestampReq build() {
            return buildMessage();
        }

        public Builder setMsgType(MessageType2 msgType) {
            this.msgType = msgType;
            return this;
        }

        public Builder setMsgId(String msgId) {
            this.msgId = msgId;
            return this;
        }

        public Builder setSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public Builder setReceiverId(String receiverId) {
            this.receiverId = receiverId;
            return this;
        }

        public UpdateMsgTimestampReq buildMessage() {
            // Unknown fields gathered in the builder, including an unrecognised msgType number,
            // are joined into one ByteString here.
            return new UpdateMsgTimestampReq(this.msgType, this.msgId, this.senderId, this.receiverId, super.buildUnknownFields());
        }
    }
}
