/*
 * Holds one optional byte payload (tag 1) as an immutable protobuf message and converts it to and
 * from the wire format through the nested Adapter. Decoding runs Adapter.readMessage, which fills
 * a Builder and then calls buildMessage. Encoding runs sizeOf and writeMessage, and the two must
 * agree byte for byte. Fields with unrecognised tags survive a decode and are written back after
 * body, so a round trip keeps them. The same ADAPTER backs the Parcelable CREATOR, equality checks
 * and toBuilder copies.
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

public final class BeautyToQQVideoRsp extends AndroidMessage {
    public static final ProtoAdapter<BeautyToQQVideoRsp> ADAPTER = new Adapter();

    /**
     * Must stay below ADAPTER: static fields initialise in textual order, so moving this line up
     * would pass a null adapter to newCreator.
     */
    public static final Parcelable.Creator<BeautyToQQVideoRsp> CREATOR = newCreator(ADAPTER);

    private static final long serialVersion = 0L;

    /**
     * Nothing in this class applies this value; a missing body stays null in both the Builder and
     * the message.
     */
    public static final ByteString DEFAULT_BODY = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString body;

    /**
     * Builds a message with an empty set of preserved unknown fields.
     */
    public BeautyToQQVideoRsp(ByteString body) {
        this(body, ByteString.EMPTY);
    }

    public BeautyToQQVideoRsp(ByteString body, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.body = body;
    }

    @Override
    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    /**
     * Shares the body reference and re-adds the unknown-field bytes, so buildMessage on the copy
     * yields an equal message until a setter changes it.
     */
    public Builder toBuilder() {
        BeautyToQQVideoRsp.Builder builder = new BeautyToQQVideoRsp.Builder();
        builder.body = this.body;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BeautyToQQVideoRsp)) {
            return false;
        } else {
            BeautyToQQVideoRsp o = (BeautyToQQVideoRsp) other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.body, o.body);
        }
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, where 0 means not yet computed. A
        // result that happens to be 0 is recomputed on every call; it comes out the same each time
        // because the message is immutable.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.body != null ? this.body.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.body != null) {
            builder.append(", body=");
            builder.append(this.body);
        }

        // Each present field is written with a leading ", ". Replacing the first two characters
        // turns ", body=..." into "BeautyToQQVideoRsp{body=...}". When body is null, the empty
        // buffer becomes "BeautyToQQVideoRsp{}".
        return builder.replace(0, 2, "BeautyToQQVideoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public ByteString body;

        public Builder() {
        }

        public BeautyToQQVideoRsp.Builder setBody(ByteString body) {
            this.body = body;
            return this;
        }

        @Override
        public Message build() {
            return this.buildMessage();
        }

        public BeautyToQQVideoRsp buildMessage() {
            return new BeautyToQQVideoRsp(this.body, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BeautyToQQVideoRsp.class);
        }

        public int sizeOf(BeautyToQQVideoRsp value) {
            // Example: a 3-byte body costs one tag byte (field 1, length-delimited), one length
            // byte and 3 data bytes, 5 in all, plus the raw unknown-field bytes. A null body adds
            // 0 because Wire skips null values.
            return BYTES.encodedSizeWithTag(1, value.body) + value.unknownFields().size();
        }

        public void writeMessage(ProtoWriter writer, BeautyToQQVideoRsp value) throws IOException {
            BYTES.encodeWithTag(writer, 1, value.body);
            writer.writeBytes(value.unknownFields());
        }

        public BeautyToQQVideoRsp readMessage(ProtoReader reader) throws IOException {
            BeautyToQQVideoRsp.Builder builder = new BeautyToQQVideoRsp.Builder();
            // The token from beginMessage must be handed to endMessage once nextTag returns -1,
            // which marks the end of this message's bytes.
            long token = reader.beginMessage();

            int tag;
            while ((tag = reader.nextTag()) != -1) {
                if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Any other tag is kept with its wire encoding as an unknown field rather than
                    // being dropped, so writeMessage can emit it again.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // If tag 1 appears more than once, each occurrence overwrites body, so the
                    // last one wins.
                    builder.setBody(BYTES.decode(reader));
                }
            }

            reader.endMessage(token);
            return builder.buildMessage();
        }

        public BeautyToQQVideoRsp redactMessage(BeautyToQQVideoRsp value) {
            BeautyToQQVideoRsp.Builder builder = value.toBuilder();
            // No field is marked for redaction, so only the unknown fields are removed and body is
            // kept.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return this.readMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            this.writeMessage(writer, (BeautyToQQVideoRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return this.sizeOf((BeautyToQQVideoRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return this.redactMessage((BeautyToQQVideoRsp) value);
        }
    }
}
