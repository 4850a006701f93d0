/*
 * Defines a request message with no declared fields. Its whole content is the unknown-field bytes
 * it may carry, and those decide equality, hash, encoded size and encoding. Decode turns every tag
 * it sees into an unknown field on the builder, encode writes those bytes back, and CREATOR builds
 * Parcels from the same adapter.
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

/**
 * 获取用户是否有位置信息
 */
public final class DoesUserHaveLocationInfoReq extends AndroidMessage {
    private static final long SERIAL_VERSION_UID = 0L;
    public static final ProtoAdapter<DoesUserHaveLocationInfoReq> ADAPTER = new DoesUserHaveLocationInfoReqAdapter();
    /**
     * Parcels carry exactly what ADAPTER encodes, which for a default instance is zero bytes.
     */
    public static final Parcelable.Creator<DoesUserHaveLocationInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public DoesUserHaveLocationInfoReq() {
        this(ByteString.EMPTY);
    }

    public DoesUserHaveLocationInfoReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public DoesUserHaveLocationInfoReqBuilder toBuilder() {
        DoesUserHaveLocationInfoReqBuilder builder = new DoesUserHaveLocationInfoReqBuilder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        // Equal exactly when both hold the same unknown bytes, so two instances from the
        // no-argument constructor are equal.
        return other instanceof DoesUserHaveLocationInfoReq
                && unknownFields().equals(((DoesUserHaveLocationInfoReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Computed on each call from the unknown bytes rather than cached in the inherited
        // hashCode field.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Always returns DoesUserHaveLocationInfoReq{}: nothing is appended before the replace,
        // and unknown fields are never shown.
        return builder.replace(0, 2, "DoesUserHaveLocationInfoReq{").append('}').toString();
    }

    public static final class DoesUserHaveLocationInfoReqBuilder extends Message.Builder {
        @Override
        public Message build() {
            return buildMessage();
        }

        public DoesUserHaveLocationInfoReq buildMessage() {
            // buildUnknownFields gathers what addUnknownField or addUnknownFields placed on this
            // builder, as done by decode and toBuilder.
            return new DoesUserHaveLocationInfoReq(super.buildUnknownFields());
        }
    }

    private static final class DoesUserHaveLocationInfoReqAdapter extends ProtoAdapter<DoesUserHaveLocationInfoReq> {
        DoesUserHaveLocationInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DoesUserHaveLocationInfoReq.class);
        }

        @Override
        public int encodedSize(DoesUserHaveLocationInfoReq value) {
            // Equals the unknown-field byte count. When nested as a field, a default instance
            // costs only its key and a zero length byte.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DoesUserHaveLocationInfoReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DoesUserHaveLocationInfoReq decode(ProtoReader reader) throws IOException {
            DoesUserHaveLocationInfoReqBuilder builder = new DoesUserHaveLocationInfoReqBuilder();
            // The token pairs this beginMessage with endMessage after the loop; it marks where
            // this message ends in the stream.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Each tag, whatever its number, is stored with its wire type so encode
                        // can reproduce it.
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public DoesUserHaveLocationInfoReq redact(DoesUserHaveLocationInfoReq value) {
            // Redaction drops the unknown fields, which leaves an empty message.
            DoesUserHaveLocationInfoReqBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
