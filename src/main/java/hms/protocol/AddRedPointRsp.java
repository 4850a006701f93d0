/*
 * Defines an empty response message with no declared fields, so its whole content is the
 * unknown-field bytes it carries. The nested adapter decodes every incoming tag into those bytes
 * and writes them back out unchanged, and the builder collects them for buildMessage. equals and
 * hashCode depend only on those bytes, and the Parcelable creator routes parcelling through the
 * same adapter.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class AddRedPointRsp extends AndroidMessage {
    public static final ProtoAdapter<AddRedPointRsp> ADAPTER = new AddRedPointRspAdapter();
    
    public static final Parcelable.Creator<AddRedPointRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    
    private static final long serialVersionUID = 0L;

    public AddRedPointRsp() {
        // Starts with no unknown bytes, which gives a message that encodes to zero bytes, since
        // sizeOf is just the unknown-field size.
        this(ByteString.EMPTY);
    }

    public AddRedPointRsp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public AddRedPointRspBuilder toBuilder() {
        AddRedPointRspBuilder builder = new AddRedPointRspBuilder();
        // Unknown fields are the only state to copy, so a message rebuilt from this builder
        // encodes to the same bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their unknown-field bytes match, so two default
        // instances compare equal.
        return other instanceof AddRedPointRsp
                && unknownFields().equals(((AddRedPointRsp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The builder is still empty here, so replace(0, 2, ...) is clamped to length zero and
        // just inserts the prefix; the result is always AddRedPointRsp{}.
        stringBuilder.replace(0, 2, "AddRedPointRsp{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    private static final class AddRedPointRspAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (AddRedPointRsp)value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((AddRedPointRsp)value);
        }

        @Override
        public Object redact(Object redactingMessage) {
            return redactMessage((AddRedPointRsp)redactingMessage);
        }

        public AddRedPointRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AddRedPointRsp.class);
        }

        public int sizeOf(AddRedPointRsp message) {
            int size = 0;
            size += message.unknownFields().size();
            return size;
        }

        public void writeTo(ProtoWriter writer, AddRedPointRsp message) throws IOException {
            writer.writeBytes(message.unknownFields());
        }

        public AddRedPointRsp readFrom(ProtoReader reader) throws IOException {
            AddRedPointRspBuilder builder = new AddRedPointRspBuilder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1,
            // which closes this message's length-delimited span in the reader.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                if ((tag = reader.nextTag()) != -1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // With no known tags, every field is kept as raw unknown data under its own
                    // tag and wire encoding, so fields added to the schema later survive a decode
                    // and re-encode.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }

                reader.endMessage(token);
                return builder.buildMessage();
            }
        }

        public AddRedPointRsp redactMessage(AddRedPointRsp message) {
            AddRedPointRspBuilder builder = message.toBuilder();
            // Dropping the unknown fields leaves nothing, so a redacted message always equals a
            // freshly constructed empty one.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class AddRedPointRspBuilder extends Message.Builder {
        public AddRedPointRspBuilder() {
        }

        @Override
        public Message build() {
            return buildMessage();
        }

        public AddRedPointRsp buildMessage() {
            return new AddRedPointRsp(super.buildUnknownFields());
        }
    }
}
