/*
 * Defines a Wire protobuf request with no declared fields, so its only content is whatever unknown
 * fields it carries. Decoding stores every tag as an unknown field, and encoding writes those
 * bytes back unchanged. Redaction drops them, so a redacted request encodes to zero bytes.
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

public final class GetHotPicTagsReq extends AndroidMessage<GetHotPicTagsReq, GetHotPicTagsReq.Builder> {
    public static final ProtoAdapter<GetHotPicTagsReq> ADAPTER = new GetHotPicTagsReqAdapter();

    /**
     * Parcel support goes through ADAPTER, so only the unknown-field bytes are carried across.
     */
    public static final Parcelable.Creator<GetHotPicTagsReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0;

    @Override
    public GetHotPicTagsReq.Builder newBuilder() {
        return this.toBuilder();
    }

    public GetHotPicTagsReq() {
        this(ByteString.EMPTY);
    }

    /**
     * The unknown bytes are the message's entire state and are handed to the superclass along with
     * ADAPTER.
     */
    public GetHotPicTagsReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public GetHotPicTagsReq.Builder toBuilder() {
        GetHotPicTagsReq.Builder builder = new GetHotPicTagsReq.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // With no fields, equality rests only on unknown fields, so any two requests made with the
        // no-argument constructor are equal. There is no identity check first.
        return other instanceof GetHotPicTagsReq && this.unknownFields().equals(((GetHotPicTagsReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Recomputed from the unknown bytes on each call and never cached, unlike the messages
        // that have fields.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is always empty here, so replace clamps its range to nothing. The result is
        // always "GetHotPicTagsReq{}", even when unknown fields are present.
        return builder.replace(0, 2, "GetHotPicTagsReq{").append('}').toString();
    }

    private static final class GetHotPicTagsReqAdapter extends ProtoAdapter<GetHotPicTagsReq> {
        public GetHotPicTagsReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHotPicTagsReq.class);
        }

        @Override
        public int encodedSize(GetHotPicTagsReq value) {
            // The size is just the raw unknown bytes, so a request made with the no-argument
            // constructor encodes to 0 bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetHotPicTagsReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetHotPicTagsReq decode(ProtoReader reader) throws IOException {
            GetHotPicTagsReq.Builder builder = new GetHotPicTagsReq.Builder();
            long token = reader.beginMessage();

            int tag;
            // Every tag, whatever its number, is read with the raw adapter for its wire encoding
            // and stored as an unknown field.
            while((tag = reader.nextTag()) != -1) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }

            reader.endMessage(token);
            return builder.buildGetHotPicTagsReq();
        }

        @Override
        public GetHotPicTagsReq redact(GetHotPicTagsReq value) {
            GetHotPicTagsReq.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildGetHotPicTagsReq();
        }
    }

    public static final class Builder extends Message.Builder<GetHotPicTagsReq, Builder> {
        public Builder() {
        }

        public GetHotPicTagsReq buildGetHotPicTagsReq() {
            // A builder holds only unknown fields, added through addUnknownFields or decode.
            return new GetHotPicTagsReq(super.buildUnknownFields());
        }

        @Override
        public GetHotPicTagsReq build() {
            return this.buildGetHotPicTagsReq();
        }
    }
}
