/*
 * Defines a protobuf message with no declared fields for Android on the Wire runtime, made up
 * entirely of unknown-field bytes. Its nested Adapter reads every tag with the raw adapter for the
 * peeked wire encoding and stores it through the Builder. On encode it writes those bytes back
 * unchanged, so the sizes of a round trip match. A default-built instance has no bytes and encodes
 * to nothing.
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

public final class GetIllegalFaceIdUserReq extends AndroidMessage {
    private static final long serialVersionUID = 0L;

    /**
     * Declared before CREATOR because newCreator reads ADAPTER during static initialisation, which
     * runs in textual order.
     */
    public static final ProtoAdapter<GetIllegalFaceIdUserReq> ADAPTER = new Adapter();

    public static final Parcelable.Creator<GetIllegalFaceIdUserReq> CREATOR = newCreator(ADAPTER);

    public GetIllegalFaceIdUserReq() {
        this(ByteString.EMPTY);
    }

    /**
     * The unknown bytes given here are the message's only content and are what the Adapter
     * encodes.
     */
    public GetIllegalFaceIdUserReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    public GetIllegalFaceIdUserReq.Builder toBuilder() {
        GetIllegalFaceIdUserReq.Builder builder = new GetIllegalFaceIdUserReq.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the unknown bytes, and a null argument fails the instanceof
        // test and returns false.
        return other instanceof GetIllegalFaceIdUserReq && unknownFields().equals(((GetIllegalFaceIdUserReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Recomputed on each call from the unknown bytes, which is consistent with equals.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // replace on the empty builder inserts the prefix, so the output is always
        // "GetIllegalFaceIdUserReq{}".
        return builder.replace(0, 2, "GetIllegalFaceIdUserReq{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetIllegalFaceIdUserReq.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (GetIllegalFaceIdUserReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((GetIllegalFaceIdUserReq) value);
        }

        public int sizeOf(GetIllegalFaceIdUserReq value) {
            // This must match writeTo exactly: both use only the unknown bytes, so an empty
            // instance has size 0.
            return value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetIllegalFaceIdUserReq value) throws IOException {
            // The bytes go out in the order they were read, and nothing else is written.
            writer.writeBytes(value.unknownFields());
        }

        public GetIllegalFaceIdUserReq readFrom(ProtoReader reader) throws IOException {
            GetIllegalFaceIdUserReq.Builder builder = new GetIllegalFaceIdUserReq.Builder();
            long token = reader.beginMessage();

            int tag;
            // The loop stops when nextTag returns -1 at the message's end. Each field it reads is
            // kept as an unknown field with its own tag and wire encoding.
            while ((tag = reader.nextTag()) != -1) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }

            reader.endMessage(token);
            return builder.buildReq();
        }

        @Override
        public Object redact(Object value) {
            return copyWithoutUnknownFields((GetIllegalFaceIdUserReq) value);
        }

        /**
         * The copy drops all unknown bytes, so the result is always an empty message.
         */
        public GetIllegalFaceIdUserReq copyWithoutUnknownFields(GetIllegalFaceIdUserReq value) {
            GetIllegalFaceIdUserReq.Builder builder = value.toBuilder();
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
         * buildUnknownFields turns everything added to this builder into the message's byte
         * content, or an empty ByteString if nothing was added.
         */
        public GetIllegalFaceIdUserReq buildReq() {
            return new GetIllegalFaceIdUserReq(super.buildUnknownFields());
        }
    }
}
