/*
 * Defines a protobuf message with no declared fields for Android on the Wire runtime. Its whole
 * content is the unknown-field bytes. The Adapter stores every tag it reads as an unknown field
 * and writes those bytes back unchanged, so a decode followed by an encode reproduces the input
 * fields. A freshly built instance encodes to zero bytes. Equality and hashing depend only on
 * those bytes.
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

public final class GetFaceIdSignReq extends AndroidMessage {
    private static final long serialVersionUID = 0L;
    /**
     * Declared before CREATOR because newCreator reads ADAPTER while the statics are still being
     * initialised in order.
     */
    public static final ProtoAdapter<GetFaceIdSignReq> ADAPTER = new Adapter();
    public static final Parcelable.Creator<GetFaceIdSignReq> CREATOR = newCreator(ADAPTER);

    public GetFaceIdSignReq() {
        this(ByteString.EMPTY);
    }

    /**
     * Every path ends here, and the bytes passed in become the whole content of the message.
     */
    public GetFaceIdSignReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    public GetFaceIdSignReq.Builder toBuilder() {
        GetFaceIdSignReq.Builder builder = new GetFaceIdSignReq.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // With no declared fields, two instances are equal exactly when their unknown bytes are
        // equal.
        return other == this || other instanceof GetFaceIdSignReq
                && this.unknownFields().equals(((GetFaceIdSignReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // This hash is not cached; it is recomputed from the unknown bytes on each call.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace just inserts the prefix and the result is always
        // "GetFaceIdSignReq{}", even when unknown bytes are present.
        return builder.replace(0, 2, "GetFaceIdSignReq{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFaceIdSignReq.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (GetFaceIdSignReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((GetFaceIdSignReq) value);
        }

        public int sizeOf(GetFaceIdSignReq value) {
            // The encoded size is the unknown bytes' length, so an empty message is 0 bytes.
            return value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetFaceIdSignReq value) throws IOException {
            // The stored bytes are written as they are, keeping the order in which the fields were
            // read.
            writer.writeBytes(value.unknownFields());
        }

        public GetFaceIdSignReq readFrom(ProtoReader reader) throws IOException {
            GetFaceIdSignReq.Builder builder = new GetFaceIdSignReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                // Every tag, whatever its number, is read with the raw adapter for its peeked
                // encoding and kept, so no tag is ever dropped.
                while ((tag = reader.nextTag()) != -1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }

                reader.endMessage(token);
                return builder.buildReq();
            }
        }

        @Override
        public Object redact(Object value) {
            return copyWithoutUnknownFields((GetFaceIdSignReq) value);
        }

        /**
         * With no declared fields, the redacted copy is always an empty message.
         */
        public GetFaceIdSignReq copyWithoutUnknownFields(GetFaceIdSignReq value) {
            GetFaceIdSignReq.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildReq();
        }
    }

    public static final class Builder extends Message.Builder {
        public Builder() {
        }

        @Override
        public Message build() {
            return buildReq();
        }

        /**
         * buildUnknownFields returns the bytes gathered by addUnknownField(s), or an empty
         * ByteString if there are none.
         */
        public GetFaceIdSignReq buildReq() {
            return new GetFaceIdSignReq(super.buildUnknownFields());
        }
    }
}
