/*
 * Immutable Wire protobuf message with a single optional boolean, placeHold, at tag 1, plus raw
 * bytes for any other tag it reads. Encoding goes through ADAPTER, which writes tag 1 and then the
 * unknown bytes. Decoding runs the reader's tags into a Builder and calls buildMessage when the
 * reader returns -1. toBuilder copies a message back for changes, and CREATOR uses ADAPTER for
 * Android Parcels.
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

public final class ExitRoomRsp extends AndroidMessage<ExitRoomRsp, ExitRoomRsp.Builder> {
    public static final ProtoAdapter<ExitRoomRsp> ADAPTER = new ProtoAdapter2_ExitRoomRsp1();
    public static final Parcelable.Creator<ExitRoomRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * This constant is never applied automatically, so a decoded message without tag 1 has
     * placeHold null.
     */
    public static final Boolean DEFAULT_PLACE_HOLD = false;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean placeHold;

    private static final class ProtoAdapter2_ExitRoomRsp1 extends ProtoAdapter<ExitRoomRsp> {
        public ProtoAdapter2_ExitRoomRsp1() {
            super(FieldEncoding.LENGTH_DELIMITED, ExitRoomRsp.class);
        }

        @Override
        public int encodedSize(ExitRoomRsp exitRoomRsp) {
            // The size is 2 bytes for any non-null placeHold (key plus one varint byte), 0 for
            // null, plus the unknown byte count.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, exitRoomRsp.placeHold) + exitRoomRsp.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExitRoomRsp exitRoomRsp) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, exitRoomRsp.placeHold);
            // The order is placeHold first and then the unknown bytes, matching the total in
            // encodedSize.
            writer.writeBytes(exitRoomRsp.unknownFields());
        }

        @Override
        public ExitRoomRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token is handed back to reader.endMessage at tag -1, right before building.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    // Unrecognised tags are read with their own encoding and kept, so a round trip
                    // preserves them.
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // A later tag 1 replaces an earlier one.
                        builder.setPlaceHold(ProtoAdapter.BOOL.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        @Override
        public ExitRoomRsp redact(ExitRoomRsp exitRoomRsp) {
            Builder builder = exitRoomRsp.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    @Override
    public Builder newBuilder() {
        // Goes through toBuilder, so the builder holds this message's placeHold and unknown bytes.
        return toBuilder();
    }

    public ExitRoomRsp(Boolean placeHold) {
        this(placeHold, ByteString.EMPTY);
    }

    public ExitRoomRsp(Boolean placeHold, ByteString unknownFields) {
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
        if (!(obj instanceof ExitRoomRsp)) {
            return false;
        }
        ExitRoomRsp exitRoomRsp = (ExitRoomRsp) obj;
        // Two messages are equal only when both their unknown bytes and their placeHold match,
        // with null equal to null.
        return unknownFields().equals(exitRoomRsp.unknownFields()) && Internal.equals(this.placeHold, exitRoomRsp.placeHold);
    }

    public int hashCode() {
        // A stored 0 triggers recomputation, so a true hash of 0 is never cached. The formula is
        // unknown-field hash * 37 + placeHold hash, or + 0 for null.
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
        // Overwrites the leading ", " with the class prefix. When placeHold is null the empty
        // builder yields ExitRoomRsp{}.
        StringBuilder replace = sb.replace(0, 2, "ExitRoomRsp{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<ExitRoomRsp, Builder> {
        public Boolean placeHold;

        @Override
        public ExitRoomRsp build() {
            return buildMessage();
        }

        public Builder setPlaceHold(Boolean placeHold) {
            this.placeHold = placeHold;
            return this;
        }

        public ExitRoomRsp buildMessage() {
            // Carries into the new message the unknown bytes gathered by the builder.
            return new ExitRoomRsp(this.placeHold, super.buildUnknownFields());
        }
    }
}
