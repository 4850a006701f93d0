/*
 * A response message with no declared fields, whose only content is whatever unknown fields arrive
 * on the wire. Decoding stores each field raw and encoding writes those bytes back verbatim.
 * Equality, hashing and redaction all work on that byte string.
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

public final class BeautyVideoPushRsp extends AndroidMessage {
    public static final ProtoAdapter<BeautyVideoPushRsp> ADAPTER = new Adapter();
    public static final Parcelable.Creator<BeautyVideoPushRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    /**
     * The no-argument form carries no unknown fields and encodes to an empty payload.
     */
    public BeautyVideoPushRsp() {
        this(ByteString.EMPTY);
    }

    public BeautyVideoPushRsp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Only unknown fields exist to copy, so the builder starts from them and buildMessage
     * reproduces an equal message.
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
            return other instanceof BeautyVideoPushRsp
                    && this.unknownFields().equals(((BeautyVideoPushRsp) other).unknownFields());
        }
    }

    @Override
    public int hashCode() {
        // Not cached like the messages with declared fields; it simply reuses the hash of the
        // unknown-field bytes.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The end index is clamped to the empty builder's length 0, so replace just inserts the
        // prefix at position 0. The text is always the prefix and a closing brace.
        return builder.replace(0, 2, "QQToBeautyVideoPushRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {

        public BeautyVideoPushRsp buildMessage() {
            return new BeautyVideoPushRsp(this.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildMessage();
        }
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BeautyVideoPushRsp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (BeautyVideoPushRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return computeSize((BeautyVideoPushRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return redactFields((BeautyVideoPushRsp) value);
        }

        /**
         * The size equals the unknown-field byte count. For example, one unknown varint field with
         * tag 1 and value 5 takes 2 bytes: one for the key and one for the value.
         */
        public int computeSize(BeautyVideoPushRsp value) {
            return value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, BeautyVideoPushRsp value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        /**
         * The loop ends when nextTag returns -1, and endMessage with the token from beginMessage
         * runs before building. Every tag is kept as an unknown field under its own wire encoding.
         */
        public BeautyVideoPushRsp readFrom(ProtoReader reader) throws IOException {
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
         * Clearing unknown fields leaves nothing, so the redacted copy always equals new
         * BeautyVideoPushRsp().
         */
        public BeautyVideoPushRsp redactFields(BeautyVideoPushRsp value) {
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
