/*
 * Holds an immutable protobuf message with eleven optional fields: the strings id, title, context
 * and schema, a MessageType2 and a MessageStatus enum, the sender and recevier UserBrief records,
 * a 32-bit validTime, a 64-bit createTime and a raw byte buffer. Values are made through the
 * nested Builder or decoded by the nested adapter, which fills a Builder tag by tag and then calls
 * build. Encoding writes tags 1 to 11 in ascending order and then any retained unknown fields.
 * Enum numbers that the enum types cannot map do not fail the decode and are kept as unknown
 * fields. redact recurses into both UserBrief fields and drops unknown fields.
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

/**
 * Every field is public, final and may be null; null means the field was absent on the wire or
 * never set on the Builder.
 */
public final class MessageInfo extends AndroidMessage<MessageInfo, MessageInfo.Builder> {
    public static final ProtoAdapter<MessageInfo> ADAPTER = new ProtoAdapter_MessageInfo();
    /**
     * Parceling uses ADAPTER's encoding, so a parcelled instance carries exactly the protobuf
     * bytes that encode would produce.
     */
    public static final Parcelable.Creator<MessageInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;
    /**
     * The DEFAULT_ constants are not substituted by the constructor, build or decode in this
     * class. A field missing from the input stays null.
     */
    public static final String DEFAULT_ID = "";
    /**
     * This is assigned in the static block to LikeMsg, whose wire value is 0.
     */
    public static final MessageType2 DEFAULT_MSGTYPE;
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_CONTEXT = "";
    public static final String DEFAULT_SCHEMA = "";
    /**
     * This is assigned in the static block to Readed, whose wire value is 0.
     */
    public static final MessageStatus DEFAULT_FLAG;
    public static final Integer DEFAULT_VALIDTIME = Integer.valueOf(0);
    public static final Long DEFAULT_CREATETIME = Long.valueOf(0);
    public static final ByteString DEFAULT_BUSIBUF;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;
    /**
     * If decoding meets a number that MessageType2.fromValue does not map, such as 6, fromValue
     * returns null. msgType then stays null and the number is kept as unknown field 2.
     */
    @WireField(
            tag = 2,
            adapter = "message_svr.MessageType#ADAPTER"
    )
    public final MessageType2 msgType;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String context;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String schema;
    @WireField(
            tag = 6,
            adapter = "message_svr.UserBrief#ADAPTER"
    )
    public final UserBrief sender;
    /**
     * MessageStatus maps only the values 0 to 3. A wire value of 4, for example, leaves flag null
     * and is kept as unknown field 7, which encode writes back after tag 11.
     */
    @WireField(
            tag = 7,
            adapter = "message_svr.MessageStatus#ADAPTER"
    )
    public final MessageStatus flag;
    @WireField(
            tag = 8,
            adapter = "message_svr.UserBrief#ADAPTER"
    )
    public final UserBrief recevier;
    /**
     * This is a 32-bit varint on the wire, while createTime uses 64 bits.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer validTime;
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long createTime;
    /**
     * The bytes pass through unchanged. ByteString is immutable, so builders and instances share
     * the same reference without copying.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString busiBuf;

    /**
     * This form retains no unknown fields.
     */
    public MessageInfo(String id, MessageType2 msgType, String title, String context, String schema, UserBrief sender, MessageStatus flag, UserBrief recevier, Integer validTime, Long createTime, ByteString busiBuf) {
        this(id, msgType, title, context, schema, sender, flag, recevier, validTime, createTime, busiBuf, ByteString.EMPTY);
    }

    /**
     * The constructor does no copying or validation, so any null argument is stored as an absent
     * field.
     */
    public MessageInfo(String id, MessageType2 msgType, String title, String context, String schema, UserBrief sender, MessageStatus flag, UserBrief recevier, Integer validTime, Long createTime, ByteString busiBuf, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.msgType = msgType;
        this.title = title;
        this.context = context;
        this.schema = schema;
        this.sender = sender;
        this.flag = flag;
        this.recevier = recevier;
        this.validTime = validTime;
        this.createTime = createTime;
        this.busiBuf = busiBuf;
    }

