/*
 * Request message with no declared fields, whose whole content is the unknown-field buffer. The
 * Adapter reads every tag by wire type into a Builder and writes the stored bytes back as they
 * are, so an instance made with the no-argument constructor encodes to zero bytes. toBuilder
 * copies that buffer, redactMessage clears it, and equals and hashCode compare it.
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

public final class GetFakeFacePartyRemainTimesReq extends AndroidMessage<GetFakeFacePartyRemainTimesReq, GetFakeFacePartyRemainTimesReq.Builder> {
    public static final ProtoAdapter<GetFakeFacePartyRemainTimesReq> ADAPTER = new Adapter();

    /**
     * Parceling goes through ADAPTER, so the parcel carries the same bytes as protobuf encoding.
     */
    public static final Parcelable.Creator<GetFakeFacePartyRemainTimesReq> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Creates an instance whose encoded form is empty.
     */
    public GetFakeFacePartyRemainTimesReq() {
        this(ByteString.EMPTY);
    }

    public GetFakeFacePartyRemainTimesReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // The unknown bytes are the only state, so build() on this builder returns an equal
        // instance.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Instances compare equal when the other object has this type and the same unknown
        // fields.
        if (other == this) return true;
        if (!(other instanceof GetFakeFacePartyRemainTimesReq)) return false;
        return this.unknownFields().equals(((GetFakeFacePartyRemainTimesReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Not cached; it hashes the same bytes that equals compares.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // The builder stays empty, so the result is "GetFakeFacePartyRemainTimesReq{}" whatever
        // bytes the instance holds.
        return builder.replace(0, 2, "GetFakeFacePartyRemainTimesReq{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<GetFakeFacePartyRemainTimesReq> {
        @Override
        public GetFakeFacePartyRemainTimesReq decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetFakeFacePartyRemainTimesReq value) throws IOException {
            writeTo(writer, value);
        }

        @Override
        public int encodedSize(GetFakeFacePartyRemainTimesReq value) {
            return sizeOf(value);
        }

        @Override
        public GetFakeFacePartyRemainTimesReq redact(GetFakeFacePartyRemainTimesReq value) {
            return redactMessage(value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFakeFacePartyRemainTimesReq.class);
        }

        public int sizeOf(GetFakeFacePartyRemainTimesReq value) {
            // Only the kept unknown bytes contribute to the size.
            return value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetFakeFacePartyRemainTimesReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GetFakeFacePartyRemainTimesReq readFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                // No tag is declared, so every value is read by its wire type and added to the
                // builder as unknown data.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        public GetFakeFacePartyRemainTimesReq redactMessage(GetFakeFacePartyRemainTimesReq value) {
            Builder builder = value.toBuilder();

            // Clearing the buffer leaves nothing, so the redacted message equals the no-argument
            // instance.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<GetFakeFacePartyRemainTimesReq, Builder> {
        public Builder() {
        }

        @Override
        public GetFakeFacePartyRemainTimesReq build() {
            return buildMessage();
        }

        public GetFakeFacePartyRemainTimesReq buildMessage() {
            return new GetFakeFacePartyRemainTimesReq( super.buildUnknownFields());
        }
    }
}
