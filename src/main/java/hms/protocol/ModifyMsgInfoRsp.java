/*
 * Defines an immutable protobuf message with one optional int32 field, hold, stored under tag 1
 * and handled through the Wire library. ADAPTER does all of the wire work. encode writes hold and
 * then any unknown fields. decode reads tags until the end marker, feeds them to a Builder, and
 * buildMessage turns that Builder into the final object. toBuilder and the Builder carry unknown
 * fields along, so bytes this class does not recognise survive a decode followed by a re-encode.
 * The hash is cached in the inherited hashCode field after it is first computed.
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

public final class ModifyMsgInfoRsp extends AndroidMessage<ModifyMsgInfoRsp, ModifyMsgInfoRsp.Builder> {
    public static final ProtoAdapter<ModifyMsgInfoRsp> ADAPTER = new ProtoAdapter<ModifyMsgInfoRsp>(FieldEncoding.LENGTH_DELIMITED, ModifyMsgInfoRsp.class) {
        @Override
        public int encodedSize(ModifyMsgInfoRsp value) {
            // The size is the tagged varint for hold plus the raw unknown bytes. A null hold adds
            // nothing, and hold = 5 adds 2 bytes: one key byte for tag 1 and one varint byte.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ModifyMsgInfoRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
            // Unknown fields are appended after hold, which matches what encodedSize counted, so
            // the two methods must be changed together.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ModifyMsgInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // A tag of -1 means the reader has reached the end of this message.
                if (nextTag != -1) {
                    if (tag == 1) {
                        builder.setHold(ProtoAdapter.INT32.decode(reader));
                    } else {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so encode writes it back out unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        @Override
        public ModifyMsgInfoRsp redact(ModifyMsgInfoRsp value) {
            Builder builder = value.toBuilder();
            // Redaction only drops unknown fields; hold has no redaction marker and is kept as it
            // is.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    };
    public static final Parcelable.Creator<ModifyMsgInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * decode never applies this default: a message without tag 1 keeps hold as null.
     */
    public static final Integer DEFAULT_HOLD = 0;
    private static final long serialVersionUID = 0;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer hold;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public ModifyMsgInfoRsp(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    public ModifyMsgInfoRsp(Integer hold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hold = hold;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.hold = this.hold;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ModifyMsgInfoRsp)) {
            return false;
        }
        ModifyMsgInfoRsp o = (ModifyMsgInfoRsp) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.hold, o.hold)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.hashCode;
        // Zero doubles as "not yet computed", so a message whose hash really is zero recomputes it
        // on each call. Caching works because every field is final.
        if (result != 0) {
            return result;
        }
        int base = unknownFields().hashCode() * 37;
        Integer holdValue = this.hold;
        // With unknown-field hash U and hold = 5, this gives U * 37 + 5.
        int hashCode = base + (holdValue != null ? holdValue.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.hold != null) {
            builder.append(", hold=");
            builder.append(this.hold);
        }
        // Each part starts with ", ", and replace swaps the first two characters for the class
        // name. With hold null the buffer is empty, replace clamps to it, and the result is
        // ModifyMsgInfoRsp{}.
        return builder.replace(0, 2, "ModifyMsgInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ModifyMsgInfoRsp, Builder> {
        public Integer hold;

        @Override
        public ModifyMsgInfoRsp build() {
            return buildMessage();
        }

        public Builder setHold(Integer hold) {
            this.hold = hold;
            return this;
        }

        public ModifyMsgInfoRsp buildMessage() {
            // build and buildMessage do the same thing: no field is required, so nothing is
            // checked before construction.
            return new ModifyMsgInfoRsp(this.hold, super.buildUnknownFields());
        }
    }
}
