/*
 * Carries a call-finish request made of a user id string at tag 1 and an unsigned 32-bit room id
 * at tag 2, and converts it to and from protobuf bytes and Android parcels. Instances come from
 * the constructors or Builder. The private adapter sizes, encodes, decodes and redacts them, and
 * CREATOR reuses it for parcels. Any other tag read during decode is kept as an unknown field and
 * written back on encode. The hash is cached in the inherited hashCode field.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;

public final class FakeFacePartyMatchCallFinishReq extends AndroidMessage {
    /**
     * decode leaves matchUserId null when tag 1 is absent; it does not fill in this constant.
     */
    public static final String DEFAULT_MATCH_USER_ID = "";
    public static final ProtoAdapter<FakeFacePartyMatchCallFinishReq> ADAPTER = new FakeFacePartyMatchCallFinishReqAdapter();
    public static final Parcelable.Creator<FakeFacePartyMatchCallFinishReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Likewise, a missing tag 2 decodes to a null roomId, not to this zero.
     */
    public static final Integer DEFAULT_ROOM_ID = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String matchUserId;
    /**
     * The unsigned wire value is held in a signed Integer, so values above Integer.MAX_VALUE read
     * as negatives: 4294967295 on the wire becomes -1 here and encodes back to the same bytes.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer roomId;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Arguments follow tag order, user id first and room id second.
     */
    public FakeFacePartyMatchCallFinishReq(String matchUserId, Integer roomId) {
        this(matchUserId, roomId, ByteString.EMPTY);
    }

    public FakeFacePartyMatchCallFinishReq(String matchUserId, Integer roomId, ByteString unknownFields) {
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
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FakeFacePartyMatchCallFinishReq)) {
            return false;
        }
        FakeFacePartyMatchCallFinishReq fakeFacePartyMatchCallFinishReq = (FakeFacePartyMatchCallFinishReq) obj;
        return unknownFields().equals(fakeFacePartyMatchCallFinishReq.unknownFields()) && Internal.equals(this.matchUserId, fakeFacePartyMatchCallFinishReq.matchUserId) && Internal.equals(this.roomId, fakeFacePartyMatchCallFinishReq.roomId);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        String matchUserId = this.matchUserId;
        // With unknown-field hash u, id hash m and room id r the result is (u * 37 + m) * 37 + r,
        // nulls counting as 0.
        int hashCode = (((unknownFields().hashCode() * 37) + (matchUserId != null ? matchUserId.hashCode() : 0)) * 37) + (this.roomId != null ? this.roomId.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.matchUserId != null) {
            stringBuilder.append(", matchUserId=");
            stringBuilder.append(this.matchUserId);
        }
        if (this.roomId != null) {
            stringBuilder.append(", roomId=");
            stringBuilder.append(this.roomId);
        }
        // Example: matchUserId "u1" and roomId 7 give ", matchUserId=u1, roomId=7", which becomes
        // FakeFacePartyMatchCallFinishReq{matchUserId=u1, roomId=7}.
        StringBuilder replace = stringBuilder.replace(0, 2, "FakeFacePartyMatchCallFinishReq{");
        replace.append('}');
        return replace.toString();
    }

    private static final class FakeFacePartyMatchCallFinishReqAdapter extends ProtoAdapter<FakeFacePartyMatchCallFinishReq> {
        public FakeFacePartyMatchCallFinishReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFacePartyMatchCallFinishReq.class);
        }

        @Override
        public int encodedSize(FakeFacePartyMatchCallFinishReq fakeFacePartyMatchCallFinishReq) {
            // UINT32 treats the int as unsigned, so a room id of -1 costs 1 tag byte plus 5 varint
            // bytes, where INT32 would need 10.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, fakeFacePartyMatchCallFinishReq.matchUserId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, fakeFacePartyMatchCallFinishReq.roomId)) + fakeFacePartyMatchCallFinishReq.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, FakeFacePartyMatchCallFinishReq fakeFacePartyMatchCallFinishReq) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, fakeFacePartyMatchCallFinishReq.matchUserId);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, fakeFacePartyMatchCallFinishReq.roomId);
            // Unknown fields are appended after the known ones, mirroring decode.
            protoWriter.writeBytes(fakeFacePartyMatchCallFinishReq.unknownFields());
        }

        @Override
        public FakeFacePartyMatchCallFinishReq decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.setMatchUserId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 2 overwrites the earlier room id.
                    builder.setRoomId(ProtoAdapter.UINT32.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.create();
        }

        @Override
        public FakeFacePartyMatchCallFinishReq redact(FakeFacePartyMatchCallFinishReq fakeFacePartyMatchCallFinishReq) {
            Builder toBuilder = fakeFacePartyMatchCallFinishReq.toBuilder();
            // Both fields are scalars, so redaction only drops unknown fields.
            toBuilder.clearUnknownFields();
            return toBuilder.create();
        }
    }

    public static final class Builder extends Message.Builder {
        public String matchUserId;
        public Integer roomId;

        /**
         * Setters return the builder for chaining and may be called in any order.
         */
        public Builder setRoomId(Integer roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setMatchUserId(String matchUserId) {
            this.matchUserId = matchUserId;
            return this;
        }

        @Override
        public Message build() {
            return create();
        }

        public FakeFacePartyMatchCallFinishReq create() {
            // create returns the concrete type; build delegates here to satisfy the
            // Message.Builder signature.
            return new FakeFacePartyMatchCallFinishReq(this.matchUserId, this.roomId, super.buildUnknownFields());
        }
    }
}
