/*
 * Represents a response carrying a single optional 32-bit integer, hold, with Wire converting it
 * to and from protobuf bytes and, through CREATOR, to and from an Android Parcel. Decoding runs
 * through the nested Adapter into a Builder, and toBuilder copies a message back into a Builder
 * for changes. Unrecognised tags are stored as unknown fields and written back after hold on
 * encode.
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

public final class ModifyUserInfoRsp3 extends AndroidMessage {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<ModifyUserInfoRsp3> ADAPTER = new Adapter();

    /**
     * Parcel support reuses ADAPTER, so a parceled message travels as its protobuf encoding and is
     * read back by decode.
     */
    public static final Parcelable.Creator<ModifyUserInfoRsp3> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Not applied by any code shown; an absent tag 1 leaves hold null.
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

    public ModifyUserInfoRsp3(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    public ModifyUserInfoRsp3(Integer hold, ByteString unknownFields) {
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
        if (!(other instanceof ModifyUserInfoRsp3)) return false;
        ModifyUserInfoRsp3 o = (ModifyUserInfoRsp3) other;
        // Equal only when hold matches (null equals null) and the unknown-field bytes match too,
        // so one extra unrecognised tag makes otherwise identical messages differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(hold, o.hold);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached in the inherited hashCode field, where 0 means not yet computed; hold = 7 with
        // unknown-field hash u gives u * 37 + 7.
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
        // Strips the leading ", " from the first field: hold = 0 prints ModifyUserInfoRsp{hold=0},
        // a null hold prints ModifyUserInfoRsp{}.
        return builder.replace(0, 2, "ModifyUserInfoRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<ModifyUserInfoRsp3> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyUserInfoRsp3.class);
        }

        @Override
        public int encodedSize(ModifyUserInfoRsp3 value) {
            // Must match encode byte for byte, since callers use this size to frame the message; a
            // null hold counts as 0.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ModifyUserInfoRsp3 value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ModifyUserInfoRsp3 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Stops when nextTag returns -1 at the end of this message; a repeated tag 1 keeps
            // only the last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setHold(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:{
                        // Other tags are decoded by the raw adapter for their wire type and
                        // carried as unknown fields.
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
        public ModifyUserInfoRsp3 redact(ModifyUserInfoRsp3 value) {
            // Only unknown fields are removed; hold is kept because it is not marked redacted.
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

        /**
         * buildUnknownFields collects everything added through addUnknownField or addUnknownFields
         * into the bytes the message keeps.
         */
        public ModifyUserInfoRsp3 buildMessage() {
            return new ModifyUserInfoRsp3(hold, super.buildUnknownFields());
        }
    }
}
