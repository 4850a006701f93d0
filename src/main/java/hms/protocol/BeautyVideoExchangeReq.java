/*
 * A request message with no declared fields, so every field read from the wire is held as an
 * unknown field. The adapter writes those bytes back unchanged, so decoding and re-encoding keeps
 * the content. The builder, the adapter and the Parcelable creator all end in the constructor that
 * takes the unknown-field bytes, and equality and hashing depend on those bytes alone.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class BeautyVideoExchangeReq extends AndroidMessage {

    public static final ProtoAdapter<BeautyVideoExchangeReq> ADAPTER = new Adapter();
    public static final Parcelable.Creator<BeautyVideoExchangeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    /**
     * An empty instance with no unknown fields, which encodes to zero bytes.
     */
    public BeautyVideoExchangeReq(){
        this(ByteString.EMPTY);
    }

    public BeautyVideoExchangeReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Only the retained unknown fields are copied into the fresh builder, since there are no
     * declared fields to carry over.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            return other instanceof BeautyVideoExchangeReq
                    && this.unknownFields().equals(((BeautyVideoExchangeReq) other).unknownFields());
        }
    }

    @Override
    public int hashCode() {
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // On an empty builder, replace(0, 2, ...) clamps its end to the length 0 and just inserts
        // the prefix. The text is therefore always the class name followed by empty braces.
        return builder.replace(0, 2, "BeautyVideoExchangeReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {

        public BeautyVideoExchangeReq buildMessage() {
            return new BeautyVideoExchangeReq(this.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildMessage();
        }
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BeautyVideoExchangeReq.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (BeautyVideoExchangeReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return computeSize((BeautyVideoExchangeReq) value);
        }

        @Override
        public Object redact(Object value) {
            return redactFields((BeautyVideoExchangeReq) value);
        }

        /**
         * The encoded size is just the length of the retained unknown-field bytes, which is
         * exactly what writeTo emits.
         */
        public int computeSize(BeautyVideoExchangeReq value) {
            return value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, BeautyVideoExchangeReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of the message, then closes it with the
         * token from beginMessage before building. Every field found, whatever its tag, is decoded
         * raw by its wire encoding and kept as an unknown field.
         */
        public BeautyVideoExchangeReq readFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        /**
         * Redaction drops every unknown field, so the result always equals an empty request.
         */
        public BeautyVideoExchangeReq redactFields(BeautyVideoExchangeReq value) {
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
