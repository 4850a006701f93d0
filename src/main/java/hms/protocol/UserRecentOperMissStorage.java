/*
 * Defines an immutable protobuf message holding an unsigned 64-bit timestamp and a MissDirection
 * enum, along with its builder and a private ProtoAdapter. decode reads tags into a
 * MissStorageBuilder, then builds. encode writes the timestamp, the direction and the retained
 * unrecognized bytes, in that order. An enum number with no constant is kept as an unknown field
 * instead of being lost, and equals, hashCode and copying include such bytes.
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

public final class UserRecentOperMissStorage extends AndroidMessage<UserRecentOperMissStorage, UserRecentOperMissStorage.MissStorageBuilder> {
    /**
     * Codec shared by encode, decode and CREATOR. It is declared first because CREATOR reads it
     * during static initialization.
     */
    public static final ProtoAdapter<UserRecentOperMissStorage> ADAPTER = new MissStorageAdapter();
    public static final Parcelable.Creator<UserRecentOperMissStorage> CREATOR = AndroidMessage.<UserRecentOperMissStorage>newCreator(ADAPTER);
    /**
     * Neither default is filled in by decode or the constructors. Absent fields remain null.
     */
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final MissDirection DEFAULT_DIRECTION = MissDirection.MissOut;
    private static final long DEFAULT_SERIAL_UNUSED = 0L;

    /**
     * Tags 1 and 2 tie these fields to the switch cases in decode and the calls in encode and
     * encodedSize. They must change together.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long timestamp;
    @WireField(tag = 2, adapter = "beauty_video.MissDirection#ADAPTER")
    public final MissDirection direction;

    @Override
    public MissStorageBuilder newBuilder() {
        return buildBuilder();
    }

    /**
     * Creates a message with empty unknown fields. Null values mean the fields are not written.
     */
    public UserRecentOperMissStorage(Long timestamp, MissDirection direction) {
        super(ADAPTER, ByteString.EMPTY);
        this.timestamp = timestamp;
        this.direction = direction;
    }

    /**
     * The constructor build uses, so that bytes kept from decode travel with the message.
     */
    public UserRecentOperMissStorage(Long timestamp, MissDirection direction, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.timestamp = timestamp;
        this.direction = direction;
    }

    /**
     * Copies both fields and the unknown bytes into a fresh builder, leaving this instance
     * unchanged when the builder is edited.
     */
    public MissStorageBuilder buildBuilder() {
        MissStorageBuilder builder = new MissStorageBuilder();
        builder.timestamp = timestamp;
        builder.direction = direction;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserRecentOperMissStorage)) return false;
        UserRecentOperMissStorage o = (UserRecentOperMissStorage) other;
        // Unrecognized bytes must match as well, so a message decoded with an unknown direction
        // number differs from one whose direction is simply null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(direction, o.direction);
    }

    @Override
    public int hashCode() {
        // The inherited field caches the hash after the first call. Zero signals that nothing is
        // cached yet.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Folds in each field after multiplying by 37. Null fields contribute zero.
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (direction != null ? direction.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Absent fields are left out entirely. The replace below swaps the first comma and space
        // for the class name, so a timestamp of 9 alone prints
        // UserRecentOperMissStorage{timestamp=9}.
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (direction != null) builder.append(", direction=").append(direction);
        return builder.replace(0, 2, "UserRecentOperMissStorage{").append('}').toString();
    }

    /**
     * Mutable builder whose setters chain. Values are not checked before build.
     */
    public static final class MissStorageBuilder extends Builder<UserRecentOperMissStorage, MissStorageBuilder> {
        public Long timestamp;
        public MissDirection direction;

        public MissStorageBuilder() {
        }

        public MissStorageBuilder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public MissStorageBuilder setDirection(MissDirection direction) {
            this.direction = direction;
            return this;
        }

        @Override
        public UserRecentOperMissStorage build() {
            // Includes the unknown fields gathered through addUnknownField in the result.
            return new UserRecentOperMissStorage(timestamp, direction, super.buildUnknownFields());
        }
    }

    private static final class MissStorageAdapter extends ProtoAdapter<UserRecentOperMissStorage> {
        public MissStorageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperMissStorage.class);
        }

        @Override
        public int encodedSize(UserRecentOperMissStorage value) {
            // Has to agree with encode, since this sum serves as the length prefix when the
            // message is embedded. Null fields add nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.timestamp)
                    + MissDirection.ADAPTER.encodedSizeWithTag(2, value.direction)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserRecentOperMissStorage value) throws IOException {
            // Writes in tag order, then the saved unknown bytes, so re-encoding a decoded message
            // keeps its unrecognized data.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.timestamp);
            MissDirection.ADAPTER.encodeWithTag(writer, 2, value.direction);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserRecentOperMissStorage decode(ProtoReader reader) throws IOException {
            MissStorageBuilder builder = new MissStorageBuilder();
            // The token pairs with endMessage below, which closes this message's section of the
            // input.
            long token = reader.beginMessage();
            // Loops until nextTag returns -1. A duplicated tag replaces the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 2: {
                        try {
                            // An unmapped direction number throws. The catch records it as a
                            // varint unknown field under tag 2, so direction is null while the
                            // number is still written back on encode.
                            builder.setDirection(MissDirection.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Unfamiliar tags are consumed with the raw adapter for their wire type
                        // and kept verbatim.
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
        public UserRecentOperMissStorage redact(UserRecentOperMissStorage value) {
            // Keeps the timestamp and direction and strips only the unknown-field bytes.
            MissStorageBuilder builder = value.buildBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
