/*
 * Immutable Wire protobuf message whose only known field is an optional boolean placeHold at tag
 * 1. Tags it does not recognise are kept as raw bytes. ADAPTER writes placeHold and then those
 * bytes. Reading feeds a Builder until the reader reports tag -1, and then builds the message.
 * toBuilder and newBuilder reverse that path for edits, and CREATOR sends the message through
 * Android Parcels with the same adapter.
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

public final class EnterRoomRsp extends AndroidMessage<EnterRoomRsp, EnterRoomRsp.Builder> {
    public static final ProtoAdapter<EnterRoomRsp> ADAPTER = new ProtoAdapter2_EnterRoomRsp1();
    public static final Parcelable.Creator<EnterRoomRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * decode and buildMessage never fall back to this value, so an absent tag 1 gives placeHold
     * null.
     */
    public static final Boolean DEFAULT_PLACE_HOLD = false;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean placeHold;

    private static final class ProtoAdapter2_EnterRoomRsp1 extends ProtoAdapter<EnterRoomRsp> {
        public ProtoAdapter2_EnterRoomRsp1() {
            super(FieldEncoding.LENGTH_DELIMITED, EnterRoomRsp.class);
        }

        @Override
        public int encodedSize(EnterRoomRsp enterRoomRsp) {
            // A null placeHold contributes 0 bytes, while false or true contributes 2: one key
            // byte and one varint byte.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, enterRoomRsp.placeHold) + enterRoomRsp.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EnterRoomRsp enterRoomRsp) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, enterRoomRsp.placeHold);
            // Writing the unknown bytes after the known field keeps the output length equal to
            // encodedSize.
            writer.writeBytes(enterRoomRsp.unknownFields());
        }

        @Override
        public EnterRoomRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // This token goes back to reader.endMessage when tag -1 ends the loop.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    // Tags other than 1 are stored raw with their peeked encoding rather than
                    // dropped, so re-encoding reproduces them after tag 1.
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // If tag 1 appears more than once, each read replaces the last.
                        builder.setPlaceHold(ProtoAdapter.BOOL.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        @Override
        public EnterRoomRsp redact(EnterRoomRsp enterRoomRsp) {
            Builder builder = enterRoomRsp.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    @Override
    public Builder newBuilder() {
        // The builder comes pre-filled from toBuilder, so building from it without changes gives
        // an equal message.
        return toBuilder();
    }

    public EnterRoomRsp(Boolean placeHold) {
        this(placeHold, ByteString.EMPTY);
    }

    public EnterRoomRsp(Boolean placeHold, ByteString unknownFields) {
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
        if (!(obj instanceof EnterRoomRsp)) {
            return false;
        }
        EnterRoomRsp enterRoomRsp = (EnterRoomRsp) obj;
        // Equality needs both matching unknown bytes and a null-tolerant match on placeHold.
        return unknownFields().equals(enterRoomRsp.unknownFields()) && Internal.equals(this.placeHold, enterRoomRsp.placeHold);
    }

    public int hashCode() {
        // A stored value of 0 counts as not yet computed. The hash is unknown-field hash * 37 +
        // placeHold hash, with 0 for null.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int base = unknownFields().hashCode() * 37;
        Boolean placeHold = this.placeHold;
        int result = base + (placeHold != null ? placeHold.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.placeHold != null) {
            sb.append(", placeHold=");
            sb.append(this.placeHold);
        }
        // Replaces the leading ", " left by the field append with the class prefix. An empty
        // builder still works because the end index is clamped, giving EnterRoomRsp{}.
        StringBuilder replace = sb.replace(0, 2, "EnterRoomRsp{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<EnterRoomRsp, Builder> {
        public Boolean placeHold;

        @Override
        public EnterRoomRsp build() {
            return buildMessage();
        }

        public Builder setPlaceHold(Boolean placeHold) {
            this.placeHold = placeHold;
            return this;
        }

        public EnterRoomRsp buildMessage() {
            // Builds with the unknown bytes collected during decode or copied by toBuilder.
            return new EnterRoomRsp(this.placeHold, super.buildUnknownFields());
        }
    }
}
