/*
 * A request message with no declared fields: everything it decodes is kept as unknown fields and
 * encoded back unchanged. The adapter stores each incoming tag with its wire type, and the builder
 * turns the collected bytes into a new message. Equality, hashing and encoded size all come from
 * those bytes alone.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.Message;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class GetConfigInfoReq extends AndroidMessage<GetConfigInfoReq, GetConfigInfoReq.GetConfigInfoReqBuilder> {
    public static final ProtoAdapter<GetConfigInfoReq> ADAPTER = new GetConfigInfoReqAdapter();

    public static final Parcelable.Creator<GetConfigInfoReq> CREATOR = AndroidMessage.newCreator(
        ADAPTER);

    private static final long serialVersionUID = 0L;

    public GetConfigInfoReq() {
        this(ByteString.EMPTY);
    }

    public GetConfigInfoReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Copies only the unknown bytes into a new builder, because there are no declared fields to
     * copy.
     */
    public GetConfigInfoReqBuilder toBuilder() {
        GetConfigInfoReqBuilder builder = new GetConfigInfoReqBuilder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public GetConfigInfoReqBuilder newBuilder() {
        return toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first as a shortcut. Otherwise, equality reduces to comparing the
        // unknown bytes.
        return other == this || (other instanceof GetConfigInfoReq
            && unknownFields().equals(((GetConfigInfoReq) other).unknownFields()));
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace simply inserts the prefix and the result is always
        // "GetConfigInfoReq{}".
        return builder.replace(0, 2, "GetConfigInfoReq{").append('}').toString();
    }

    private static final class GetConfigInfoReqAdapter extends ProtoAdapter<GetConfigInfoReq> {
        public GetConfigInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetConfigInfoReq.class);
        }

        @Override
        public int encodedSize(GetConfigInfoReq value) {
            int size = 0;
            // The size equals the unknown byte count, so an instance from the no-argument
            // constructor encodes to 0 bytes.
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GetConfigInfoReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetConfigInfoReq decode(ProtoReader reader) throws IOException {
            GetConfigInfoReqBuilder builder = new GetConfigInfoReqBuilder();
            long token = reader.beginMessage();
            // Every tag is stored as an unknown field with its wire type, until nextTag returns -1
            // at the end of the message.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.buildInfo();
        }

        @Override
        public GetConfigInfoReq redact(GetConfigInfoReq value) {
            // Clearing the unknown fields leaves an empty message, equal to new
            // GetConfigInfoReq().
            GetConfigInfoReqBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildInfo();
        }
    }

    public static final class GetConfigInfoReqBuilder extends Message.Builder<GetConfigInfoReq, GetConfigInfoReqBuilder> {
        public GetConfigInfoReqBuilder() {
        }

        @Override
        public GetConfigInfoReq build() {
            return buildInfo();
        }

        /**
         * buildUnknownFields returns the bytes gathered through addUnknownField or
         * addUnknownFields; if none were gathered, it returns an empty byte string.
         */
        public GetConfigInfoReq buildInfo() {
            return new GetConfigInfoReq(super.buildUnknownFields());
        }
    }
}
