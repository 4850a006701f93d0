/*
 * Defines a protobuf message with one optional boolean, tag 1, built on the Wire runtime for
 * Android. Callers create instances through the constructors or the Builder, and the nested
 * Adapter turns them into bytes and back. On decode the Adapter fills a Builder one tag at a time,
 * keeps unrecognised tags as unknown fields and then calls buildInfo. Equality, hashing, encoding
 * and redaction all treat those unknown bytes as part of the value. Because the static CREATOR
 * goes through the same ADAPTER, a parcel holds the encoded protobuf bytes.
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

public final class ConnAppraiseRsp extends AndroidMessage {
    private static final long serialVersionUID = 0L;

    /**
     * Java runs static initializers in the order they appear, so ADAPTER must be declared before
     * CREATOR; otherwise newCreator would receive null.
     */
    public static final ProtoAdapter<ConnAppraiseRsp> ADAPTER = new Adapter();

    public static final Parcelable.Creator<ConnAppraiseRsp> CREATOR = newCreator(ADAPTER);

    /**
     * Decoding never applies this default: a message without tag 1 decodes with placeHold null,
     * not false.
     */
    public static final Boolean DEFAULT_PLACE_HOLD = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean placeHold;

    public ConnAppraiseRsp(Boolean placeHold) {
        this(placeHold, ByteString.EMPTY);
    }

    /**
     * Every other path ends here, including decoding through Builder.buildInfo. unknownFields
     * holds raw protobuf bytes that are written back unchanged on encode.
     */
    public ConnAppraiseRsp(Boolean placeHold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeHold = placeHold;
    }

    @Override
    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    public ConnAppraiseRsp.Builder toBuilder() {
        ConnAppraiseRsp.Builder builder = new ConnAppraiseRsp.Builder();
        builder.placeHold = this.placeHold;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ConnAppraiseRsp)) {
            return false;
        } else {
            ConnAppraiseRsp o = (ConnAppraiseRsp) other;
            // Unknown bytes take part in equality, so two messages with the same placeHold but
            // different unknown tags are unequal. Internal.equals treats two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.placeHold, o.placeHold);
        }
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means it has not been computed
        // yet. A hash that really is 0 is simply recomputed on each call. The mix matches equals
        // by combining the unknown bytes with placeHold, and a null placeHold counts as 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.placeHold != null ? this.placeHold.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.placeHold != null) {
            builder.append(", placeHold=");
            builder.append(this.placeHold);
        }

        // Every field piece starts with ", ", and replacing the first two characters turns the
        // first one into the class prefix. For example ", placeHold=true" becomes
        // "ConnAppraiseRsp{placeHold=true}". On an empty builder the replace just inserts the
        // prefix, which gives "ConnAppraiseRsp{}".
        return builder.replace(0, 2, "ConnAppraiseRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            // LENGTH_DELIMITED means that when this message is nested as a field of another
            // message, it is written as a length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ConnAppraiseRsp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (ConnAppraiseRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((ConnAppraiseRsp) value);
        }

        public int sizeOf(ConnAppraiseRsp value) {
            // A null placeHold adds 0 bytes. A set one costs 2 bytes, one key byte for tag 1 plus
            // one varint byte, and the raw length of the unknown bytes is added on top.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, ConnAppraiseRsp value) throws IOException {
            // Known fields are written before the preserved unknown bytes. sizeOf must add up the
            // same pieces, or the length prefix of an enclosing message would be wrong.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
            writer.writeBytes(value.unknownFields());
        }

        public ConnAppraiseRsp readFrom(ProtoReader reader) throws IOException {
            ConnAppraiseRsp.Builder builder = new ConnAppraiseRsp.Builder();
            // The token from beginMessage marks this message's bounds, and endMessage must be
            // called with it once nextTag returns -1 at the end of those bounds.
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    // Each other tag is decoded with the raw adapter for its wire encoding and
                    // stored, so re-encoding keeps fields this class does not know. A repeated tag
                    // 1 overwrites the earlier value, so the last one wins.
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.setPlaceHold(ProtoAdapter.BOOL.decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.buildInfo();
            }
        }

        @Override
        public Object redact(Object value) {
            // Only the unknown bytes are dropped; placeHold is kept as is.
            return copyWithoutUnknownFields((ConnAppraiseRsp) value);
        }

        public ConnAppraiseRsp copyWithoutUnknownFields(ConnAppraiseRsp value) {
            ConnAppraiseRsp.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildInfo();
        }
    }

    public static final class Builder extends Message.Builder {
        public Boolean placeHold;

        public Builder() {
        }

        @Override
        public Message build() {
            return buildInfo();
        }

        public ConnAppraiseRsp.Builder setPlaceHold(Boolean placeHold) {
            this.placeHold = placeHold;
            return this;
        }

        public ConnAppraiseRsp buildInfo() {
            // buildUnknownFields gathers whatever was added by addUnknownField(s) into one
            // ByteString, which is empty if nothing was added.
            return new ConnAppraiseRsp(this.placeHold, super.buildUnknownFields());
        }
    }
}
