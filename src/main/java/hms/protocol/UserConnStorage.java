/*
 * Defines an immutable protobuf message with four optional fields (an unsigned 32-bit count, an
 * enum status and two unsigned 64-bit timestamps), a mutable builder, and a private ProtoAdapter
 * that converts the message to and from wire bytes. Instances come from the constructors, from
 * ConnStorageBuilder.build, or from the adapter's decode, which fills a builder tag by tag and
 * then builds. Each instance also keeps the raw bytes of fields the adapter did not recognize.
 * equals, hashCode, copying and encoding all include those bytes, so they survive a round trip.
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

public final class UserConnStorage extends AndroidMessage<UserConnStorage, UserConnStorage.ConnStorageBuilder> {
    /**
     * Shared codec for this message. Encoding, decoding and parceling all go through it, so it
     * must be assigned before CREATOR on the next line reads it during static initialization.
     */
    public static final ProtoAdapter<UserConnStorage> ADAPTER = new ConnStorageAdapter();
    /**
     * Parcels an instance by encoding it with ADAPTER and rebuilds it by decoding, so a parceled
     * copy keeps its unknown fields as well.
     */
    public static final Parcelable.Creator<UserConnStorage> CREATOR = AndroidMessage.<UserConnStorage>newCreator(ADAPTER);
    /**
     * The constructors and decode do not apply these defaults. A field absent from the input stays
     * null in the built message.
     */
    public static final Integer DEFAULT_REMAIN_COUNT = 0;
    public static final Long DEFAULT_REMAIN_COUNT_TIMESTAMP = 0L;
    public static final UserConnStatus DEFAULT_CONN_STATUS = UserConnStatus.PlaceHold;
    public static final Long DEFAULT_CONN_STATUS_TIMESTAMP = 0L;
    private static final long DEFAULT_SERIAL_UNUSED = 0L;

    /**
     * Tag numbers are each field's identity on the wire. Each one must agree with its case in
     * decode and its calls in encode and encodedSize, and renumbering breaks reading bytes written
     * earlier.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer remainCount;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long remainCountTimestamp;
    @WireField(tag = 3, adapter = "beauty_video_storage.UserConnStatus#ADAPTER")
    public final UserConnStatus connStatus;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long connStatusTimestamp;

    @Override
    public ConnStorageBuilder newBuilder() {
        return buildBuilder();
    }

    public UserConnStorage(Integer remainCount, Long remainCountTimestamp, UserConnStatus connStatus, Long connStatusTimestamp) {
        super(ADAPTER, ByteString.EMPTY);
        this.remainCount = remainCount;
        this.remainCountTimestamp = remainCountTimestamp;
        this.connStatus = connStatus;
        this.connStatusTimestamp = connStatusTimestamp;
    }

    /**
     * The builder and decode use this constructor to keep bytes of unrecognized fields, which
     * encode later appends unchanged.
     */
    public UserConnStorage(Integer remainCount, Long remainCountTimestamp, UserConnStatus connStatus, Long connStatusTimestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.remainCount = remainCount;
        this.remainCountTimestamp = remainCountTimestamp;
        this.connStatus = connStatus;
        this.connStatusTimestamp = connStatusTimestamp;
    }

    /**
     * Copies every field and the unknown-field bytes into a new builder, so editing the builder
     * never changes this instance. newBuilder and redact both start from here.
     */
    public ConnStorageBuilder buildBuilder() {
        ConnStorageBuilder builder = new ConnStorageBuilder();
        builder.remainCount = remainCount;
        builder.remainCountTimestamp = remainCountTimestamp;
        builder.connStatus = connStatus;
        builder.connStatusTimestamp = connStatusTimestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserConnStorage)) return false;
        UserConnStorage o = (UserConnStorage) other;
        // Unknown fields are compared first, so two messages with identical known fields but
        // different unrecognized bytes are unequal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(remainCount, o.remainCount)
                && Internal.equals(remainCountTimestamp, o.remainCountTimestamp)
                && Internal.equals(connStatus, o.connStatus)
                && Internal.equals(connStatusTimestamp, o.connStatusTimestamp);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and zero means not yet computed. A
        // message whose hash really is zero is recomputed on each call and yields the same value
        // each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 before adding the next field's hash, so
            // equal values in different fields do not cancel out. Null fields add zero.
            result = result * 37 + (remainCount != null ? remainCount.hashCode() : 0);
            result = result * 37 + (remainCountTimestamp != null ? remainCountTimestamp.hashCode() : 0);
            result = result * 37 + (connStatus != null ? connStatus.hashCode() : 0);
            result = result * 37 + (connStatusTimestamp != null ? connStatusTimestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is written with a leading comma and space. The replace below swaps
        // the first two characters for the class name and brace. For example, remainCount=3 alone
        // gives UserConnStorage{remainCount=3}, and no fields gives UserConnStorage{}.
        if (remainCount != null) builder.append(", remainCount=").append(remainCount);
        if (remainCountTimestamp != null) builder.append(", remainCountTimestamp=").append(remainCountTimestamp);
        if (connStatus != null) builder.append(", connStatus=").append(connStatus);
        if (connStatusTimestamp != null) builder.append(", connStatusTimestamp=").append(connStatusTimestamp);
        return builder.replace(0, 2, "UserConnStorage{").append('}').toString();
    }

    /**
     * Mutable counterpart with public fields and chaining setters. Nothing is validated before
     * build, so any field may be left null.
     */
    public static final class ConnStorageBuilder extends Builder<UserConnStorage, ConnStorageBuilder> {
        public Integer remainCount;
        public Long remainCountTimestamp;
        public UserConnStatus connStatus;
        public Long connStatusTimestamp;

        public ConnStorageBuilder() {
        }

        public ConnStorageBuilder setRemainCount(Integer remainCount) {
            this.remainCount = remainCount;
            return this;
        }

        public ConnStorageBuilder setRemainCountTimestamp(Long remainCountTimestamp) {
            this.remainCountTimestamp = remainCountTimestamp;
            return this;
        }

        public ConnStorageBuilder setConnStatus(UserConnStatus connStatus) {
            this.connStatus = connStatus;
            return this;
        }

        public ConnStorageBuilder setConnStatusTimestamp(Long connStatusTimestamp) {
            this.connStatusTimestamp = connStatusTimestamp;
            return this;
        }

        @Override
        public UserConnStorage build() {
            // buildUnknownFields returns whatever addUnknownField or addUnknownFields collected,
            // so the leftovers from decode end up in the message.
            return new UserConnStorage(remainCount, remainCountTimestamp, connStatus, connStatusTimestamp, super.buildUnknownFields());
        }
    }

    private static final class ConnStorageAdapter extends ProtoAdapter<UserConnStorage> {
        public ConnStorageAdapter() {
            // LENGTH_DELIMITED means that when this message is nested inside another, it is
            // written as a length prefix followed by its encoded fields.
            super(FieldEncoding.LENGTH_DELIMITED, UserConnStorage.class);
        }

        @Override
        public int encodedSize(UserConnStorage value) {
            // Must equal the number of bytes encode writes, because an enclosing message's length
            // prefix comes from this value. A null field adds zero, just as encodeWithTag writes
            // nothing for it.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.remainCount)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.remainCountTimestamp)
                    + UserConnStatus.ADAPTER.encodedSizeWithTag(3, value.connStatus)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.connStatusTimestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserConnStorage value) throws IOException {
            // Writes the fields in tag order and then the raw unknown-field bytes, so a decoded
            // message re-encodes its unrecognized fields unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.remainCount);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.remainCountTimestamp);
            UserConnStatus.ADAPTER.encodeWithTag(writer, 3, value.connStatus);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.connStatusTimestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserConnStorage decode(ProtoReader reader) throws IOException {
            ConnStorageBuilder builder = new ConnStorageBuilder();
            // The token from beginMessage must be handed to endMessage after the loop, which
            // closes this message's bounds in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. If a tag appears twice,
            // its setter runs again, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setRemainCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setRemainCountTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 3: {
                        try {
                            // An enum number with no matching constant throws instead of
                            // returning. The catch stores the number as a varint unknown field
                            // under tag 3, leaving connStatus null while keeping the number for
                            // re-encoding.
                            builder.setConnStatus(UserConnStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: {
                        builder.setConnStatusTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    default: {
                        // For any other tag, the wire type is read first so that the matching raw
                        // adapter consumes exactly that field's bytes before they are kept as an
                        // unknown field.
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
        public UserConnStorage redact(UserConnStorage value) {
            // Keeps all four known fields, since none is marked for redaction, and drops only the
            // unknown-field bytes.
            ConnStorageBuilder builder = value.buildBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
