/*
 * Defines an immutable Wire protobuf message that carries one optional integer at tag 1, together
 * with its Builder and adapter. Decoding fills a Builder from the reader and builds the message.
 * Encoding writes the integer and then any unknown bytes, and redaction drops those bytes.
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

public final class DoExchangeFeeReq extends AndroidMessage {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<DoExchangeFeeReq> ADAPTER = new DoExchangeFeeReqAdapter();
    public static final Parcelable.Creator<DoExchangeFeeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * This default is not applied anywhere here. If tag 1 is absent, number stays null instead of
     * 0.
     */
    public static final Integer DEFAULT_NUMBER = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer number;

    public DoExchangeFeeReq(Integer number) {
        this(number, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of unrecognised tags, and encoding writes them back after
     * the number.
     */
    public DoExchangeFeeReq(Integer number, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.number = number;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.number = this.number;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DoExchangeFeeReq)) {
            return false;
        }
        DoExchangeFeeReq o = (DoExchangeFeeReq) other;
        // Unknown bytes count toward equality. Internal.equals treats two null numbers as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.number, o.number)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed, so a hash that really equals 0 is recomputed on each
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Example: with unknown-bytes hash h and number 3, the result is h*37+3. A null number
        // adds 0.
        result = unknownFields().hashCode() * 37;
        int hashCode = this.number != null ? this.number.hashCode() : 0;
        result += hashCode;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.number != null) {
            builder.append(", number=");
            builder.append(this.number);
        }
        // Removes the leading comma and space of the first entry. When number is null the buffer
        // is empty, so the output is DoExchangeFeeReq{}.
        return builder.replace(0, 2, "DoExchangeFeeReq{").append('}').toString();
    }

    private static final class DoExchangeFeeReqAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (DoExchangeFeeReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((DoExchangeFeeReq) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((DoExchangeFeeReq) value);
        }

        public DoExchangeFeeReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DoExchangeFeeReq.class);
        }

        public int encodedSizeOf(DoExchangeFeeReq value) {
            // Wire returns 0 for a null value, so an absent number adds only the unknown-byte
            // length.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.number) + value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, DoExchangeFeeReq value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.number);
            writer.writeBytes(value.unknownFields());
        }

        public DoExchangeFeeReq decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // Every tag other than 1 is kept as an unknown field, read with the raw adapter
                // for its wire encoding, so it survives re-encoding. A repeated tag 1 overwrites
                // the earlier number.
                if (tag != 1) {
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    continue;
                }
                builder.number(ProtoAdapter.INT32.decode(reader));
            }
            // endMessage must receive the token from beginMessage after nextTag returns -1, which
            // closes this message's bytes.
            reader.endMessage(token);
            return builder.buildMessage();
        }

        public DoExchangeFeeReq redactMessage(DoExchangeFeeReq value) {
            Builder builder = value.toBuilder();
            // Redaction leaves number as it is and removes only the unknown bytes. The input
            // message is untouched because the builder holds a copy.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder {
        public Integer number;

        @Override
        public Message build() {
            return buildMessage();
        }

        public Builder number(Integer number) {
            this.number = number;
            return this;
        }

        public DoExchangeFeeReq buildMessage() {
            // Passes number through unchecked, so the built message may hold null.
            return new DoExchangeFeeReq(number, super.buildUnknownFields());
        }
    }
}
