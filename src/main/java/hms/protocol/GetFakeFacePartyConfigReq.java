/*
 * Request message with no declared fields: decoding keeps each tag it meets as unknown bytes, and
 * encoding writes those bytes back, so an instance made with the no-argument constructor encodes
 * to nothing. Builder, toBuilder and redactMessage only move or clear that buffer, and equals and
 * hashCode compare it.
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

public final class GetFakeFacePartyConfigReq extends AndroidMessage<GetFakeFacePartyConfigReq, GetFakeFacePartyConfigReq.Builder> {
    public static final ProtoAdapter<GetFakeFacePartyConfigReq> ADAPTER = new Adapter();

    /**
     * Parceling goes through ADAPTER, so the parcel carries the same bytes as protobuf encoding.
     */
    public static final Parcelable.Creator<GetFakeFacePartyConfigReq> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Creates an instance whose encoded form is empty.
     */
    public GetFakeFacePartyConfigReq() {
        this(ByteString.EMPTY);
    }

    public GetFakeFacePartyConfigReq(ByteString unknownFields) {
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
        // Two instances compare equal when their unknown fields hold the same bytes.
        return other instanceof GetFakeFacePartyConfigReq
                && this.unknownFields().equals(((GetFakeFacePartyConfigReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Not cached; it hashes the stored unknown bytes, matching what equals compares.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // The builder stays empty, so the result is "GetFakeFacePartyConfigReq{}" whatever bytes
        // the instance holds.
        return builder.replace(0, 2, "GetFakeFacePartyConfigReq{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<GetFakeFacePartyConfigReq> {
        @Override
        public GetFakeFacePartyConfigReq decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetFakeFacePartyConfigReq value) throws IOException {
            writeTo(writer, value);
        }

        @Override
        public int encodedSize(GetFakeFacePartyConfigReq value) {
            return sizeOf(value);
        }

        @Override
        public GetFakeFacePartyConfigReq redact(GetFakeFacePartyConfigReq value) {
            return redactMessage(value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFakeFacePartyConfigReq.class);
        }

        public int sizeOf(GetFakeFacePartyConfigReq value) {
            // Only the kept unknown bytes contribute, so the no-argument instance has size 0.
            return value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetFakeFacePartyConfigReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GetFakeFacePartyConfigReq readFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                // Every tag falls here, because none is declared; the value is read by its wire
                // type and stored in the builder.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        public GetFakeFacePartyConfigReq redactMessage(GetFakeFacePartyConfigReq value) {
            Builder builder = value.toBuilder();

            // With the only data cleared, the redacted result equals the no-argument instance.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<GetFakeFacePartyConfigReq, Builder> {
        public Builder() {
        }

        @Override
        public GetFakeFacePartyConfigReq build() {
            return buildMessage();
        }

        public GetFakeFacePartyConfigReq buildMessage() {
            return new GetFakeFacePartyConfigReq( super.buildUnknownFields());
        }
    }
}
