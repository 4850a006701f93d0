/*
 * Stores one recent-contact record as protobuf fields 1 to 5: a uid string, an unsigned 64-bit
 * timestamp, an answered/unanswered status, a RecentContactSource value and a room-creator uid.
 * The adapter writes the set fields in tag order and reads them in any order into a builder, then
 * buildResult creates the immutable instance. Enum fields whose number matches no known constant
 * are not dropped: decode keeps them as unknown varint fields, so re-encoding reproduces them. The
 * nested Status enum carries its own enum adapter, which decode relies on to detect such unknown
 * numbers.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;

public final class ContactInfoStorage extends AndroidMessage<ContactInfoStorage, ContactInfoStorage.ContactInfoStorageBuilder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<ContactInfoStorage> ADAPTER = new ContactInfoStorageAdapter();
    public static final Parcelable.Creator<ContactInfoStorage> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Nothing in this class applies these defaults: a field absent on the wire stays null in the
     * built instance, and callers must fall back to these constants themselves.
     */
    public static final String DEFAULT_UID = "";
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final Status DEFAULT_STATUS = Status.Answered;
    public static final RecentContactSource DEFAULT_SOURCE = RecentContactSource.Contact;
    public static final String DEFAULT_ROOMCREATORUID = "";

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String uid;

    /**
     * Read and written as UINT64, so a wire value above Long.MAX_VALUE shows up here as a negative
     * Long.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long timestamp;

    /**
     * Null both when tag 3 was absent and when its number matched no Status constant; in the
     * latter case the number sits in the unknown fields.
     */
    @WireField(tag = 3, adapter = "beauty_video_storage.ContactInfoStorage$Status#ADAPTER")
    public final Status status;

    @WireField(tag = 4, adapter = "beauty_video.RecentContactSource#ADAPTER")
    public final RecentContactSource source;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String roomCreatorUid;

    private static final class ContactInfoStorageAdapter extends ProtoAdapter<ContactInfoStorage> {
        ContactInfoStorageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ContactInfoStorage.class);
        }

        @Override
        public int encodedSize(ContactInfoStorage value) {
            // Null fields contribute 0 bytes and are skipped by encode, so only set fields reach
            // the wire; e.g. timestamp 1 alone costs 1 tag byte + 1 varint byte = 2, plus
            // unknown-field bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
                    + Status.ADAPTER.encodedSizeWithTag(3, value.status)
                    + RecentContactSource.ADAPTER.encodedSizeWithTag(4, value.source)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.roomCreatorUid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ContactInfoStorage value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            // Enums are written as the varint of getValue, so Unanswered goes out as 1 under tag
            // 3.
            Status.ADAPTER.encodeWithTag(writer, 3, value.status);
            RecentContactSource.ADAPTER.encodeWithTag(writer, 4, value.source);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.roomCreatorUid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ContactInfoStorage decode(ProtoReader reader) throws IOException {
            ContactInfoStorageBuilder builder = new ContactInfoStorageBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1: {
                            // A repeated scalar tag overwrites the earlier value through the
                            // setter, so the last occurrence wins.
                            builder.setUid(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 2: {
                            builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                            break;
                        }
                        case 3: {
                            // Status.ADAPTER maps the number through lookup; a number lookup does
                            // not know, such as 7, throws EnumConstantNotFoundException carrying
                            // 7, which is stored as unknown varint field 3 so encode writes 7 back
                            // under that tag.
                            try {
                                builder.setStatus(Status.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // Unknown enum values are kept as unknown fields.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        case 4: {
                            try {
                                builder.setSource(RecentContactSource.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // The same rule applies to source under tag 4, leaving source null
                                // while its number is preserved.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        case 5: {
                            builder.setRoomCreatorUid(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Tags above 5 or otherwise unrecognised are read raw and kept for
                            // re-encoding.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            reader.endMessage(token);
            return builder.buildResult();
        }

        @Override
        public ContactInfoStorage redact(ContactInfoStorage value) {
            ContactInfoStorageBuilder builder = value.toBuilder();
            // Dropping unknown fields here also discards any unrecognised enum numbers that decode
            // stored there.
            builder.clearUnknownFields();
            return builder.buildResult();
        }
    }

    /**
     * Wire numbers come from the constructor argument, not from declaration order; getValue
     * supplies the number written on the wire.
     */
    public enum Status implements WireEnum {
        Answered(0),
        Unanswered(1);

        public static final ProtoAdapter<Status> ADAPTER = new StatusAdapter();

        private final int value;

        Status(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number other than 0 or 1; StatusAdapter passes that null on so the
         * enum adapter can signal an unknown constant during decode.
         */
        public static Status lookup(int value) {
            switch (value) {
                case 0:
                    return Answered;
                case 1:
                    return Unanswered;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }

        private static final class StatusAdapter extends EnumAdapter<Status> {
            StatusAdapter() {
                super(Status.class);
            }

            @Override
            protected Status fromValue(int value) {
                return Status.lookup(value);
            }
        }
    }

    public ContactInfoStorage(String uid, Long timestamp, Status status,
                              RecentContactSource source, String roomCreatorUid) {
        this(uid, timestamp, status, source, roomCreatorUid, ByteString.EMPTY);
    }

    public ContactInfoStorage(String uid, Long timestamp, Status status,
                              RecentContactSource source, String roomCreatorUid,
                              ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Values are stored without copies or null checks; a null field means absent and is
        // skipped on encode.
        this.uid = uid;
        this.timestamp = timestamp;
        this.status = status;
        this.source = source;
        this.roomCreatorUid = roomCreatorUid;
    }

    @Override
    public ContactInfoStorageBuilder newBuilder() {
        return toBuilder();
    }

    public ContactInfoStorageBuilder toBuilder() {
        ContactInfoStorageBuilder builder = new ContactInfoStorageBuilder();
        // References are copied directly, and the unknown fields are added so an unrecognised enum
        // number survives a toBuilder/build round trip.
        builder.uid = uid;
        builder.timestamp = timestamp;
        builder.status = status;
        builder.source = source;
        builder.roomCreatorUid = roomCreatorUid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ContactInfoStorage)) return false;
        ContactInfoStorage o = (ContactInfoStorage) other;
        // Unknown-field bytes take part in equality, so an instance that kept an unknown status
        // number differs from one whose status is simply absent.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(status, o.status)
                && Internal.equals(source, o.source)
                && Internal.equals(roomCreatorUid, o.roomCreatorUid);
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*37 + h, with null as 0; with only uid set the value is
        // (u*37 + h(uid))*37^4, where u is the unknown-field hash. Enum hash codes are
        // identity-based, so the value differs between processes.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (source != null ? source.hashCode() : 0);
            result = result * 37 + (roomCreatorUid != null ? roomCreatorUid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (status != null) builder.append(", status=").append(status);
        if (source != null) builder.append(", source=").append(source);
        if (roomCreatorUid != null) builder.append(", roomCreatorUid=").append(roomCreatorUid);
        // Only non-null fields appear, e.g. "ContactInfoStorage{uid=u1, status=Unanswered}", and
        // "ContactInfoStorage{}" when every field is null.
        return builder.replace(0, 2, "ContactInfoStorage{").append('}').toString();
    }

    public static final class ContactInfoStorageBuilder extends
            Message.Builder<ContactInfoStorage, ContactInfoStorageBuilder> {
        public String uid;

        public Long timestamp;

        public Status status;

        public RecentContactSource source;

        public String roomCreatorUid;

        /**
         * All fields start null, which encode treats as absent.
         */
        public ContactInfoStorageBuilder() {
        }

        public ContactInfoStorageBuilder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public ContactInfoStorageBuilder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public ContactInfoStorageBuilder setStatus(Status status) {
            this.status = status;
            return this;
        }

        public ContactInfoStorageBuilder setSource(RecentContactSource source) {
            this.source = source;
            return this;
        }

        public ContactInfoStorageBuilder setRoomCreatorUid(String roomCreatorUid) {
            this.roomCreatorUid = roomCreatorUid;
            return this;
        }

        public ContactInfoStorage buildResult() {
            // The builder's collected unknown fields, including any kept enum numbers, become the
            // instance's unknown-field bytes.
            return new ContactInfoStorage(uid, timestamp, status, source, roomCreatorUid, super.buildUnknownFields());
        }

        @Override
        public ContactInfoStorage build() {
            return buildResult();
        }
    }
}
