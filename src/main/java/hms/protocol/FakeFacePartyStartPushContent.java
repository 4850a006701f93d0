/*
 * Represents a protobuf message with no declared fields, so every tag read for it is treated as
 * unknown data and kept. The Adapter reads each tagged value by its wire type into a Builder, and
 * encoding writes those stored bytes back as they are, so a decode followed by an encode
 * reproduces the input fields. Equality, hashing and redaction all work only on that unknown-field
 * buffer.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;

public final class FakeFacePartyStartPushContent extends AndroidMessage<FakeFacePartyStartPushContent, FakeFacePartyStartPushContent.Builder> {
    public static final ProtoAdapter<FakeFacePartyStartPushContent> ADAPTER = new Adapter();

    public static final Parcelable.Creator<FakeFacePartyStartPushContent> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Creates an instance with nothing to encode; its encoded size is 0.
     */
    public FakeFacePartyStartPushContent() {
        this(ByteString.EMPTY);
    }

    public FakeFacePartyStartPushContent(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // The unknown bytes are the only state to copy, so building from this builder gives an
        // equal message.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances compare equal when their unknown fields hold the same bytes.
        if (other == this) return true;
        if (!(other instanceof FakeFacePartyStartPushContent)) return false;
        return unknownFields().equals(((FakeFacePartyStartPushContent) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Not cached, unlike messages with declared fields; it is the hash of the stored bytes.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // The builder is empty here, so replace just inserts the prefix and the result is
        // "FakeFacePartyStartPushContent{}" whatever unknown bytes the instance holds.
        return builder.replace(0, 2, "FakeFacePartyStartPushContent{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<FakeFacePartyStartPushContent> {
        @Override
        public FakeFacePartyStartPushContent decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, FakeFacePartyStartPushContent value) throws IOException {
            writeTo(writer, value);
        }

        @Override
        public int encodedSize(FakeFacePartyStartPushContent value) {
            return sizeOf(value);
        }

        @Override
        public FakeFacePartyStartPushContent redact(FakeFacePartyStartPushContent value) {
            return redactMessage(value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFacePartyStartPushContent.class);
        }

        public int sizeOf(FakeFacePartyStartPushContent value) {
            // The size is the stored byte count, since there are no declared fields to add.
            return value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, FakeFacePartyStartPushContent value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public FakeFacePartyStartPushContent readFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                // With no known tags, every field takes this path: peekFieldEncoding tells the raw
                // adapter how to read the value, and addUnknownField re-encodes it into the
                // builder's buffer.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        public FakeFacePartyStartPushContent redactMessage(FakeFacePartyStartPushContent value) {
            Builder builder = value.toBuilder();

            // Clearing the only stored data means a redacted instance equals one made with the
            // no-argument constructor.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<FakeFacePartyStartPushContent, Builder> {
        public Builder() {
        }

        @Override
        public FakeFacePartyStartPushContent build() {
            return buildMessage();
        }

        public FakeFacePartyStartPushContent buildMessage() {
            return new FakeFacePartyStartPushContent( super.buildUnknownFields());
        }
    }
}
