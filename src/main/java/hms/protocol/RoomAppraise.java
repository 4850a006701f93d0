/*
 * Holds a type value and two uid strings as an immutable Wire protobuf message that can also cross
 * Android parcels through CREATOR. Messages are made through RoomAppraiseBuilder or toBuilder.
 * RoomAppraiseAdapter writes tags 1 to 3 and then any unknown bytes, and decode fills a fresh
 * builder one tag at a time before building. Tags the class does not model survive a decode and
 * re-encode in unknownFields. redact drops only those bytes, and RoomStorage relies on that for
 * its nested appraisal list.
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

public final class RoomAppraise extends AndroidMessage<RoomAppraise, RoomAppraise.RoomAppraiseBuilder> {
    public static final ProtoAdapter<RoomAppraise> ADAPTER = new RoomAppraiseAdapter();

    public static final Parcelable.Creator<RoomAppraise> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final AppraiseType DEFAULT_TYPE = AppraiseType.Like;

    public static final String DEFAULT_FROM_UID = "";

    public static final String DEFAULT_TO_UID = "";

    @WireField(
            tag = 1,
            adapter = "beauty_video.AppraiseType#ADAPTER"
    )
    public final AppraiseType type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String fromUid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String toUid;

    public RoomAppraise(AppraiseType type, String fromUid, String toUid) {
        this(type, fromUid, toUid, ByteString.EMPTY);
    }

    /**
     * The builder and the decoder both use this full form; unknownFields carries raw bytes for
     * tags not modelled here, and the adapter appends them after the known fields.
     */
    public RoomAppraise(AppraiseType type, String fromUid, String toUid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.fromUid = fromUid;
        this.toUid = toUid;
    }

    public RoomAppraiseBuilder toBuilder() {
        RoomAppraiseBuilder builder = new RoomAppraiseBuilder();
        builder.type = type;
        builder.fromUid = fromUid;
        builder.toUid = toUid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public RoomAppraiseBuilder newBuilder() {
        return toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomAppraise)) return false;
        RoomAppraise o = (RoomAppraise) other;
        // Unknown bytes take part in equality, so two messages with equal type and uids but
        // different extra tags compare unequal; each field goes through Internal.equals because
        // any of them may be null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(fromUid, o.fromUid)
                && Internal.equals(toUid, o.toUid);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field is a cache in which 0 means not yet computed; the mix works
        // out to u*37^3 + t*37^2 + f*37 + to, wrapping on int overflow, with a null field counting
        // as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (fromUid != null ? fromUid.hashCode() : 0);
            result = result * 37 + (toUid != null ? toUid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (fromUid != null) builder.append(", fromUid=").append(fromUid);
        if (toUid != null) builder.append(", toUid=").append(toUid);
        // Each present field is appended after a leading ", ", and replace(0, 2, ...) swaps the
        // first separator for the prefix: type=Like and fromUid=a give RoomAppraise{type=Like,
        // fromUid=a}, and with every field null the result is RoomAppraise{}.
        return builder.replace(0, 2, "RoomAppraise{").append('}').toString();
    }

    public static final class RoomAppraiseBuilder extends Message.Builder<RoomAppraise, RoomAppraiseBuilder> {
        public AppraiseType type;

        public String fromUid;

        public String toUid;

        public RoomAppraiseBuilder() {
        }

        public RoomAppraiseBuilder setType(AppraiseType type) {
            this.type = type;
            return this;
        }

        public RoomAppraiseBuilder setFromUid(String fromUid) {
            this.fromUid = fromUid;
            return this;
        }

        public RoomAppraiseBuilder setToUid(String toUid) {
            this.toUid = toUid;
            return this;
        }

        @Override
        public RoomAppraise build() {
            return buildRoomAppraise();
        }

        public RoomAppraise buildRoomAppraise() {
            return new RoomAppraise(type, fromUid, toUid, buildUnknownFields());
        }
    }

    private static final class RoomAppraiseAdapter extends ProtoAdapter<RoomAppraise> {
        public RoomAppraiseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomAppraise.class);
        }

        /**
         * Must add up exactly to what encode writes, tag by tag plus the unknown bytes, because a
         * writer uses this size as the length prefix when the message is nested, as in RoomStorage
         * tag 12; a null field adds nothing.
         */
        @Override
        public int encodedSize(RoomAppraise value) {
            return AppraiseType.ADAPTER.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.fromUid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.toUid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomAppraise value) throws IOException {
            AppraiseType.ADAPTER.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fromUid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.toUid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomAppraise decode(ProtoReader reader) throws IOException {
            RoomAppraiseBuilder builder = new RoomAppraiseBuilder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; a repeated tag overwrites
            // the earlier value, so the last one on the wire wins, and a tag that never appears
            // leaves its field null.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.setType(AppraiseType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // unrecognised enum values are kept as unknown fields
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        builder.setFromUid(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setToUid(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // Any other tag is read raw according to its wire type and stored
                        // unchanged, so a later encode writes it back after tags 1 to 3.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildRoomAppraise();
        }

        @Override
        public RoomAppraise redact(RoomAppraise value) {
            RoomAppraiseBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRoomAppraise();
        }
    }
}
