/*
 * Request message with no declared fields, whose whole content is the unknown-field buffer kept
 * from decoding. The Adapter reads every tag by wire type into a Builder and writes the stored
 * bytes back as they are, so an instance made with the no-argument constructor encodes to nothing.
 * toBuilder copies the buffer, redactMessage clears it, and equals and hashCode compare it.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;

public final class GetFakeFacePartyStatusReq extends AndroidMessage<GetFakeFacePartyStatusReq, GetFakeFacePartyStatusReq.Builder> {
    public static final ProtoAdapter<GetFakeFacePartyStatusReq> ADAPTER = new Adapter();

    /**
     * Parceling goes through ADAPTER, so the parcel carries the same bytes as protobuf encoding.
     */
    public static final Parcelable.Creator<GetFakeFacePartyStatusReq> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Creates an instance whose encoded form is empty.
     */
    public GetFakeFacePartyStatusReq() {
        this(ByteString.EMPTY);
    }

    public GetFakeFacePartyStatusReq(ByteString unknownFields) {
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
        // instanceof is false for null, so a null argument returns false; otherwise only the
        // unknown bytes are compared.
        return other instanceof GetFakeFacePartyStatusReq && unknownFields().equals(((GetFakeFacePartyStatusReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Not cached; it hashes the same bytes that equals compares.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // The builder stays empty, so the result is "GetFakeFacePartyStatusReq{}" whatever bytes
        // the instance holds.
        return builder.replace(0, 2, "GetFakeFacePartyStatusReq{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<GetFakeFacePartyStatusReq> {
        @Override
        public GetFakeFacePartyStatusReq decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetFakeFacePartyStatusReq value) throws IOException {
            writeTo(writer, value);
        }

        @Override
        public int encodedSize(GetFakeFacePartyStatusReq value) {
            return sizeOf(value);
        }

        @Override
        public GetFakeFacePartyStatusReq redact(GetFakeFacePartyStatusReq value) {
            return redactMessage(value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFakeFacePartyStatusReq.class);
        }

        public int sizeOf(GetFakeFacePartyStatusReq value) {
            // Only the kept unknown bytes contribute to the size.
            return value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetFakeFacePartyStatusReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GetFakeFacePartyStatusReq readFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                // No tag is declared, so every value is read by its wire type and stored as
                // unknown data.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        public GetFakeFacePartyStatusReq redactMessage(GetFakeFacePartyStatusReq value) {
            Builder builder = value.toBuilder();

            // Clearing the only data means the redacted message equals the no-argument instance.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<GetFakeFacePartyStatusReq, Builder> {
        public Builder() {
        }

        @Override
        public GetFakeFacePartyStatusReq build() {
            return buildMessage();
        }

        public GetFakeFacePartyStatusReq buildMessage() {
            return new GetFakeFacePartyStatusReq( super.buildUnknownFields());
        }
    }
}
