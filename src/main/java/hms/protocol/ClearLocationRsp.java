/*
 * Wraps one optional signed 32-bit field under tag 1 and converts it to and from protobuf bytes
 * and Parcels with Wire. Decode fills a builder field by field and keeps unrecognised tags as
 * unknown fields. Encode writes tag 1 and then those bytes, and toBuilder with buildMessage
 * carries both across copies.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;

/**
 * 清除定位信息响应
 */
public final class ClearLocationRsp extends AndroidMessage {
    private static final long SERIAL_VERSION_UID = 0L;
    public static final ProtoAdapter<ClearLocationRsp> ADAPTER = new ClearLocationRspAdapter();
    public static final Parcelable.Creator<ClearLocationRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Integer DEFAULT_PLACEHOLDER = 0;

    /**
     * 占位字段
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    public ClearLocationRsp(Integer placeholder) {
        this(placeholder, ByteString.EMPTY);
    }

    /**
     * placeholder may be null, meaning absent; encode writes it only when it is non-null.
     */
    public ClearLocationRsp(Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
    }

    public ClearLocationRspBuilder toBuilder() {
        ClearLocationRspBuilder builder = new ClearLocationRspBuilder();
        builder.placeholder = this.placeholder;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ClearLocationRsp)) return false;
        ClearLocationRsp o = (ClearLocationRsp) other;
        // Both the unknown bytes and the placeholder must match. Internal.equals treats two nulls
        // as equal and otherwise uses Integer.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the value itself, so with unknown hash u and placeholder 5 the
        // result is u*37 + 5. It is cached in the inherited hashCode field, but a result of 0 is
        // not remembered and is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A placeholder of 0 is still non-null and is shown, giving
        // ClearLocationRsp{placeholder=0}. Only null omits it.
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        return builder.replace(0, 2, "ClearLocationRsp{").append('}').toString();
    }

    public static final class ClearLocationRspBuilder extends Message.Builder {
        public Integer placeholder;

        /**
         * 占位字段
         */
        public ClearLocationRspBuilder setPlaceholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public Message build() {
            return buildMessage();
        }

        public ClearLocationRsp buildMessage() {
            return new ClearLocationRsp(placeholder, super.buildUnknownFields());
        }
    }

    private static final class ClearLocationRspAdapter extends ProtoAdapter<ClearLocationRsp> {
        ClearLocationRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ClearLocationRsp.class);
        }

        @Override
        public int encodedSize(ClearLocationRsp value) {
            // INT32 is a varint: values 0 to 127 take one data byte after the one-byte key, and
            // negatives are sign-extended to ten bytes. A placeholder of -1 therefore encodes in
            // 11 bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ClearLocationRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ClearLocationRsp decode(ProtoReader reader) throws IOException {
            ClearLocationRspBuilder builder = new ClearLocationRspBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 replaces the earlier value.
                        builder.setPlaceholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw by wire type and preserved for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public ClearLocationRsp redact(ClearLocationRsp value) {
            ClearLocationRspBuilder builder = value.toBuilder();
            // Redaction keeps placeholder and clears only unknown fields.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
