/*
 * Defines a protobuf request with no declared fields. Every tag read by decodeMessage goes into
 * the unknown fields, and encodeMessage writes those bytes back, so the message carries whatever
 * it was decoded from. GetUserInfoReqBuilder and toBuilder pass only unknown fields between the
 * builder and the message.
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

public final class GetUserInfoReq extends AndroidMessage {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<GetUserInfoReq> ADAPTER = new GetUserInfoReqAdapter();
    /**
     * Declared after ADAPTER because newCreator reads it during static initialisation.
     */
    public static final Parcelable.Creator<GetUserInfoReq> CREATOR = newCreator(ADAPTER);

    private static final class GetUserInfoReqAdapter extends ProtoAdapter {
        public GetUserInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoReq.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (GetUserInfoReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((GetUserInfoReq) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((GetUserInfoReq) value);
        }

        public int encodedSizeOf(GetUserInfoReq value) {
            // With no declared fields, the encoded size is exactly the byte count of the preserved
            // unknown fields, which matches what encodeMessage writes.
            return value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, GetUserInfoReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GetUserInfoReq decodeMessage(ProtoReader reader) throws IOException {
            GetUserInfoReqBuilder builder = new GetUserInfoReqBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    // Every tag, whatever its number, is kept raw as an unknown field; empty input
                    // yields a message with empty unknown fields.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    reader.endMessage(token);
                    return builder.buildInstance();
                }
            }
        }

        public GetUserInfoReq redactMessage(GetUserInfoReq value) {
            GetUserInfoReqBuilder builder = value.toBuilder();
            // Redaction clears the only content this message has, so a redacted instance compares
            // equal to new GetUserInfoReq().
            builder.clearUnknownFields();
            return builder.buildInstance();
        }
    }

    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public GetUserInfoReq() {
        this(ByteString.EMPTY);
    }

    public GetUserInfoReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public GetUserInfoReqBuilder toBuilder() {
        GetUserInfoReqBuilder builder = new GetUserInfoReqBuilder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // Equality is decided entirely by the unknown bytes, and the instanceof test also rejects
        // null.
        return other instanceof GetUserInfoReq && unknownFields().equals(((GetUserInfoReq) other).unknownFields());
    }

    public int hashCode() {
        // Not cached, unlike the messages with declared fields; it is recomputed from the unknown
        // bytes on every call.
        return unknownFields().hashCode();
    }

    public String toString() {
        // replace(0, 2, ...) on an empty builder clamps its end to 0 and only inserts the prefix,
        // giving GetUserInfoReq{}.
        return new StringBuilder().replace(0, 2, "GetUserInfoReq{").append('}').toString();
    }

    public static final class GetUserInfoReqBuilder extends Message.Builder {
        @Override
        public Message build() {
            return buildInstance();
        }

        public GetUserInfoReq buildInstance() {
            return new GetUserInfoReq(super.buildUnknownFields());
        }
    }
}
