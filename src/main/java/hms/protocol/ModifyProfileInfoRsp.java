/*
 * Holds one optional 32-bit integer, hold, as an immutable Wire protobuf message. The builder
 * gathers the value, and the private adapter writes it as field 1 and reads it back. Unrecognized
 * fields are kept in unknownFields so that encode writes them out again. CREATOR parcels through
 * the same adapter, and equals, hashCode and toString take both hold and the unknown bytes into
 * account.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class ModifyProfileInfoRsp extends AndroidMessage<ModifyProfileInfoRsp, ModifyProfileInfoRsp.ModifyProfileInfoRspBuilder> {
    public static final ProtoAdapter<ModifyProfileInfoRsp> ADAPTER = new ModifyProfileInfoRspAdapter();
    public static final Parcelable.Creator<ModifyProfileInfoRsp> CREATOR = newCreator(ADAPTER);
    /**
     * Only a published constant: the constructors and builder never apply it, so an unset hold
     * stays null.
     */
    public static final Integer DEFAULT_HOLD = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Null means field 1 was absent, and the adapter then writes nothing for it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer hold;

    public ModifyProfileInfoRsp(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    public ModifyProfileInfoRsp(Integer hold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hold = hold;
    }

    public ModifyProfileInfoRspBuilder newBuilder() {
        return this.toBuilder();
    }

    public ModifyProfileInfoRspBuilder toBuilder() {
        ModifyProfileInfoRspBuilder builder = new ModifyProfileInfoRspBuilder();
        builder.hold = this.hold;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ModifyProfileInfoRsp)) {
            return false;
        } else {
            ModifyProfileInfoRsp o = (ModifyProfileInfoRsp) other;
            // Unknown fields are compared first, so messages with equal hold values but different
            // unrecognized bytes are still unequal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.hold, o.hold) ? false : true;
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed, so a hash that
        // happens to be 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + (this.hold != null ? this.hold.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.hold != null) {
            builder.append(", hold=").append(this.hold);
        }

        // Every present field is appended after a comma and space, and the first two characters
        // are then replaced by the header: hold=5 gives ModifyProfileInfoRsp{hold=5}, and no
        // fields give ModifyProfileInfoRsp{}.
        return builder.replace(0, 2, "ModifyProfileInfoRsp{").append('}').toString();
    }

    public static final class ModifyProfileInfoRspBuilder extends Message.Builder<ModifyProfileInfoRsp, ModifyProfileInfoRspBuilder> {
        public Integer hold;

        public ModifyProfileInfoRspBuilder() {
        }

        public ModifyProfileInfoRspBuilder setHold(Integer hold) {
            this.hold = hold;
            return this;
        }

        public ModifyProfileInfoRsp build() {
            return this.buildMessage();
        }

        public ModifyProfileInfoRsp buildMessage() {
            return  new ModifyProfileInfoRsp(this.hold, super.buildUnknownFields());
        }

    }

    private static final class ModifyProfileInfoRspAdapter extends ProtoAdapter<ModifyProfileInfoRsp> {
        public ModifyProfileInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyProfileInfoRsp.class);
        }

        public int encodedSize(ModifyProfileInfoRsp value) {
            // Must match what encode writes: null costs 0 bytes, hold=1 costs 2 (a key byte plus
            // one varint byte) and 300 costs 3. Any negative value costs 11, because int32
            // negatives go out as 10-byte varints.
            return INT32.encodedSizeWithTag(1, value.hold) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ModifyProfileInfoRsp value) throws IOException {
            INT32.encodeWithTag(writer, 1, value.hold);
            writer.writeBytes(value.unknownFields());
        }

        public ModifyProfileInfoRsp decode(ProtoReader reader) throws IOException {
            ModifyProfileInfoRspBuilder builder = new ModifyProfileInfoRspBuilder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes; endMessage must get the token from
                // beginMessage before the result is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch (tag) {
                    case 1:
                        // A repeated field 1 overwrites the earlier value, so the last one wins.
                        builder.setHold(INT32.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read with the encoding found on the wire and kept,
                        // so they survive a decode followed by an encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public ModifyProfileInfoRsp redact(ModifyProfileInfoRsp value) {
            ModifyProfileInfoRspBuilder builder = value.toBuilder();
            // hold is kept unchanged; only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
