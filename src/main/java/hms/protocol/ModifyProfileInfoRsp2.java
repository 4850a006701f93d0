/*
 * Represents a response carrying one optional 32-bit integer, hold, and converts it to and from
 * protobuf bytes through the Wire runtime. The nested Adapter reads tags into a Builder and calls
 * buildMessage, while encode and encodedSize read the final fields back out; toBuilder goes the
 * other way for edits. Tags other than 1 are kept as unknown fields, so they survive a decode
 * followed by a re-encode.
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

public final class ModifyProfileInfoRsp2 extends AndroidMessage {
    private static final long serialVersionUID = 0L;

    /**
     * Declared before CREATOR because CREATOR is built from it during static initialisation; in
     * the reverse order newCreator would receive null.
     */
    public static final ProtoAdapter<ModifyProfileInfoRsp2> ADAPTER = new Adapter();

    public static final Parcelable.Creator<ModifyProfileInfoRsp2> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Nothing shown applies this default: a message decoded without tag 1 keeps hold as null, not
     * 0.
     */
    public static final Integer DEFAULT_HOLD = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer hold;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public ModifyProfileInfoRsp2(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    public ModifyProfileInfoRsp2(Integer hold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hold = hold;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.hold = hold;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ModifyProfileInfoRsp2)) return false;
        ModifyProfileInfoRsp2 o = (ModifyProfileInfoRsp2) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(hold, o.hold);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // hash that happens to come out as 0 is recomputed on every call. With unknown-field hash
        // u and hold = 5, the result is u * 37 + 5.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (hold != null ? hold.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (hold != null) builder.append(", hold=").append(hold);
        // Each present field starts with ", " and replace(0, 2, ...) swaps the first one for the
        // label: hold = 5 gives ModifyProfileInfoRsp{hold=5}, and a null hold gives
        // ModifyProfileInfoRsp{} because replace clamps its end to the empty buffer's length.
        return builder.replace(0, 2, "ModifyProfileInfoRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<ModifyProfileInfoRsp2> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyProfileInfoRsp2.class);
        }

        @Override
        public int encodedSize(ModifyProfileInfoRsp2 value) {
            // Must count exactly the bytes encode writes; a null hold contributes 0, matching
            // encodeWithTag, which writes nothing for null.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ModifyProfileInfoRsp2 value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ModifyProfileInfoRsp2 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; if tag 1 repeats, the
            // later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setHold(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:{
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so re-encoding writes it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public ModifyProfileInfoRsp2 redact(ModifyProfileInfoRsp2 value) {
            // No field is marked redacted, so only the unknown fields are dropped.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder {
        public Integer hold;

        public Builder() {
        }

        @Override
        public Message build() {
            return buildMessage();
        }

        public Builder setHold(Integer hold) {
            this.hold = hold;
            return this;
        }

        public ModifyProfileInfoRsp2 buildMessage() {
            return new ModifyProfileInfoRsp2(hold, super.buildUnknownFields());
        }
    }
}
