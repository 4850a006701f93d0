/*
 * Response message with no declared fields, whose only content is the unknown-field bytes it
 * carries. Decoding stores every tag as unknown, and encoding writes those bytes back verbatim.
 * equals and hashCode look only at those bytes, so any two responses decoded from empty input are
 * equal.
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

public final class DelUserInfoRsp extends AndroidMessage {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<DelUserInfoRsp> ADAPTER = new Adapter();

    public static final Parcelable.Creator<DelUserInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);


    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public DelUserInfoRsp() {
        this(ByteString.EMPTY);
    }

    public DelUserInfoRsp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests solely on the unknown-field bytes. A null argument fails the instanceof
        // check and gives false.
        return other instanceof DelUserInfoRsp && unknownFields().equals(((DelUserInfoRsp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Computed on each call from the unknown-field bytes alone, with no caching.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // The buffer is always empty, so replace(0, 2, ...) clamps to length 0. The result is
        // always "DelUserInfoRsp{}", whatever unknown fields exist.
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "DelUserInfoRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DelUserInfoRsp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (DelUserInfoRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((DelUserInfoRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((DelUserInfoRsp) value);
        }

        public int encodedSizeOf(DelUserInfoRsp value) {
            // The size equals the unknown-field byte count, so a response built in code with no
            // unknown fields encodes to 0 bytes.
            return value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, DelUserInfoRsp value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public DelUserInfoRsp decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    // Every tag is unknown here and is kept, so any field present on the wire
                    // survives a decode and re-encode.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        /**
         * Redaction removes all content, so the result always equals new DelUserInfoRsp().
         */
        public DelUserInfoRsp redactMessage(DelUserInfoRsp value) {
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Holds only unknown fields, collected by decodeMessage or copied in by toBuilder.
     */
    public static final class Builder extends Message.Builder {
        @Override
        public Message build() {
            return buildMessage();
        }

        public DelUserInfoRsp buildMessage() {
            return new DelUserInfoRsp(super.buildUnknownFields());
        }
    }
}
