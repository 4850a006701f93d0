/*
 * Defines a protobuf request message with no declared fields, so everything it carries is held as
 * unknown field bytes. The nested adapter encodes only those bytes, which means a request built
 * with no arguments encodes to zero bytes. Decoding sends every tag into the builder's unknown
 * fields. Equality, hashing and redaction therefore depend only on that unknown data.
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

public final class LatestApplyAvatarRequest extends AndroidMessage<LatestApplyAvatarRequest, LatestApplyAvatarRequest.Builder> {
    public static final ProtoAdapter<LatestApplyAvatarRequest> ADAPTER = new ProtoAdapter_LatestApplyAvatarRequest();

    public static final Parcelable.Creator<LatestApplyAvatarRequest> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public LatestApplyAvatarRequest() {
        this(ByteString.EMPTY);
    }

    public LatestApplyAvatarRequest(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false. Two requests are equal
        // exactly when their unknown bytes match; for example, any two made with the no-argument
        // constructor are equal.
        return other instanceof LatestApplyAvatarRequest
                && this.unknownFields().equals(((LatestApplyAvatarRequest) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // This stays consistent with equals, which also looks only at the unknown fields.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The StringBuilder is empty, so replace clamps its range to length 0 and just inserts the
        // prefix. The result is always "GetLatestApplyUserAvatarReq{}".
        return builder.replace(0, 2, "GetLatestApplyUserAvatarReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LatestApplyAvatarRequest, Builder> {
        public Builder() {
        }

        @Override
        public LatestApplyAvatarRequest build() {
            return buildRequest();
        }

        public LatestApplyAvatarRequest buildRequest() {
            return new LatestApplyAvatarRequest(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LatestApplyAvatarRequest extends ProtoAdapter<LatestApplyAvatarRequest> {
        public ProtoAdapter_LatestApplyAvatarRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, LatestApplyAvatarRequest.class);
        }

        @Override
        public int encodedSize(LatestApplyAvatarRequest value) {
            // The size is just the unknown bytes, which is 0 for a request built with no
            // arguments.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LatestApplyAvatarRequest value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LatestApplyAvatarRequest decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        public LatestApplyAvatarRequest readFrom(ProtoReader reader) throws IOException {
            LatestApplyAvatarRequest.Builder builder = new LatestApplyAvatarRequest.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildRequest();
                }

                // With no known tags, each tag up to the -1 end marker is stored as an unknown
                // field of its peeked wire type.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        @Override
        public LatestApplyAvatarRequest redact(LatestApplyAvatarRequest value) {
            LatestApplyAvatarRequest.Builder builder = value.toBuilder();
            // Unknown fields are the request's only content, so redaction always yields an empty
            // request.
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
