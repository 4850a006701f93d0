/*
 * Defines an immutable protobuf message holding an unsigned 64-bit timestamp and a string text,
 * with a builder and a private ProtoAdapter for the wire format. decode collects fields tag by tag
 * into a StatusStorageBuilder and builds the result. encode emits tag 1, then tag 2, then the
 * unrecognized bytes retained from decoding. Those retained bytes also take part in equals,
 * hashCode and builder copies.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class UserRecentOperStatusStorage extends AndroidMessage<UserRecentOperStatusStorage, UserRecentOperStatusStorage.StatusStorageBuilder> {
    /**
     * Single codec for this type. It must be initialized before CREATOR, which reads it on the
     * next line.
     */
    public static final ProtoAdapter<UserRecentOperStatusStorage> ADAPTER = new StatusStorageAdapter();
    public static final Parcelable.Creator<UserRecentOperStatusStorage> CREATOR = AndroidMessage.<UserRecentOperStatusStorage>newCreator(ADAPTER);
    /**
     * These defaults are not applied. If a field is missing from the input, decode leaves it null.
     */
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final String DEFAULT_TEXT = "";
    private static final long DEFAULT_SERIAL_UNUSED = 0L;

    /**
     * Each tag must stay in step with its decode case and with encode and encodedSize. Renumbering
     * stops older bytes from decoding into the right field.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long timestamp;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String text;

    @Override
    public StatusStorageBuilder newBuilder() {
        return buildBuilder();
    }

    /**
     * Unknown fields start empty. A null argument leaves that field out of the encoding.
     */
    public UserRecentOperStatusStorage(Long timestamp, String text) {
        super(ADAPTER, ByteString.EMPTY);
        this.timestamp = timestamp;
        this.text = text;
    }

    /**
     * Used by build to attach unknown bytes collected during decode.
     */
    public UserRecentOperStatusStorage(Long timestamp, String text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.timestamp = timestamp;
        this.text = text;
    }

    /**
     * Returns a separate builder holding both fields and the unknown bytes. newBuilder and redact
     * start from it.
     */
    public StatusStorageBuilder buildBuilder() {
        StatusStorageBuilder builder = new StatusStorageBuilder();
        builder.timestamp = timestamp;
        builder.text = text;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserRecentOperStatusStorage)) return false;
        UserRecentOperStatusStorage o = (UserRecentOperStatusStorage) other;
        // Compares the unknown bytes first, then the timestamp and the text. The text comparison
        // is exact and case-sensitive through String.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(text, o.text);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Computes the hash only while the inherited cache is zero, then stores it for later
        // calls.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (text != null ? text.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        // The text is printed raw, without quoting. For example, a timestamp of 4 and text hi
        // print as UserRecentOperStatusStorage{timestamp=4, text=hi} once replace swaps the
        // leading comma and space for the name.
        if (text != null) builder.append(", text=").append(text);
        return builder.replace(0, 2, "UserRecentOperStatusStorage{").append('}').toString();
    }

    /**
     * Mutable builder with chaining setters. build accepts any combination of nulls.
     */
    public static final class StatusStorageBuilder extends Builder<UserRecentOperStatusStorage, StatusStorageBuilder> {
        public Long timestamp;
        public String text;

        public StatusStorageBuilder() {
        }

        public StatusStorageBuilder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public StatusStorageBuilder setText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public UserRecentOperStatusStorage build() {
            // Passes in the unknown fields gathered by addUnknownField.
            return new UserRecentOperStatusStorage(timestamp, text, super.buildUnknownFields());
        }
    }

    private static final class StatusStorageAdapter extends ProtoAdapter<UserRecentOperStatusStorage> {
        public StatusStorageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperStatusStorage.class);
        }

        @Override
        public int encodedSize(UserRecentOperStatusStorage value) {
            // Must equal the byte count encode writes, because an enclosing message uses it as the
            // length prefix. The string's size is its encoded length plus the tag and length
            // bytes, and null fields add zero.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.timestamp)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserRecentOperStatusStorage value) throws IOException {
            // Writes the known fields in tag order, then the saved unknown bytes, so unrecognized
            // data is kept on a round trip.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.timestamp);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserRecentOperStatusStorage decode(ProtoReader reader) throws IOException {
            StatusStorageBuilder builder = new StatusStorageBuilder();
            // The token must reach endMessage after the loop so the reader closes this message's
            // bounds.
            long token = reader.beginMessage();
            // Runs until nextTag returns -1. A repeated tag overwrites the value set earlier.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setText(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // The wire type of any other tag selects the raw adapter that consumes
                        // exactly that field before it is stored as unknown.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter()
                                .decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UserRecentOperStatusStorage redact(UserRecentOperStatusStorage value) {
            // Both known fields are kept and only the unknown-field bytes are dropped.
            StatusStorageBuilder builder = value.buildBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
