/*
 * Request naming a single room by an unsigned 32-bit id, encoded as one optional varint field plus
 * any unknown bytes. ADAPTER handles size, encoding, decoding and redaction, and CREATOR reuses it
 * for Parcel transport.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class GetRoomReq extends AndroidMessage<GetRoomReq, GetRoomReq.Builder> {
    public static final ProtoAdapter<GetRoomReq> ADAPTER = new Adapter();

    public static final Parcelable.Creator<GetRoomReq> CREATOR = newCreator(ADAPTER);

    /**
     * build() does not substitute this value: an unset roomId stays null and is omitted from the
     * encoding.
     */
    public static final Integer DEFAULT_ROOM_ID = 0;

    private static final long serialVersionUID = 0L;

    /**
     * UINT32 is read into a signed Integer, so ids above 2147483647 come back negative; for
     * example, 3000000000 decodes as -1294967296.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer roomId;

    public GetRoomReq(Integer roomId) {
        this(roomId, ByteString.EMPTY);
    }

    public GetRoomReq(Integer roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.roomId = roomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomReq)) return false;
        GetRoomReq o = (GetRoomReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(roomId, o.roomId);
    }

    @Override
    public int hashCode() {
        // Cached after the first non-zero result. The value is u*37 + roomId's hash, which for an
        // Integer is the id itself.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (roomId != null) builder.append(", roomId=").append(roomId);
        // A roomId of 7 gives ", roomId=7", which becomes "GetRoomReq{roomId=7}". With a null
        // roomId the result is "GetRoomReq{}".
        return builder.replace(0, 2, "GetRoomReq{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<GetRoomReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomReq.class);
        }

        @Override
        public int encodedSize(GetRoomReq value) {
            // The size is a key byte for tag 1 plus the varint. A roomId of 5 needs 1 + 1 = 2
            // bytes, 300 needs 1 + 2 = 3, and a negative value is treated as unsigned and takes 1
            // + 5 = 6.
            return UINT32.encodedSizeWithTag(1, value.roomId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomReq value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.roomId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last one wins.
                        builder.setRoomId(UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRoomReq redact(GetRoomReq value) {
            // roomId survives redaction unchanged; only the unknown fields are removed.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetRoomReq, Builder> {
        public Integer roomId;

        public Builder() {
        }

        public Builder setRoomId(Integer roomId) {
            this.roomId = roomId;
            return this;
        }

        @Override
        public GetRoomReq build() {
            return buildMessage();
        }

        public GetRoomReq buildMessage() {
            return new GetRoomReq(roomId, super.buildUnknownFields());
        }
    }
}
