/*
 * Represents a response with no declared fields, converted to and from protobuf bytes with Wire.
 * Its only state is the unknown fields: ADAPTER stores every tag it reads as raw bytes, and encode
 * writes them back as they are. equals and hashCode depend on those bytes alone, and the Builder
 * carries nothing else. CREATOR reuses ADAPTER for Android Parcels.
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

public final class SetExtraUserInfoRsp extends AndroidMessage<SetExtraUserInfoRsp, SetExtraUserInfoRsp.Builder> {
    public static final ProtoAdapter<SetExtraUserInfoRsp> ADAPTER = new SetExtraUserInfoRspAdapter();
    /**
     * Must follow ADAPTER so that newCreator gets an initialized adapter.
     */
    public static final Parcelable.Creator<SetExtraUserInfoRsp> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    public SetExtraUserInfoRsp() {
        this(ByteString.EMPTY);
    }

    public SetExtraUserInfoRsp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // Copying the unknown fields copies the whole content of this message.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances compare equal when they hold the same unknown fields.
        return other instanceof SetExtraUserInfoRsp
                && this.unknownFields().equals(((SetExtraUserInfoRsp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Computed on every call from the retained bytes, with no caching.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, and replace clamps its end index to 0, so this returns
        // SetExtraUserInfoRsp{}.
        return builder.replace(0, 2, "SetExtraUserInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SetExtraUserInfoRsp, Builder> {
        public Builder() {
        }

        @Override
        public SetExtraUserInfoRsp build() {
            return buildMessage();
        }

        public SetExtraUserInfoRsp buildMessage() {
            return new SetExtraUserInfoRsp(super.buildUnknownFields());
        }
    }

    private static final class SetExtraUserInfoRspAdapter extends ProtoAdapter<SetExtraUserInfoRsp> {
        public SetExtraUserInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SetExtraUserInfoRsp.class);
        }

        @Override
        public int encodedSize(SetExtraUserInfoRsp value) {
            // Exactly the size of the retained bytes, and 0 for a message built with the
            // no-argument constructor.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetExtraUserInfoRsp value) throws IOException {
            // Writes nothing when no unknown fields were retained.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetExtraUserInfoRsp decode(ProtoReader reader) throws IOException {
            SetExtraUserInfoRsp.Builder builder = new SetExtraUserInfoRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    // -1 signals the end of the message; endMessage takes the token from
                    // beginMessage.
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                // With no declared tags, each field read is stored raw by wire type.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        @Override
        public SetExtraUserInfoRsp redact(SetExtraUserInfoRsp value) {
            SetExtraUserInfoRsp.Builder builder = value.toBuilder();
            // Clearing the unknown fields leaves an empty message.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
