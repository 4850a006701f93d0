/*
 * Immutable protobuf message pairing a string matchUserId (tag 1) with an unsigned 32-bit roomId
 * (tag 2), encoded with Wire and parcelable on Android. Adapter writes both fields in tag order
 * and then the unknown fields. On decode it reads the two known tags and buffers every other tag
 * raw, so re-encoding preserves them. Builder and toBuilder move values and unknown bytes between
 * mutable and immutable form. equals, hashCode and toString all combine the two fields with the
 * unknown-field bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class FakeFaceEntryRoomPushContent extends AndroidMessage<FakeFaceEntryRoomPushContent, FakeFaceEntryRoomPushContent.Builder> {
    /**
     * Must precede CREATOR, which captures it during static initialization; reversing the order
     * would give newCreator a null adapter.
     */
    public static final ProtoAdapter<FakeFaceEntryRoomPushContent> ADAPTER = new Adapter();
    public static final Parcelable.Creator<FakeFaceEntryRoomPushContent> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * build() does not fall back to these; an unset field stays null and is not written.
     */
    public static final String DEFAULT_MATCH_USER_ID = "";
    public static final Integer DEFAULT_ROOM_ID = Integer.valueOf(0);
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String matchUserId;
    /**
     * Values above 2147483647 arrive negative in this signed Integer; for example 3000000000 reads
     * as -1294967296.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer roomId;

    private static final class Adapter extends ProtoAdapter<FakeFaceEntryRoomPushContent> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFaceEntryRoomPushContent.class);
        }

        @Override
        public void encode(ProtoWriter writer, FakeFaceEntryRoomPushContent value) throws IOException {
            // A null field writes nothing. matchUserId "abc" with roomId 5 encodes as 5 bytes plus
            // 2 bytes, followed by any unknown fields.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.matchUserId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.roomId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(FakeFaceEntryRoomPushContent value) {
            // Must agree with encode; in the example above it returns 7 when there are no unknown
            // fields.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, value.matchUserId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.roomId)) + value.unknownFields().size();
        }

        @Override
        public FakeFaceEntryRoomPushContent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, and nextTag returns -1 at the end of
            // this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the builder value, so the last one read wins;
                        // the same holds for roomId.
                        builder.matchUserId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.roomId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Tags other than 1 and 2 are read by their own wire encoding and buffered
                        // for later re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FakeFaceEntryRoomPushContent redact(FakeFaceEntryRoomPushContent value) {
            // Only unknown fields are dropped; matchUserId and roomId pass through unredacted.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public FakeFaceEntryRoomPushContent(String matchUserId, Integer roomId) {
        this(matchUserId, roomId, ByteString.EMPTY);
    }

    public FakeFaceEntryRoomPushContent(String matchUserId, Integer roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.matchUserId = matchUserId;
        this.roomId = roomId;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.matchUserId = this.matchUserId;
        builder.roomId = this.roomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FakeFaceEntryRoomPushContent)) {
            return false;
        }
        FakeFaceEntryRoomPushContent o = (FakeFaceEntryRoomPushContent) other;
        // Both fields and the unknown-field bytes must match; Internal.equals treats null and null
        // as equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.matchUserId, o.matchUserId) && Internal.equals(this.roomId, o.roomId);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field doubles as a cache with 0 meaning empty, so a genuine hash
        // of 0 is recomputed each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int fieldHash;
        // The hash is (unknown*37 + hash of matchUserId)*37 + roomId, with a null field counting
        // as 0.
        int hashCode = (unknownFields().hashCode() * 37) + (this.matchUserId != null ? this.matchUserId.hashCode() : 0);
        int scaled = hashCode * 37;
        if (this.roomId != null) {
            fieldHash = this.roomId.hashCode();
        } else {
            fieldHash = 0;
        }
        result = scaled + fieldHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.matchUserId != null) {
            builder.append(", matchUserId=").append(this.matchUserId);
        }
        if (this.roomId != null) {
            builder.append(", roomId=").append(this.roomId);
        }
        // The first ", " becomes the prefix. Only roomId 9 set gives
        // FakeFaceEntryRoomPushContent{roomId=9}, and nothing set gives
        // FakeFaceEntryRoomPushContent{}.
        return builder.replace(0, 2, "FakeFaceEntryRoomPushContent{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FakeFaceEntryRoomPushContent, Builder> {
        public String matchUserId;
        public Integer roomId;

        @Override
        public FakeFaceEntryRoomPushContent build() {
            // Unset builder fields pass through as null, alongside the unknown fields buffered by
            // decode or toBuilder.
            return new FakeFaceEntryRoomPushContent(matchUserId, roomId, super.buildUnknownFields());
        }

        public Builder matchUserId(String matchUserId) {
            this.matchUserId = matchUserId;
            return this;
        }

        public Builder roomId(Integer roomId) {
            this.roomId = roomId;
            return this;
        }
    }
}
