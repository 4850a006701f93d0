/*
 * Defines a protobuf request message that declares no fields, along with its Wire adapter and
 * builder. Every tag read by Adapter.decode is stored as an unknown field, and encode writes those
 * bytes back unchanged, so encodedSize is simply their length. Equality and hashing depend only on
 * those unknown bytes, and toString always prints the class name with empty braces. Redaction
 * therefore yields an empty message. CREATOR parcels instances through ADAPTER, which must be
 * initialized before it.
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

public final class GetProfileInfoReq extends AndroidMessage<GetProfileInfoReq, GetProfileInfoReq.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<GetProfileInfoReq> ADAPTER = new Adapter();
    public static final Parcelable.Creator<GetProfileInfoReq> CREATOR = newCreator(GetProfileInfoReq.ADAPTER);

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public GetProfileInfoReq() {
        this(ByteString.EMPTY);
    }

    /**
     * All content lives in unknownFields; the no-argument constructor passes an empty ByteString,
     * which produces a zero-length encoding.
     */
    public GetProfileInfoReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Only unknown bytes need copying, because the message has no declared fields.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Has no identity shortcut, but a message always equals itself because it has the same
        // unknown bytes.
        return other instanceof GetProfileInfoReq && unknownFields().equals(((GetProfileInfoReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // No caching is done, and the hash is just that of the unknown bytes.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty, so the clamped replace makes the output
        // "GetProfileInfoReq{}" every time.
        StringBuilder replace = builder.replace(0, 2, "GetProfileInfoReq{");
        replace.append('}');
        return replace.toString();
    }

    private static final class Adapter extends ProtoAdapter<GetProfileInfoReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetProfileInfoReq.class);
        }

        public int encodedSize(GetProfileInfoReq value) {
            // A message decoded from bytes with unknown tags reports their size; one built fresh
            // reports 0.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetProfileInfoReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GetProfileInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                // Every tag is unknown to this message, so each is read with its own encoding and
                // kept.
                builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public GetProfileInfoReq redact(GetProfileInfoReq value) {
            Builder builder = value.toBuilder();
            // Dropping unknown fields removes all content, so the redacted message encodes to zero
            // bytes.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<GetProfileInfoReq, Builder> {
        @Override
        public GetProfileInfoReq build() {
            return buildMessage();
        }

        public GetProfileInfoReq buildMessage() {
            // Only the accumulated unknown bytes go into the new message.
            return new GetProfileInfoReq(super.buildUnknownFields());
        }
    }
}
