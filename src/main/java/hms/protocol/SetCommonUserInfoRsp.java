/*
 * Represents a response with no declared fields, converted to and from protobuf bytes with Wire.
 * Every tag ADAPTER reads is kept as an unknown field, and encoding writes those bytes back, so
 * the retained bytes are the message's entire content. equals, hashCode and the Builder all work
 * only on those bytes, and CREATOR reuses ADAPTER for Android Parcels.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class SetCommonUserInfoRsp extends AndroidMessage<SetCommonUserInfoRsp, SetCommonUserInfoRsp.Builder> {
    public static final ProtoAdapter<SetCommonUserInfoRsp> ADAPTER = new SetCommonUserInfoRspAdapter();
    /**
     * Placed after ADAPTER so that newCreator receives an initialized adapter.
     */
    public static final Parcelable.Creator<SetCommonUserInfoRsp> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    public SetCommonUserInfoRsp() {
        this(ByteString.EMPTY);
    }

    public SetCommonUserInfoRsp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // Unknown fields are the only state, so copying them preserves everything in the message.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances compare equal when they hold the same unknown fields.
        return other instanceof SetCommonUserInfoRsp
                && this.unknownFields().equals(((SetCommonUserInfoRsp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Not cached, unlike messages with declared fields; it is the hash of the retained bytes.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty; replace clamps its end index to length 0, so this yields
        // SetCommonUserInfoRsp{}.
        return builder.replace(0, 2, "SetCommonUserInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SetCommonUserInfoRsp, Builder> {
        public Builder() {
        }

        @Override
        public SetCommonUserInfoRsp build() {
            return buildMessage();
        }

        public SetCommonUserInfoRsp buildMessage() {
            return new SetCommonUserInfoRsp(super.buildUnknownFields());
        }
    }

    private static final class SetCommonUserInfoRspAdapter extends ProtoAdapter<SetCommonUserInfoRsp> {
        public SetCommonUserInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SetCommonUserInfoRsp.class);
        }

        @Override
        public int encodedSize(SetCommonUserInfoRsp value) {
            // The size is exactly the retained bytes, 0 for a message made with the no-argument
            // constructor.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetCommonUserInfoRsp value) throws IOException {
            // Writes the retained bytes as they are; with none, nothing is written.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetCommonUserInfoRsp decode(ProtoReader reader) throws IOException {
            SetCommonUserInfoRsp.Builder builder = new SetCommonUserInfoRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    // -1 marks the end of input; endMessage needs the token from beginMessage.
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                // No tag is declared, so every field read is stored raw under its wire type.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        @Override
        public SetCommonUserInfoRsp redact(SetCommonUserInfoRsp value) {
            SetCommonUserInfoRsp.Builder builder = value.toBuilder();
            // Redaction yields an empty message, because unknown fields are all it holds.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
