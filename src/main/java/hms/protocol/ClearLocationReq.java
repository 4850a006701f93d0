/*
 * Defines a request message with no declared fields; any tags that arrive are kept only as unknown
 * fields. Equality, hashing, encoded size and encoding therefore all rest on those preserved
 * bytes. The adapter's decode collects each tag into the builder, encode writes the bytes back
 * unchanged, and CREATOR reuses the adapter for Parcels.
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
 * 清除定位信息请求
 */
public final class ClearLocationReq extends AndroidMessage {
    private static final long SERIAL_VERSION_UID = 0L;
    public static final ProtoAdapter<ClearLocationReq> ADAPTER = new ClearLocationReqAdapter();
    public static final Parcelable.Creator<ClearLocationReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public ClearLocationReq() {
        this(ByteString.EMPTY);
    }

    public ClearLocationReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public ClearLocationReqBuilder toBuilder() {
        ClearLocationReqBuilder builder = new ClearLocationReqBuilder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their unknown bytes are equal, so two made with the
        // no-argument constructor compare equal.
        return other instanceof ClearLocationReq && unknownFields().equals(((ClearLocationReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Computed from the unknown bytes on each call rather than cached in the inherited
        // hashCode field.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended, and replace on an empty builder just inserts the prefix. The result
        // is therefore ClearLocationReq{} even when unknown fields are present.
        return builder.replace(0, 2, "ClearLocationReq{").append('}').toString();
    }

    public static final class ClearLocationReqBuilder extends Message.Builder {
        @Override
        public Message build() {
            return buildMessage();
        }

        public ClearLocationReq buildMessage() {
            return new ClearLocationReq(super.buildUnknownFields());
        }
    }

    private static final class ClearLocationReqAdapter extends ProtoAdapter<ClearLocationReq> {
        ClearLocationReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ClearLocationReq.class);
        }

        @Override
        public int encodedSize(ClearLocationReq value) {
            // With no declared fields the size is the unknown-field byte count, so a default
            // instance encodes to zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ClearLocationReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ClearLocationReq decode(ProtoReader reader) throws IOException {
            ClearLocationReqBuilder builder = new ClearLocationReqBuilder();
            long token = reader.beginMessage();
            // Every tag falls to the default branch and is kept as an unknown field. endMessage
            // must then receive the token from beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public ClearLocationReq redact(ClearLocationReq value) {
            // Redaction leaves an empty message, since unknown fields are all it holds.
            ClearLocationReqBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
