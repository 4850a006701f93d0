/*
 * Models a request with an int32 count under tag 1 and a string receiver id under tag 2. A
 * DoRedPointIncrReqBuilder gathers the fields and buildMessage produces the immutable message. The
 * nested adapter converts between that message and protobuf bytes, keeping any unrecognised tags
 * as unknown fields that are written back after the known ones.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class DoRedPointIncrReq extends AndroidMessage {
    public static final ProtoAdapter<DoRedPointIncrReq> ADAPTER = new DoRedPointIncrReqAdapter();
    
    public static final Parcelable.Creator<DoRedPointIncrReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    
    private static final long serialVersionUID = 0L;

    /**
     * Boxed so an unset count is null and left off the wire, while a count of 0 is still written,
     * since only the null check decides.
     */
    @WireField(
     adapter = "com.squareup.wire.ProtoAdapter#INT32",
     tag = 1
    )
    public final Integer num;


    @WireField(
     adapter = "com.squareup.wire.ProtoAdapter#STRING",
     tag = 2
    )
    public final String receiverId;


    /**
     * No code here applies these defaults; a message built without setting num keeps num as null.
     */
    public static final Integer DEFAULT_NUM = 0;


    public static final String DEFAULT_RECEIVER_ID = "";

    public DoRedPointIncrReq(Integer num, String receiverId) {
        this(num, receiverId, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given with no checks, so num and receiverId may each be null.
     */
    public DoRedPointIncrReq(Integer num, String receiverId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.num = num;
        this.receiverId = receiverId;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public DoRedPointIncrReqBuilder toBuilder() {
        DoRedPointIncrReqBuilder builder = new DoRedPointIncrReqBuilder();
        builder.num = this.num;
        builder.receiverId = this.receiverId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            // A null num differs from a num of 0 here, because Internal.equals compares the boxed
            // values null-safely.
            return !(other instanceof DoRedPointIncrReq) ? false : this.unknownFields().equals(((DoRedPointIncrReq)other).unknownFields()) && Internal.equals(this.num, ((DoRedPointIncrReq)other).num) && Internal.equals(this.receiverId, ((DoRedPointIncrReq)other).receiverId);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached after first use; for unknown hash U, num 3 and receiverId "b" (hash
        // 98) it is (U * 37 + 3) * 37 + 98.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = this.unknownFields().hashCode();
            hashCode = hashCode * 37 + (this.num != null ? this.num.hashCode() : 0);
            hashCode = hashCode * 37 + (this.receiverId != null ? this.receiverId.hashCode() : 0);
            this.hashCode = hashCode;
        }

        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // With num 3 and receiverId "b" the builder holds ", num=3, receiverId=b", and the replace
        // below yields DoRedPointIncrReq{num=3, receiverId=b}.
        if (this.num != null) {
            stringBuilder.append(", num=");
            stringBuilder.append(this.num);
        }

        if (this.receiverId != null) {
            stringBuilder.append(", receiverId=");
            stringBuilder.append(this.receiverId);
        }

        stringBuilder.replace(0, 2, "DoRedPointIncrReq{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    private static final class DoRedPointIncrReqAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (DoRedPointIncrReq)value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((DoRedPointIncrReq)value);
        }

        @Override
        public Object redact(Object redactingMessage) {
            return redactMessage((DoRedPointIncrReq)redactingMessage);
        }

        public DoRedPointIncrReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DoRedPointIncrReq.class);
        }

        public int sizeOf(DoRedPointIncrReq message) {
            int size = 0;
            // STRING's size counts the UTF-8 bytes of receiverId plus its length prefix, not its
            // char count, so non-ASCII text costs more bytes than its length suggests.
            size += INT32.encodedSizeWithTag(1, message.num);
            size += STRING.encodedSizeWithTag(2, message.receiverId);
            size += message.unknownFields().size();
            return size;
        }

        public void writeTo(ProtoWriter writer, DoRedPointIncrReq message) throws IOException {
            INT32.encodeWithTag(writer, 1, message.num);
            // The write order, tag 1 then tag 2 then unknown bytes, matches the order sizeOf adds
            // them up, though readFrom accepts the tags in any order.
            STRING.encodeWithTag(writer, 2, message.receiverId);
            writer.writeBytes(message.unknownFields());
        }

        public DoRedPointIncrReq readFrom(ProtoReader reader) throws IOException {
            DoRedPointIncrReqBuilder builder = new DoRedPointIncrReqBuilder();
            // Builder fields start null, so a tag missing from the input leaves that field null in
            // the result.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                if ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setNum(INT32.decode(reader));
                            break;
                        case 2:
                            builder.setReceiverId(STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unrecognised tags keep their raw value and wire encoding so writeTo
                            // can reproduce them.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }

                    continue;
                }

                reader.endMessage(token);
                return builder.buildMessage();
            }
        }

        public DoRedPointIncrReq redactMessage(DoRedPointIncrReq message) {
            DoRedPointIncrReqBuilder builder = message.toBuilder();
            // Drops unknown fields and keeps num and receiverId.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * The public fields and the setters write the same state, and the setters return the builder
     * so calls can be chained.
     */
    public static final class DoRedPointIncrReqBuilder extends Message.Builder {
        public Integer num;

        public String receiverId;

        public DoRedPointIncrReqBuilder() {
        }

        public DoRedPointIncrReqBuilder setNum(Integer num) {
            this.num = num;
            return this;
        }

        public DoRedPointIncrReqBuilder setReceiverId(String receiverId) {
            this.receiverId = receiverId;
            return this;
        }

        @Override
        public Message build() {
            return buildMessage();
        }

        public DoRedPointIncrReq buildMessage() {
            return new DoRedPointIncrReq(this.num, this.receiverId, super.buildUnknownFields());
        }
    }
}
