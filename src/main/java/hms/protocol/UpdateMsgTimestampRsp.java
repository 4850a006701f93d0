/*
 * Defines an immutable protobuf response with a single optional int32 field, hold, under tag 1,
 * read and written through the Wire library's ADAPTER. decode collects fields into a Builder until
 * the end marker, and buildMessage then creates the object with any unrecognised fields attached.
 * encode writes hold and then those unrecognised bytes. equals, hashCode and toString all consider
 * hold together with the unknown fields, and the hash is cached after its first use.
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

public final class UpdateMsgTimestampRsp extends AndroidMessage<UpdateMsgTimestampRsp, UpdateMsgTimestampRsp.Builder> {
    public static final ProtoAdapter<UpdateMsgTimestampRsp> ADAPTER = new ProtoAdapter<UpdateMsgTimestampRsp>(FieldEncoding.LENGTH_DELIMITED, UpdateMsgTimestampRsp.class) {
        @Override
        public int encodedSize(UpdateMsgTimestampRsp value) {
            // hold = 300 costs 3 bytes: one key byte and two varint bytes. A negative hold takes
            // ten varint bytes because int32 values are sign-extended on the wire.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateMsgTimestampRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
            // Unknown bytes are copied after hold exactly as stored, so unrecognised fields keep
            // their original encoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateMsgTimestampRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    // If tag 1 appears more than once, each occurrence replaces the previous one
                    // and the last value seen is kept.
                    if (tag == 1) {
                        builder.setHold(ProtoAdapter.INT32.decode(reader));
                    } else {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are parsed by the raw adapter for their wire type and saved
                        // on the builder instead of being skipped.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        @Override
        public UpdateMsgTimestampRsp redact(UpdateMsgTimestampRsp value) {
            Builder builder = value.toBuilder();
            // Unknown fields are the only thing removed; hold passes through unchanged.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    };
    public static final Parcelable.Creator<UpdateMsgTimestampRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * This default is not applied in decode or the constructors: a missing hold stays null.
     */
    public static final Integer DEFAULT_HOLD = 0;
    private static final long serialVersionUID = 0;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer hold;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public UpdateMsgTimestampRsp(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    /**
     * unknownFields is handed to the superclass, and unknownFields() later returns it for
     * encoding, equality and hashing.
     */
    public UpdateMsgTimestampRsp(Integer hold, ByteString unknownFields) {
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
        if (!(other instanceof UpdateMsgTimestampRsp)) {
            return false;
        }
        UpdateMsgTimestampRsp o = (UpdateMsgTimestampRsp) other;
        // Both hold and the unknown bytes must match, and a null hold equals only another null
        // hold.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.hold, o.hold)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.hashCode;
        // A stored zero means "not cached", so a hash that really is zero is recomputed on every
        // call.
        if (result != 0) {
            return result;
        }
        int base = unknownFields().hashCode() * 37;
        Integer holdValue = this.hold;
        // For unknown-field hash U and hold = 7, the result is U * 37 + 7.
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
        // With hold = 7 the text is UpdateMsgTimestampRsp{hold=7}; with hold null, the empty
        // buffer becomes UpdateMsgTimestampRsp{}.
        return builder.replace(0, 2, "UpdateMsgTimestampRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UpdateMsgTimestampRsp, Builder> {
        public Integer hold;

        @Override
        public UpdateMsgTimestampRsp build() {
            return buildMessage();
        }

        public Builder setHold(Integer hold) {
            this.hold = hold;
            return this;
        }

        public UpdateMsgTimestampRsp buildMessage() {
            // No field is required, so building does not fail when hold is missing.
            return new UpdateMsgTimestampRsp(this.hold, super.buildUnknownFields());
        }
    }
}
