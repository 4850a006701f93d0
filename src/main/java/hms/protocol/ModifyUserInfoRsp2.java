/*
 * Holds a single optional int32, hold, as an immutable Wire protobuf message. Builders made with
 * toBuilder start from the message's hold and unknown bytes, and buildMessage turns them back into
 * a new message. The private adapter reads and writes hold as field 1, keeps unrecognized fields
 * and supplies the Parcelable CREATOR. Equality, hashing and text output depend on hold and the
 * unknown bytes.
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

public final class ModifyUserInfoRsp2 extends AndroidMessage<ModifyUserInfoRsp2, ModifyUserInfoRsp2.ModifyUserInfoRspBuilder> {
    public static final ProtoAdapter<ModifyUserInfoRsp2> ADAPTER = new ModifyUserInfoRspAdapter();
    public static final Parcelable.Creator<ModifyUserInfoRsp2> CREATOR = newCreator(ADAPTER);
    /**
     * A reference value only; decoding a message without field 1 leaves hold null rather than 0.
     */
    public static final Integer DEFAULT_HOLD = Integer.valueOf(0);
    private static final long serialVersionUID = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer hold;

    public ModifyUserInfoRsp2(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    public ModifyUserInfoRsp2(Integer hold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hold = hold;
    }

    public ModifyUserInfoRspBuilder newBuilder() {
        return this.toBuilder();
    }

    public ModifyUserInfoRspBuilder toBuilder() {
        ModifyUserInfoRspBuilder builder = new ModifyUserInfoRspBuilder();
        builder.hold = this.hold;
        // Unknown fields are carried into the builder so that a modified copy still writes them
        // back out.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ModifyUserInfoRsp2)) {
            return false;
        } else {
            ModifyUserInfoRsp2 o = (ModifyUserInfoRsp2)other;
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.hold, o.hold) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // A null hold and hold=0 both add 0, so they hash alike even though equals tells them
            // apart; hold=7 adds 7.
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

        // With hold unset, the output is only the header and the closing brace.
        return builder.replace(0, 2, "ModifyUserInfoRsp{").append('}').toString();
    }

    public static final class ModifyUserInfoRspBuilder extends Message.Builder<ModifyUserInfoRsp2, ModifyUserInfoRspBuilder> {
        public Integer hold;

        public ModifyUserInfoRspBuilder() {
        }

        public ModifyUserInfoRspBuilder setHold(Integer hold) {
            this.hold = hold;
            return this;
        }

        public ModifyUserInfoRsp2 build() {
            return this.buildMessage();
        }

        public ModifyUserInfoRsp2 buildMessage() {
            return  new ModifyUserInfoRsp2(this.hold, super.buildUnknownFields());
        }

    }

    private static final class ModifyUserInfoRspAdapter extends ProtoAdapter<ModifyUserInfoRsp2> {
        public ModifyUserInfoRspAdapter() {
            // LENGTH_DELIMITED tells Wire that, inside another message, this one is written as a
            // length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ModifyUserInfoRsp2.class);
        }

        public int encodedSize(ModifyUserInfoRsp2 value) {
            // hold=0 still costs 2 bytes, since only null is skipped; hold=127 costs 2 and
            // hold=128 costs 3.
            return INT32.encodedSizeWithTag(1, value.hold) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ModifyUserInfoRsp2 value) throws IOException {
            // Unknown bytes go last, after the known field, wherever they sat in the decoded
            // input.
            INT32.encodeWithTag(writer, 1, value.hold);
            writer.writeBytes(value.unknownFields());
        }

        public ModifyUserInfoRsp2 decode(ProtoReader reader) throws IOException {
            ModifyUserInfoRspBuilder builder = new ModifyUserInfoRspBuilder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch(tag) {
                    case 1:
                        builder.setHold(INT32.decode(reader));
                        break;
                    default:
                        // peekFieldEncoding reports how the unrecognized value is laid out, so the
                        // matching raw adapter can consume exactly its bytes.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public ModifyUserInfoRsp2 redact(ModifyUserInfoRsp2 value) {
            ModifyUserInfoRspBuilder builder = value.toBuilder();
            // hold survives redaction unchanged; only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
