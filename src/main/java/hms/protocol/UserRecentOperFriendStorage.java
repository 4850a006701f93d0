/*
 * Defines an immutable protobuf message with a single optional unsigned 64-bit timestamp, a
 * builder for it, and a private ProtoAdapter that reads and writes it. decode fills a
 * FriendStorageBuilder from the input and builds. Any tags other than 1 are stored as
 * unknown-field bytes, which encode writes back and which equals and hashCode take into account.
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

public final class UserRecentOperFriendStorage extends AndroidMessage<UserRecentOperFriendStorage, UserRecentOperFriendStorage.FriendStorageBuilder> {
    /**
     * Stateless codec used for encoding, decoding and the Parcelable creator below, which is why
     * it is assigned first.
     */
    public static final ProtoAdapter<UserRecentOperFriendStorage> ADAPTER = new FriendStorageAdapter();
    public static final Parcelable.Creator<UserRecentOperFriendStorage> CREATOR = AndroidMessage.<UserRecentOperFriendStorage>newCreator(ADAPTER);
    /**
     * Not applied anywhere in decoding or construction: a missing timestamp stays null.
     */
    public static final Long DEFAULT_TIMESTAMP = 0L;
    private static final long DEFAULT_SERIAL_UNUSED = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long timestamp;

    @Override
    public FriendStorageBuilder newBuilder() {
        return buildBuilder();
    }

    /**
     * No unknown fields. A null timestamp means the field is absent and encode skips it.
     */
    public UserRecentOperFriendStorage(Long timestamp) {
        super(ADAPTER, ByteString.EMPTY);
        this.timestamp = timestamp;
    }

    public UserRecentOperFriendStorage(Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.timestamp = timestamp;
    }

    /**
     * newBuilder and redact both begin from this copy of the timestamp and unknown bytes.
     */
    public FriendStorageBuilder buildBuilder() {
        FriendStorageBuilder builder = new FriendStorageBuilder();
        builder.timestamp = timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserRecentOperFriendStorage)) return false;
        UserRecentOperFriendStorage o = (UserRecentOperFriendStorage) other;
        // Two messages with the same timestamp are still unequal if their unrecognized bytes
        // differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(timestamp, o.timestamp);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Computes the hash once and caches it in the inherited field. A value of zero is treated
        // as not yet cached.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A timestamp of 5 yields UserRecentOperFriendStorage{timestamp=5}. With no timestamp, the
        // empty builder still gives UserRecentOperFriendStorage{}, because replace on an empty
        // buffer just inserts the name.
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        return builder.replace(0, 2, "UserRecentOperFriendStorage{").append('}').toString();
    }

    public static final class FriendStorageBuilder extends Builder<UserRecentOperFriendStorage, FriendStorageBuilder> {
        public Long timestamp;

        public FriendStorageBuilder() {
        }

        public FriendStorageBuilder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public UserRecentOperFriendStorage build() {
            // Passes along the unknown fields collected by addUnknownField during decode.
            return new UserRecentOperFriendStorage(timestamp, super.buildUnknownFields());
        }
    }

    private static final class FriendStorageAdapter extends ProtoAdapter<UserRecentOperFriendStorage> {
        public FriendStorageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperFriendStorage.class);
        }

        @Override
        public int encodedSize(UserRecentOperFriendStorage value) {
            // Must equal the byte count encode produces, since it becomes the length prefix when
            // this message is nested. A null timestamp counts as zero.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.timestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserRecentOperFriendStorage value) throws IOException {
            // The timestamp is written first and then the raw unknown bytes, preserving
            // unrecognized content across a round trip.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.timestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserRecentOperFriendStorage decode(ProtoReader reader) throws IOException {
            FriendStorageBuilder builder = new FriendStorageBuilder();
            long token = reader.beginMessage();
            // Ends when nextTag returns -1. A second tag-1 entry replaces the first.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // For unfamiliar tags, the wire type decides which raw adapter reads the
                        // value, so exactly that field's bytes are consumed.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter()
                                .decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must receive the token from beginMessage so the reader closes this message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UserRecentOperFriendStorage redact(UserRecentOperFriendStorage value) {
            // The timestamp is kept and only the unknown-field bytes are cleared.
            FriendStorageBuilder builder = value.buildBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