    /**
     * Every field reference and the unknown-field bytes are copied into a fresh Builder. Calling
     * build on that builder without changes therefore yields an instance equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.msgType = this.msgType;
        builder.title = this.title;
        builder.context = this.context;
        builder.schema = this.schema;
        builder.sender = this.sender;
        builder.flag = this.flag;
        builder.recevier = this.recevier;
        builder.validTime = this.validTime;
        builder.createTime = this.createTime;
        builder.busiBuf = this.busiBuf;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MessageInfo)) {
            return false;
        } else {
            MessageInfo o = (MessageInfo)other;
            // Unknown fields are compared first, then each field with a null-aware equality.
            // busiBuf compares by byte content through ByteString.equals.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.msgType, o.msgType) && Internal.equals(this.title, o.title) && Internal.equals(this.context, o.context) && Internal.equals(this.schema, o.schema) && Internal.equals(this.sender, o.sender) && Internal.equals(this.flag, o.flag) && Internal.equals(this.recevier, o.recevier) && Internal.equals(this.validTime, o.validTime) && Internal.equals(this.createTime, o.createTime) && Internal.equals(this.busiBuf, o.busiBuf);
        }
    }

    public int hashCode() {
        // The hash is cached after the first computation. Starting from the unknown-field hash,
        // each of the eleven fields folds in as result*37 plus its hash, and a null field adds 0.
        // If the total happens to be 0, it is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.msgType != null ? this.msgType.hashCode() : 0);
            result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
            result = result * 37 + (this.context != null ? this.context.hashCode() : 0);
            result = result * 37 + (this.schema != null ? this.schema.hashCode() : 0);
            result = result * 37 + (this.sender != null ? this.sender.hashCode() : 0);
            result = result * 37 + (this.flag != null ? this.flag.hashCode() : 0);
            result = result * 37 + (this.recevier != null ? this.recevier.hashCode() : 0);
            result = result * 37 + (this.validTime != null ? this.validTime.hashCode() : 0);
            result = result * 37 + (this.createTime != null ? this.createTime.hashCode() : 0);
            result = result * 37 + (this.busiBuf != null ? this.busiBuf.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Only non-null fields are printed, each prefixed with ", ".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=").append(this.id);
        }

        if (this.msgType != null) {
            builder.append(", msgType=").append(this.msgType);
        }

        if (this.title != null) {
            builder.append(", title=").append(this.title);
        }

        if (this.context != null) {
            builder.append(", context=").append(this.context);
        }

        if (this.schema != null) {
            builder.append(", schema=").append(this.schema);
        }

        if (this.sender != null) {
            builder.append(", sender=").append(this.sender);
        }

        if (this.flag != null) {
            builder.append(", flag=").append(this.flag);
        }

        if (this.recevier != null) {
            builder.append(", recevier=").append(this.recevier);
        }

        if (this.validTime != null) {
            builder.append(", validTime=").append(this.validTime);
        }

        if (this.createTime != null) {
            builder.append(", createTime=").append(this.createTime);
        }

        if (this.busiBuf != null) {
            builder.append(", busiBuf=").append(this.busiBuf);
        }

        // The leading ", " of the first printed field is replaced by the type name. An instance
        // whose only field is id "a" prints as MessageInfo{id=a}, and one with no fields prints as
        // MessageInfo{}, because replace clamps its end to the empty builder's length.
        return builder.replace(0, 2, "MessageInfo{").append('}').toString();
    }

    static {
        // The enum defaults are the constants whose wire values are 0, which matches the zero
        // defaults of validTime and createTime.
        DEFAULT_MSGTYPE = MessageType2.LikeMsg;
        DEFAULT_FLAG = MessageStatus.Readed;
        DEFAULT_BUSIBUF = ByteString.EMPTY;
    }

    /**
     * The Builder is a mutable staging area with public fields and setters that return this for
     * chaining. decode fills it one tag at a time and build takes a snapshot of it.
     */
    public static final class Builder extends Message.Builder<MessageInfo, Builder> {
        public String id;
        public MessageType2 msgType;
        public String title;
        public String context;
        public String schema;
        public UserBrief sender;
        public MessageStatus flag;
        public UserBrief recevier;
        public Integer validTime;
        public Long createTime;
        public ByteString busiBuf;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setMsgType(MessageType2 msgType) {
            this.msgType = msgType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContext(String context) {
            this.context = context;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setSender(UserBrief sender) {
            this.sender = sender;
            return this;
        }

        public Builder setFlag(MessageStatus flag) {
            this.flag = flag;
            return this;
        }

        public Builder setRecevier(UserBrief recevier) {
            this.recevier = recevier;
            return this;
        }

        public Builder setValidTime(Integer validTime) {
            this.validTime = validTime;
            return this;
        }

        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder setBusiBuf(ByteString busiBuf) {
            this.busiBuf = busiBuf;
            return this;
        }

        public MessageInfo build() {
            // Any field never set is passed as null. Unknown fields collected through
            // addUnknownField or addUnknownFields are attached here.
            return new MessageInfo(this.id, this.msgType, this.title, this.context, this.schema, this.sender, this.flag, this.recevier, this.validTime, this.createTime, this.busiBuf, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MessageInfo extends ProtoAdapter<MessageInfo> {
        ProtoAdapter_MessageInfo() {
            // LENGTH_DELIMITED means that, when nested in GetMsgListRsp or ModifyMsgInfoReq, each
            // instance is written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, MessageInfo.class);
        }

        /**
         * This mirrors encode field for field, because an enclosing message writes this size as
         * the length prefix. A field added to encode but not here breaks the framing of every
         * enclosing message. Null fields count 0.
         */
        public int encodedSize(MessageInfo value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + MessageType2.ADAPTER.encodedSizeWithTag(2, value.msgType) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.title) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.context) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.schema) + UserBrief.ADAPTER.encodedSizeWithTag(6, value.sender) + MessageStatus.ADAPTER.encodedSizeWithTag(7, value.flag) + UserBrief.ADAPTER.encodedSizeWithTag(8, value.recevier) + ProtoAdapter.INT32.encodedSizeWithTag(9, value.validTime) + ProtoAdapter.INT64.encodedSizeWithTag(10, value.createTime) + ProtoAdapter.BYTES.encodedSizeWithTag(11, value.busiBuf) + value.unknownFields().size();
        }

        /**
         * encodeWithTag writes nothing for a null value, so absent fields cost no bytes.
         */
        public void encode(ProtoWriter writer, MessageInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            MessageType2.ADAPTER.encodeWithTag(writer, 2, value.msgType);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.context);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.schema);
            UserBrief.ADAPTER.encodeWithTag(writer, 6, value.sender);
            MessageStatus.ADAPTER.encodeWithTag(writer, 7, value.flag);
            UserBrief.ADAPTER.encodeWithTag(writer, 8, value.recevier);
            ProtoAdapter.INT32.encodeWithTag(writer, 9, value.validTime);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.createTime);
            ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.busiBuf);
            // Retained unknown fields, including enum numbers that could not be mapped, follow tag
            // 11.
            writer.writeBytes(value.unknownFields());
        }

        public MessageInfo decode(ProtoReader reader) throws IOException {
            MessageInfo.Builder builder = new MessageInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                do {
                    // -1 marks the end of this message's bytes, which ends the loop. The token
                    // from beginMessage must be passed back to endMessage.
                    tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    // The try covers every tag, but the exception is caught only for the enum
                    // reads at tags 2 and 7. By the time EnumConstantNotFoundException is thrown
                    // the varint has already been consumed, so storing e.value keeps the reader
                    // aligned on the next tag.
                    try {
                        switch (tag) {
                            case 1:
                                // For every tag in this switch, a later occurrence overwrites the
                                // value set by an earlier one.
                                builder.setId(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.setMsgType(MessageType2.ADAPTER.decode(reader));
                                break;
                            case 3:
                                builder.setTitle(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 4:
                                builder.setContext(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 5:
                                builder.setSchema(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 6:
                                // The nested UserBrief is decoded by its own adapter within this
                                // field's length-delimited bytes.
                                builder.setSender(UserBrief.ADAPTER.decode(reader));
                                break;
                            case 7:
                                builder.setFlag(MessageStatus.ADAPTER.decode(reader));
                                break;
                            case 8:
                                builder.setRecevier(UserBrief.ADAPTER.decode(reader));
                                break;
                            case 9:
                                builder.setValidTime(ProtoAdapter.INT32.decode(reader));
                                break;
                            case 10:
                                builder.setCreateTime(ProtoAdapter.INT64.decode(reader));
                                break;
                            case 11:
                                builder.setBusiBuf(ProtoAdapter.BYTES.decode(reader));
                                break;
                            default:
                                // Any other tag is read with the raw adapter for its wire type and
                                // retained, so it survives a decode-then-encode round trip.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        }
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // unknown enum values are kept as unknown varint fields
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                    }
                } while(true);
            }
        }

        public MessageInfo redact(MessageInfo value) {
            MessageInfo.Builder builder = value.newBuilder();
            // Only the two UserBrief fields are passed through their adapter's redact. None of the
            // other fields carries a redacted marking, so they are copied unchanged.
            if (builder.sender != null) {
                builder.sender = UserBrief.ADAPTER.redact(builder.sender);
            }

            if (builder.recevier != null) {
                builder.recevier = UserBrief.ADAPTER.redact(builder.recevier);
            }

            // Unknown fields, including unmapped enum numbers, are dropped from the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
