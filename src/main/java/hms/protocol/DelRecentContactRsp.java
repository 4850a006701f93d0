/*
 * Immutable Wire protobuf message carrying one optional boolean, placeHold, at tag 1, together
 * with the raw bytes of any tags it does not recognise. The nested ADAPTER sizes, writes, reads
 * and redacts it. Decoding fills a Builder tag by tag and buildMessage turns that builder into the
 * message, while toBuilder and newBuilder go the other way. CREATOR lets the same adapter move the
 * message through Android Parcels, and hashCode keeps its result in the inherited hashCode field
 * after the first call.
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

public final class DelRecentContactRsp extends AndroidMessage<DelRecentContactRsp, DelRecentContactRsp.Builder> {
    public static final ProtoAdapter<DelRecentContactRsp> ADAPTER = new ProtoAdapter2_DelRecentContactRsp1();
    public static final Parcelable.Creator<DelRecentContactRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Neither decode nor buildMessage applies this default, so a message whose bytes lack tag 1
     * keeps placeHold null, not false.
     */
    public static final Boolean DEFAULT_PLACE_HOLD = false;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean placeHold;

    private static final class ProtoAdapter2_DelRecentContactRsp1 extends ProtoAdapter<DelRecentContactRsp> {
        public ProtoAdapter2_DelRecentContactRsp1() {
            super(FieldEncoding.LENGTH_DELIMITED, DelRecentContactRsp.class);
        }

        @Override
        public int encodedSize(DelRecentContactRsp delRecentContactRsp) {
            // Must agree byte for byte with encode. With placeHold true and no unknown fields this
            // is 1 key byte plus 1 value byte, so 2, and a null placeHold adds nothing.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, delRecentContactRsp.placeHold) + delRecentContactRsp.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DelRecentContactRsp delRecentContactRsp) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, delRecentContactRsp.placeHold);
            // Unknown bytes are written after tag 1, so an unrecognised field that arrived before
            // tag 1 moves behind it when the message is re-encoded.
            writer.writeBytes(delRecentContactRsp.unknownFields());
        }

        @Override
        public DelRecentContactRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token taken here is handed back to reader.endMessage only when the loop sees tag -1, just
            // before building.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    // Any other tag is read with its own peeked wire encoding and kept raw, so its
                    // bytes survive a decode followed by a re-encode.
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // A repeated tag 1 overwrites the earlier value, so the last one read
                        // wins.
                        builder.setPlaceHold(ProtoAdapter.BOOL.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        @Override
        public DelRecentContactRsp redact(DelRecentContactRsp delRecentContactRsp) {
            Builder builder = delRecentContactRsp.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public DelRecentContactRsp(Boolean placeHold) {
        this(placeHold, ByteString.EMPTY);
    }

    public DelRecentContactRsp(Boolean placeHold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeHold = placeHold;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.placeHold = this.placeHold;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DelRecentContactRsp)) {
            return false;
        }
        DelRecentContactRsp delRecentContactRsp = (DelRecentContactRsp) obj;
        // Unknown bytes take part in the comparison, so two messages with the same placeHold but
        // different unrecognised fields are not equal.
        return unknownFields().equals(delRecentContactRsp.unknownFields()) && Internal.equals(this.placeHold, delRecentContactRsp.placeHold);
    }

    public int hashCode() {
        // Zero marks the cache as empty, so a message whose hash works out to 0 recomputes it on
        // every call. The value is the unknown-field hash times 37 plus the placeHold hash, or
        // plus 0 when placeHold is null.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int base = unknownFields().hashCode() * 37;
        Boolean bool = this.placeHold;
        int result = base + (bool != null ? bool.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.placeHold != null) {
            sb.append(", placeHold=");
            sb.append(this.placeHold);
        }
        // Each present field appends a leading comma and space, and this replace swaps those first
        // two characters for the class name. With placeHold null the builder is empty, the range
        // is clamped, and the output is DelRecentContactRsp{}.
        StringBuilder replace = sb.replace(0, 2, "DelRecentContactRsp{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<DelRecentContactRsp, Builder> {
        public Boolean placeHold;

        @Override
        public DelRecentContactRsp build() {
            return buildMessage();
        }

        public Builder setPlaceHold(Boolean placeHold) {
            this.placeHold = placeHold;
            return this;
        }

        public DelRecentContactRsp buildMessage() {
            // Passes on the unknown fields gathered through addUnknownField or addUnknownFields,
            // so extra tags seen by decode end up in the built message.
            return new DelRecentContactRsp(this.placeHold, super.buildUnknownFields());
        }
    }
}
