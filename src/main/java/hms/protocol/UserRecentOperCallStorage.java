/*
 * Defines an immutable protobuf message holding an unsigned 64-bit timestamp and two enum values,
 * direction and status, together with its builder and a private ProtoAdapter. decode reads the
 * input tag by tag into a CallStorageBuilder and then builds the result. encode writes the three
 * fields in tag order, followed by the unrecognized bytes kept from decoding. Enum numbers with no
 * matching constant are not discarded: they become unknown fields, which equals, hashCode, copying
 * and encoding all carry along.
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

public final class UserRecentOperCallStorage extends AndroidMessage<UserRecentOperCallStorage, UserRecentOperCallStorage.CallStorageBuilder> {
    /**
     * Single codec for this type. CREATOR on the next line reads it during static initialization,
     * so this line must stay above it.
     */
    public static final ProtoAdapter<UserRecentOperCallStorage> ADAPTER = new CallStorageAdapter();
    public static final Parcelable.Creator<UserRecentOperCallStorage> CREATOR = AndroidMessage.<UserRecentOperCallStorage>newCreator(ADAPTER);
    /**
     * Neither decode nor the constructors use these defaults. A field missing from the bytes stays
     * null.
     */
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final CallDirection DEFAULT_DIRECTION = CallDirection.CallOut;
    public static final ContactInfo.ContactStatus DEFAULT_STATUS = ContactInfo.ContactStatus.Answered;
    private static final long DEFAULT_SERIAL_UNUSED = 0L;

    /**
     * Each tag here must match its case in decode and its calls in encode and encodedSize.
     * Changing a number breaks reading data written under the old one.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long timestamp;
    @WireField(tag = 2, adapter = "beauty_video.CallDirection#ADAPTER")
    public final CallDirection direction;
    @WireField(tag = 3, adapter = "beauty_video.ContactInfo$ContactStatus#ADAPTER")
    public final ContactInfo.ContactStatus status;

    @Override
    public CallStorageBuilder newBuilder() {
        return buildBuilder();
    }

    /**
     * Starts with no unknown fields. Null arguments mean the field is absent and will not be
     * written.
     */
    public UserRecentOperCallStorage(Long timestamp, CallDirection direction, ContactInfo.ContactStatus status) {
        super(ADAPTER, ByteString.EMPTY);
        this.timestamp = timestamp;
        this.direction = direction;
        this.status = status;
    }

    /**
     * Called by build, which passes along unknown fields gathered during decode so that encode can
     * emit them again.
     */
    public UserRecentOperCallStorage(Long timestamp, CallDirection direction, ContactInfo.ContactStatus status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.timestamp = timestamp;
        this.direction = direction;
        this.status = status;
    }

    /**
     * Produces an independent builder with the same values and unknown bytes. Both newBuilder and
     * redact rely on it.
     */
    public CallStorageBuilder buildBuilder() {
        CallStorageBuilder builder = new CallStorageBuilder();
        builder.timestamp = timestamp;
        builder.direction = direction;
        builder.status = status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserRecentOperCallStorage)) return false;
        UserRecentOperCallStorage o = (UserRecentOperCallStorage) other;
        // Messages that differ only in their unrecognized bytes compare unequal, because those
        // bytes are checked before the known fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(direction, o.direction)
                && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero in the inherited cache field means not yet computed, so the hash is worked out once
        // per instance. A true hash of zero is simply recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (direction != null ? direction.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are appended. The replace below turns the leading comma and space
        // into the class name, so a timestamp of 7 alone gives
        // UserRecentOperCallStorage{timestamp=7}.
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (direction != null) builder.append(", direction=").append(direction);
        if (status != null) builder.append(", status=").append(status);
        return builder.replace(0, 2, "UserRecentOperCallStorage{").append('}').toString();
    }

    /**
     * Plain mutable holder whose setters return the builder for chaining. build performs no
     * checks.
     */
    public static final class CallStorageBuilder extends Builder<UserRecentOperCallStorage, CallStorageBuilder> {
        public Long timestamp;
        public CallDirection direction;
        public ContactInfo.ContactStatus status;

        public CallStorageBuilder() {
        }

        public CallStorageBuilder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public CallStorageBuilder setDirection(CallDirection direction) {
            this.direction = direction;
            return this;
        }

        public CallStorageBuilder setStatus(ContactInfo.ContactStatus status) {
            this.status = status;
            return this;
        }

        @Override
        public UserRecentOperCallStorage build() {
            // Attaches the unknown fields accumulated through addUnknownField so they stay with
            // the built message.
            return new UserRecentOperCallStorage(timestamp, direction, status, super.buildUnknownFields());
        }
    }

    private static final class CallStorageAdapter extends ProtoAdapter<UserRecentOperCallStorage> {
        public CallStorageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperCallStorage.class);
        }

        @Override
        public int encodedSize(UserRecentOperCallStorage value) {
            // Must match byte for byte what encode writes, since an enclosing message uses this
            // value as the length prefix. Null fields add zero.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.timestamp)
                    + CallDirection.ADAPTER.encodedSizeWithTag(2, value.direction)
                    + ContactInfo.ContactStatus.ADAPTER.encodedSizeWithTag(3, value.status)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserRecentOperCallStorage value) throws IOException {
            // Known fields go out in ascending tag order, then the stored unknown bytes, so a
            // message read and written back keeps its unrecognized content.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.timestamp);
            CallDirection.ADAPTER.encodeWithTag(writer, 2, value.direction);
            ContactInfo.ContactStatus.ADAPTER.encodeWithTag(writer, 3, value.status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserRecentOperCallStorage decode(ProtoReader reader) throws IOException {
            CallStorageBuilder builder = new CallStorageBuilder();
            // The token is returned to endMessage once the loop finishes, closing this message's
            // range in the reader.
            long token = reader.beginMessage();
            // Stops when nextTag returns -1. A repeated tag overwrites the earlier value through
            // its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 2: {
                        try {
                            // An unmapped enum number raises EnumConstantNotFoundException. The
                            // catch keeps it as a varint unknown field under tag 2, so direction
                            // stays null but the number is written back on encode.
                            builder.setDirection(CallDirection.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: {
                        try {
                            // Same recovery for status: an unknown number is stored under tag 3
                            // rather than being dropped.
                            builder.setStatus(ContactInfo.ContactStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read using its own wire type through a raw adapter,
                        // which consumes just that field before keeping it as an unknown field.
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
        public UserRecentOperCallStorage redact(UserRecentOperCallStorage value) {
            // All three known fields survive, since none is marked for redaction. Only the
            // unknown-field bytes are removed.
            CallStorageBuilder builder = value.buildBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
