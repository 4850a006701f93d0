/*
 * Carries a custom message element as an immutable Wire protobuf message: a numeric element type
 * at tag 1, stored as unsigned 32-bit, and an opaque byte payload at tag 2. CustomDataAdapter
 * encodes and decodes it. decode builds through CustomDataBuilder, and toBuilder lets callers copy
 * an instance, change fields and call buildMessage. Unrecognised tags are kept as unknown fields,
 * written back after the two known ones, and counted in equals and hashCode.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

/**
 * 自定义消息元素数据包
 */
public final class CustomData extends AndroidMessage {
    private static final long serialVersion = 0L;
    public static final ProtoAdapter<CustomData> ADAPTER = new CustomDataAdapter();
    /**
     * Parcelling goes through ADAPTER, which is why ADAPTER is declared first; static fields
     * initialise top to bottom.
     */
    public static final Parcelable.Creator<CustomData> CREATOR = AndroidMessage.newCreator(CustomData.ADAPTER);
    public static final Integer DEFAULT_ELEM_TYPE = Integer.valueOf(0);
    public static final ByteString DEFAULT_ELEM_DATA;
    /**
     * UINT32 is held in a signed Integer, so a wire value of 4294967295 reads back as -1, and
     * anything above Integer.MAX_VALUE reads back negative.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer elemType;
    /**
     * The payload is kept as raw bytes and not interpreted here. Any meaning it has depends on
     * elemType and belongs to whoever reads it.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString elemData;

    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    public CustomData(Integer elemType, ByteString elemData) {
        this(elemType, elemData, ByteString.EMPTY);
    }

    public CustomData(Integer elemType, ByteString elemData, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.elemType = elemType;
        this.elemData = elemData;
    }

    /**
     * The new builder shares the same Integer and ByteString references and a copy of the
     * unknown-field bytes. Changes made through the builder leave this instance untouched.
     */
    public CustomData.CustomDataBuilder toBuilder() {
        CustomData.CustomDataBuilder builder = new CustomData.CustomDataBuilder();
        builder.elemType = this.elemType;
        builder.elemData = this.elemData;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof CustomData)) {
            return false;
        } else {
            CustomData o = (CustomData)other;
            // ByteString equality compares byte content, so two separately decoded payloads with
            // identical bytes are equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.elemType, o.elemType) && Internal.equals(this.elemData, o.elemData);
        }
    }

    /**
     * The hash is computed once and stored in the inherited hashCode field, with 0 treated as "not
     * computed". It chains unknownHash, elemType and elemData with multiplier 37, and a null field
     * counts as 0.
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            int computed = this.unknownFields().hashCode();
            computed = computed * 37 + (this.elemType != null?this.elemType.hashCode():0);
            computed = computed * 37 + (this.elemData != null?this.elemData.hashCode():0);
            this.hashCode = computed;
            result = computed;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.elemType != null) {
            builder.append(", elem_type=").append(this.elemType);
        }

        if(this.elemData != null) {
            builder.append(", elem_data=").append(this.elemData);
        }

        // Replacing the first two characters removes the leading ", " of the first present field.
        // With only elemType 7 set, the result is "IMPBCustomData{elem_type=7}".
        return builder.replace(0, 2, "IMPBCustomData{").append('}').toString();
    }

    static {
        DEFAULT_ELEM_DATA = ByteString.EMPTY;
    }

    private static final class CustomDataAdapter extends ProtoAdapter<CustomData> {
        public CustomDataAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CustomData.class);
        }

        public int encodedSize(CustomData value) {
            // Worked size: elemType 300 needs one tag byte plus a 2-byte varint, 3 bytes in all. A
            // 4-byte payload needs one tag byte, one length byte and 4 data bytes, 6 in all. That
            // makes 9 bytes plus the unknown fields. A null field adds 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.elemType) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.elemData) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CustomData value) throws IOException {
            // Known fields are written in tag order, and 0 or an empty payload is still written
            // whenever the field is non-null.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.elemType);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.elemData);
            writer.writeBytes(value.unknownFields());
        }

        public CustomData decode(ProtoReader reader) throws IOException {
            CustomData.CustomDataBuilder builder = new CustomData.CustomDataBuilder();

            // The token from beginMessage must be handed back to endMessage when nextTag returns
            // -1, which closes this message's bounds.
            long token = reader.beginMessage();
            while(true) {
                int tag = reader.nextTag();
                switch(tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.buildMessage();
                    case 1:
                        // A repeated tag 1 or 2 simply overwrites the builder field, so the last
                        // occurrence on the wire wins.
                        builder.setElemType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setElemData(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // Unknown tags are read with the raw adapter for their encoding and kept for
                    // re-encoding rather than skipped.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Both known fields survive redaction; only the unknown fields are removed.
         */
        public CustomData redact(CustomData value) {
            CustomData.CustomDataBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class CustomDataBuilder extends Message.Builder {
        public Integer elemType;
        public ByteString elemData;

        public Message build() {
            return this.buildMessage();
        }

        public CustomData.CustomDataBuilder setElemType(Integer elemType) {
            this.elemType = elemType;
            return this;
        }

        public CustomData.CustomDataBuilder setElemData(ByteString elemData) {
            this.elemData = elemData;
            return this;
        }

        /**
         * Snapshots whatever unknown fields the builder has gathered into the new message's bytes.
         */
        public CustomData buildMessage() {
            return new CustomData(this.elemType, this.elemData, super.buildUnknownFields());
        }
    }
}
