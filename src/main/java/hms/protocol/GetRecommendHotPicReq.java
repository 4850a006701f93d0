/*
 * Represents a request message with no declared fields. Whatever it holds is unrecognised wire
 * data, which it keeps so it can be written back unchanged. The Builder gathers only unknown
 * fields. The private Adapter reads every tag as unknown, encodes by copying those bytes out, and
 * redacts by dropping them all. CREATOR reuses the adapter for Android parcels.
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

public final class GetRecommendHotPicReq extends AndroidMessage<GetRecommendHotPicReq, GetRecommendHotPicReq.Builder> {
    private static final long SERIAL_VERSION_UID = 0L;

    public static final ProtoAdapter<GetRecommendHotPicReq> ADAPTER = new Adapter();

    public static final Parcelable.Creator<GetRecommendHotPicReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public GetRecommendHotPicReq() {
        this(ByteString.EMPTY);
    }

    public GetRecommendHotPicReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * With no declared fields, equality depends only on the retained unknown bytes. An instance
     * made with the no-argument constructor equals any other instance that holds no unknown data.
     */
    public boolean equals(Object other) {
        return other instanceof GetRecommendHotPicReq
                && unknownFields().equals(((GetRecommendHotPicReq) other).unknownFields());
    }

    /**
     * Not cached, unlike the other messages. The hash is taken from the unknown bytes on every
     * call.
     */
    public int hashCode() {
        return unknownFields().hashCode();
    }

    /**
     * Nothing is ever appended, so replace(0, 2, ...) on the empty buffer just inserts the prefix.
     * The result is always "GetRecommendHotPicReq{}", even when unknown fields are present.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "GetRecommendHotPicReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetRecommendHotPicReq, Builder> {
        @Override
        public GetRecommendHotPicReq build() {
            return buildMessage();
        }

        public GetRecommendHotPicReq buildMessage() {
            return new GetRecommendHotPicReq(super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<GetRecommendHotPicReq> {
        @Override
        public GetRecommendHotPicReq decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetRecommendHotPicReq value) throws IOException {
            encodeTo(writer, value);
        }

        @Override
        public int encodedSize(GetRecommendHotPicReq value) {
            return encodedSizeOf(value);
        }

        @Override
        public GetRecommendHotPicReq redact(GetRecommendHotPicReq value) {
            return redactMessage(value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommendHotPicReq.class);
        }

        /**
         * The size is exactly the unknown byte count, so a request with no unknown data encodes to
         * zero bytes.
         */
        public int encodedSizeOf(GetRecommendHotPicReq value) {
            return value.unknownFields().size();
        }

        public void encodeTo(ProtoWriter writer, GetRecommendHotPicReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GetRecommendHotPicReq decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int i;
            // Every tag, whatever its number, is read raw by its peeked wire type and stored as
            // unknown, since this message declares none.
            while ((i = reader.nextTag()) != -1) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        /**
         * Clearing the unknown fields leaves nothing, so redaction always yields an empty request.
         */
        public GetRecommendHotPicReq redactMessage(GetRecommendHotPicReq value) {
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
