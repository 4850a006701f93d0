/*
 * Carries one signed 32-bit value named hold as a protobuf response and converts it to and from
 * bytes with Wire. ADAPTER writes hold under tag 1 followed by any retained unknown bytes, and it
 * rebuilds messages through the Builder while decoding. CREATOR lets instances cross Android
 * Parcels by reusing ADAPTER. Messages are immutable, so a change means toBuilder, a setter and
 * then build.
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

public final class ModifyUserInfoRsp extends AndroidMessage<ModifyUserInfoRsp, ModifyUserInfoRsp.Builder> {
    public static final ProtoAdapter<ModifyUserInfoRsp> ADAPTER = new ModifyUserInfoRspAdapter();
    /**
     * Declared after ADAPTER so that newCreator receives an initialized adapter.
     */
    public static final Parcelable.Creator<ModifyUserInfoRsp> CREATOR = newCreator(ADAPTER);
    public static final Integer DEFAULT_HOLD = 0;
    private static final long serialVersionUID = 0L;
    /**
     * As INT32, a negative hold is written as a ten-byte varint, while a small positive value such
     * as 5 takes one byte.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer hold;

    public ModifyUserInfoRsp(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    public ModifyUserInfoRsp(Integer hold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hold = hold;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // Unknown fields are carried into the Builder, so a message rebuilt from it still
        // re-encodes them.
        builder.hold = this.hold;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ModifyUserInfoRsp)) {
            return false;
        } else {
            ModifyUserInfoRsp o = (ModifyUserInfoRsp) other;
            // Unknown bytes are compared before hold, and hold is compared null-safely.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.hold, o.hold);
        }
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed, so a real hash
        // of 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            // With unknown-field hash u and hold 5 the result is u*37 + 5; a null hold adds 0.
            result = this.unknownFields().hashCode() * 37 + (this.hold != null ? this.hold.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.hold != null) {
            builder.append(", hold=");
            builder.append(this.hold);
        }

        // The leading comma and space are swapped for the prefix, so hold 5 prints as
        // ModifyUserInfoRsp{hold=5}, and a null hold prints as ModifyUserInfoRsp{}.
        return builder.replace(0, 2, "ModifyUserInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ModifyUserInfoRsp, Builder> {
        public Integer hold;

        public Builder() {
        }

        public Builder setHold(Integer hold) {
            this.hold = hold;
            return this;
        }

        @Override
        public ModifyUserInfoRsp build() {
            return buildMessage();
        }

        public ModifyUserInfoRsp buildMessage() {
            return new ModifyUserInfoRsp(this.hold, super.buildUnknownFields());
        }
    }

    private static final class ModifyUserInfoRspAdapter extends ProtoAdapter<ModifyUserInfoRsp> {
        public ModifyUserInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyUserInfoRsp.class);
        }

        @Override
        public int encodedSize(ModifyUserInfoRsp value) {
            // hold 5 costs two bytes, one for the tag and one for the value, plus the size of the
            // unknown bytes; a null hold costs nothing.
            return INT32.encodedSizeWithTag(1, value.hold) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ModifyUserInfoRsp value) throws IOException {
            // Skipped when hold is null; the unknown bytes always follow.
            INT32.encodeWithTag(writer, 1, value.hold);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ModifyUserInfoRsp decode(ProtoReader reader) throws IOException {
            ModifyUserInfoRsp.Builder builder = new ModifyUserInfoRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    // A -1 tag marks the end of the message; endMessage needs the token from
                    // beginMessage.
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setHold(INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags other than 1 are kept raw by wire type and written back on encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public ModifyUserInfoRsp redact(ModifyUserInfoRsp value) {
            ModifyUserInfoRsp.Builder builder = value.toBuilder();
            // hold is kept; only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
