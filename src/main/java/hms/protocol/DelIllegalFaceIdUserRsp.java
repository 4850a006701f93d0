/*
 * Wraps a response holding a single nullable int32, hold, at tag 1, read and written through the
 * nested Adapter and assembled by its Builder. Decoding sets hold from each tag-1 record and
 * stores every other tag as unknown bytes, which encoding writes back after hold. A null hold
 * means the field is absent and encodes to nothing.
 */
package hms.protocol;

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

public final class DelIllegalFaceIdUserRsp extends AndroidMessage {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<DelIllegalFaceIdUserRsp> ADAPTER = new Adapter();

    public static final Parcelable.Creator<DelIllegalFaceIdUserRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Reference default only. A built message with hold unset has null here, not 0, so callers
     * must handle null.
     */
    public static final Integer DEFAULT_HOLD = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer hold;

    @Override
    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    /**
     * Carries no unknown fields; hold may be null.
     */
    public DelIllegalFaceIdUserRsp(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    public DelIllegalFaceIdUserRsp(Integer hold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hold = hold;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.hold = this.hold;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DelIllegalFaceIdUserRsp)) {
            return false;
        } else {
            DelIllegalFaceIdUserRsp o = (DelIllegalFaceIdUserRsp)other;
            // A null hold differs from a hold of 0, because Internal.equals only matches null with
            // null.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.hold, o.hold);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Cached in the inherited field. With hold null the result is just the unknown-field
            // hash times 37, plus 0.
            result = this.unknownFields().hashCode() * 37 + (this.hold != null ? this.hold.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With hold 3 the buffer is ", hold=3", and replacing its first two characters gives
        // "DelIllegalFaceIdUserRsp{hold=3}". With hold null the result is just the opener and '}'.
        if (this.hold != null) {
            builder.append(", hold=");
            builder.append(this.hold);
        }

        return builder.replace(0, 2, "DelIllegalFaceIdUserRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DelIllegalFaceIdUserRsp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (DelIllegalFaceIdUserRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((DelIllegalFaceIdUserRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((DelIllegalFaceIdUserRsp) value);
        }

        public int encodedSizeOf(DelIllegalFaceIdUserRsp value) {
            // INT32 sizes a negative value as a ten-byte varint. So hold -1 costs 11 bytes with
            // its one-byte tag, while hold 1 costs 2.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold) + value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, DelIllegalFaceIdUserRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1. A repeated tag 1 overwrites the earlier value, so the
         * last one wins.
         */
        public DelIllegalFaceIdUserRsp decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.setHold(ProtoAdapter.INT32.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        public DelIllegalFaceIdUserRsp redactMessage(DelIllegalFaceIdUserRsp value) {
            // Drops only unknown fields; hold is kept.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * hold starts null, and buildMessage passes it through unchanged.
     */
    public static final class Builder extends Message.Builder {
        public Integer hold;

        @Override
        public Message build() {
            return buildMessage();
        }

        public Builder setHold(Integer hold) {
            this.hold = hold;
            return this;
        }

        public DelIllegalFaceIdUserRsp buildMessage() {
            return new DelIllegalFaceIdUserRsp(this.hold, super.buildUnknownFields());
        }
    }
}
