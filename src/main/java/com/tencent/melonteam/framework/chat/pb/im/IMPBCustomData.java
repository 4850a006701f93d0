/*
 * Defines an immutable Wire protobuf message that pairs a numeric element type (tag 1) with an
 * opaque byte payload (tag 2). The payload is carried exactly as given, and nothing here reads it
 * or checks it against elem_type. The pieces work the same way as in the sibling messages. The
 * Builder collects the values, the private adapter serialises them and rebuilds them through a
 * Builder, and CREATOR parcels instances using that adapter. Unrecognised tags are kept in
 * unknownFields for round-tripping.
 */
package com.tencent.melonteam.framework.chat.pb.im;

import android.os.Parcelable;

import java.io.IOException;

import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class IMPBCustomData extends AndroidMessage<IMPBCustomData, IMPBCustomData.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<IMPBCustomData> ADAPTER = new ProtoAdapter_IMPBCustomData();

    public static final Parcelable.Creator<IMPBCustomData> CREATOR = newCreator(ADAPTER);

    /**
     * Neither default is applied by the constructor or the Builder, so an unset elem_type or
     * elem_data stays null.
     */
    public static final Integer DEFAULT_ELEM_TYPE = 0;

    public static final ByteString DEFAULT_ELEM_DATA = ByteString.EMPTY;

    /**
     * The value is a uint32 held in a signed Integer, so wire values above Integer.MAX_VALUE
     * appear negative. For example, 4294967295 decodes as -1, and encoding -1 writes that same
     * unsigned value.
     */
    @WireField(

        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer elem_type;

    @WireField(

        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString elem_data;

    public IMPBCustomData(Integer elem_type, ByteString elem_data) {
        this(elem_type, elem_data, ByteString.EMPTY);
    }

    public IMPBCustomData(Integer elem_type, ByteString elem_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.elem_type = elem_type;
        this.elem_data = elem_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.elem_type = elem_type;
        builder.elem_data = elem_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IMPBCustomData)) return false;
        IMPBCustomData o = (IMPBCustomData) other;
        // elem_data is compared by content through ByteString.equals, and unknown fields must also
        // match for two messages to be equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(elem_type, o.elem_type)
            && Internal.equals(elem_data, o.elem_data);
    }

    @Override
    public int hashCode() {
        // For example, with unknown-field hash h, elem_type 5 and a null elem_data, the result is
        // (h*37 + 5)*37 + 0. The result is cached in the inherited hashCode field unless it comes
        // out as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (elem_type != null ? elem_type.hashCode() : 0);
            result = result * 37 + (elem_data != null ? elem_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (elem_type != null) builder.append(", elem_type=").append(elem_type);
        if (elem_data != null) builder.append(", elem_data=").append(elem_data);
        // The leading ", " of the first present field is replaced by the header. If both fields
        // are null, the result is just IMPBCustomData{}.
        return builder.replace(0, 2, "IMPBCustomData{").append('}').toString();
    }

    private static final class ProtoAdapter_IMPBCustomData extends ProtoAdapter<IMPBCustomData> {
        public ProtoAdapter_IMPBCustomData() {
            super(FieldEncoding.LENGTH_DELIMITED, IMPBCustomData.class);
        }

        @Override
        public int encodedSize(IMPBCustomData value) {
            // The total must equal what encode() writes, unknown fields included, because an
            // enclosing message uses it as this message's length prefix.
            return UINT32.encodedSizeWithTag(1, value.elem_type)
                + BYTES.encodedSizeWithTag(2, value.elem_data)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IMPBCustomData value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.elem_type);
            BYTES.encodeWithTag(writer, 2, value.elem_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IMPBCustomData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        builder.elem_type(UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        // The payload bytes are stored as read, with no size limit or check
                        // against elem_type applied here. A repeated tag 2 replaces the earlier
                        // payload.
                        builder.elem_data(BYTES.decode(reader));
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public IMPBCustomData redact(IMPBCustomData value) {
            // Redaction only clears unknown fields. Both elem_type and the full elem_data payload
            // are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<IMPBCustomData, Builder> {
        public Integer elem_type;

        public ByteString elem_data;

        public Builder() {
        }

        public Builder elem_type(Integer elem_type) {
            this.elem_type = elem_type;
            return this;
        }

        public Builder elem_data(ByteString elem_data) {
            this.elem_data = elem_data;
            return this;
        }

        @Override
        public IMPBCustomData build() {
            // The Builder's unknown fields are frozen into a ByteString at this point. The Builder
            // can still be changed and built again without affecting this instance.
            return new IMPBCustomData(elem_type, elem_data, super.buildUnknownFields());
        }
    }
}
