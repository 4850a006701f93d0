/*
 * A protobuf message with no declared fields, so anything decoded into it is carried as unknown
 * fields and written back verbatim. The adapter reads each tag with the raw adapter for its wire
 * type, and the builder wraps the collected bytes. Equality, hashing and encoded size depend only
 * on those bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.Message;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class ClientInfo extends AndroidMessage<ClientInfo, ClientInfo.ExtraInfoBuilder> {
    public static final ProtoAdapter<ClientInfo> ADAPTER = new ExtraInfoAdapter();

    public static final Parcelable.Creator<ClientInfo> CREATOR = AndroidMessage.newCreator(
        ADAPTER);

    private static final long serialVersionUID = 0L;

    public ClientInfo() {
        this(ByteString.EMPTY);
    }

    public ClientInfo(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Only the unknown bytes are carried over, since the message has nothing else to copy.
     */
    public ExtraInfoBuilder toBuilder() {
        ExtraInfoBuilder builder = new ExtraInfoBuilder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public ExtraInfoBuilder newBuilder() {
        return toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their unknown bytes match. Two instances built with
        // the no-argument constructor are therefore equal.
        return other instanceof ClientInfo
            && unknownFields().equals(((ClientInfo) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // The builder is empty, so replace simply inserts the prefix and the result is always
        // "ExtraInfo{}", whatever unknown bytes are held.
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "ExtraInfo{").append('}').toString();
    }

    private static final class ExtraInfoAdapter extends ProtoAdapter<ClientInfo> {
        public ExtraInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ClientInfo.class);
        }

        @Override
        public int encodedSize(ClientInfo value) {
            int size = 0;
            // The size is just the unknown byte count: for example, 0 for an instance built with
            // the no-argument constructor.
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, ClientInfo value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ClientInfo decode(ProtoReader reader) throws IOException {
            ExtraInfoBuilder builder = new ExtraInfoBuilder();
            long token = reader.beginMessage();
            // Every tag lands in the unknown fields together with its wire type, until nextTag
            // returns -1.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.buildInfo();
        }

        @Override
        public ClientInfo redact(ClientInfo value) {
            // Dropping the unknown fields leaves an empty message that is equal to new
            // ClientInfo().
            ExtraInfoBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildInfo();
        }
    }

    public static final class ExtraInfoBuilder extends Message.Builder<ClientInfo, ExtraInfoBuilder> {
        public ExtraInfoBuilder() {
        }

        @Override
        public ClientInfo build() {
            return buildInfo();
        }

        public ClientInfo buildInfo() {
            return new ClientInfo(super.buildUnknownFields());
        }
    }
}
