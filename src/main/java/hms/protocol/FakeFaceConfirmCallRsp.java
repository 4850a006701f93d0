/*
 * Immutable protobuf message carrying roomId (unsigned 32-bit, tag 1), placeHold (signed 32-bit,
 * tag 2) and a FakeFaceMatchStatus (tag 3), encoded with Wire and parcelable on Android. Fields
 * are declared in reverse tag order. The constructors, Builder, encode, equals, hashCode, toString
 * and toBuilder all follow tag order 1, 2, 3. Decoding keeps unrecognized tags, and status numbers
 * the enum lacks, as unknown fields that encode appends after the declared ones.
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

public final class FakeFaceConfirmCallRsp extends AndroidMessage<FakeFaceConfirmCallRsp, FakeFaceConfirmCallRsp.Builder> {
    public static final ProtoAdapter<FakeFaceConfirmCallRsp> ADAPTER = new Adapter();
    public static final Parcelable.Creator<FakeFaceConfirmCallRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Defaults are for callers only; build() leaves unset fields null and encode then omits them.
     */
    public static final FakeFaceMatchStatus DEFAULT_MATCH_STATUS = FakeFaceMatchStatus.FakeFaceMatchStatusNoUse;
    public static final Integer DEFAULT_PLACE_HOLD = Integer.valueOf(0);
    public static final Integer DEFAULT_ROOM_ID = Integer.valueOf(0);
    /**
     * Declaration order here is the reverse of the positional constructor order, which is roomId,
     * placeHold, matchStatus. Callers must follow the constructor, not this list.
     */
    @WireField(adapter = "beauty_video_fake_face_party.FakeFaceMatchStatus#ADAPTER", tag = 3)
    public final FakeFaceMatchStatus matchStatus;
    /**
     * Encoded as INT32, so a negative placeHold is sign-extended to a ten-byte varint: -1 takes 11
     * bytes including the tag.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer placeHold;
    /**
     * Stored in a signed Integer, so a received value over 2147483647 shows up negative; a
     * negative value is sent as its unsigned five-byte varint.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer roomId;

    private static final class Adapter extends ProtoAdapter<FakeFaceConfirmCallRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFaceConfirmCallRsp.class);
        }

        @Override
        public void encode(ProtoWriter writer, FakeFaceConfirmCallRsp value) throws IOException {
            // Written in tag order, not declaration order. A null field is skipped, and
            // FakeFaceMatchStatusNoUse (0) is still written because only null is skipped.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.roomId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeHold);
            FakeFaceMatchStatus.ADAPTER.encodeWithTag(writer, 3, value.matchStatus);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(FakeFaceConfirmCallRsp value) {
            // Must match encode. For roomId 5, placeHold 0 and status Succ, each field is one tag
            // byte plus one value byte, so the total is 6 before unknown fields.
            return ((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.roomId) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeHold)) + FakeFaceMatchStatus.ADAPTER.encodedSizeWithTag(3, value.matchStatus)) + value.unknownFields().size();
        }

        @Override
        public FakeFaceConfirmCallRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 when the bytes between beginMessage and endMessage are used
                // up.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.roomId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.placeHold(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        // The enum adapter throws for any number outside 0 to 3, because its
                        // lookup returns null for those.
                        try {
                            builder.matchStatus(FakeFaceMatchStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // keep an unrecognized status value as an unknown varint field
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        // After a caught throw, matchStatus keeps its prior builder value, null
                        // unless an earlier tag 3 set it. The raw number is re-emitted after the
                        // known fields on encode.
                        break;
                    default: {
                        // Each other tag is buffered raw with its own wire encoding so a re-encode
                        // writes it back.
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
        public FakeFaceConfirmCallRsp redact(FakeFaceConfirmCallRsp value) {
            // Only unknown fields are cleared; all three declared fields are kept.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public FakeFaceConfirmCallRsp(Integer roomId, Integer placeHold, FakeFaceMatchStatus matchStatus) {
        this(roomId, placeHold, matchStatus, ByteString.EMPTY);
    }

    public FakeFaceConfirmCallRsp(Integer roomId, Integer placeHold, FakeFaceMatchStatus matchStatus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
        this.placeHold = placeHold;
        this.matchStatus = matchStatus;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.roomId = this.roomId;
        builder.placeHold = this.placeHold;
        builder.matchStatus = this.matchStatus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FakeFaceConfirmCallRsp)) {
            return false;
        }
        FakeFaceConfirmCallRsp o = (FakeFaceConfirmCallRsp) other;
        // Instances are equal only when all three fields and the unknown-field bytes match, with
        // nulls equal to nulls.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.roomId, o.roomId) && Internal.equals(this.placeHold, o.placeHold) && Internal.equals(this.matchStatus, o.matchStatus);
    }

    @Override
    public int hashCode() {
        // 0 in the inherited cache means "not computed", so a hash that comes out 0 is recomputed
        // every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int fieldHash;
        int hashCode = (unknownFields().hashCode() * 37) + (this.roomId != null ? this.roomId.hashCode() : 0);
        int scaled = hashCode * 37;
        if (this.placeHold != null) {
            fieldHash = this.placeHold.hashCode();
        } else {
            fieldHash = 0;
        }
        // Fields are folded in tag order: ((unknown*37 + roomId)*37 + placeHold)*37 + status, with
        // a null field counting as 0. The status term uses the enum's identity hash, so the result
        // varies between processes.
        hashCode = (scaled + fieldHash) * 37;
        if (this.matchStatus != null) {
            fieldHash = this.matchStatus.hashCode();
        } else {
            fieldHash = 0;
        }
        result = hashCode + fieldHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.roomId != null) {
            builder.append(", roomId=").append(this.roomId);
        }
        if (this.placeHold != null) {
            builder.append(", placeHold=").append(this.placeHold);
        }
        if (this.matchStatus != null) {
            builder.append(", match_status=").append(this.matchStatus);
        }
        // The first ", " becomes the prefix. For roomId 5 alone the text is
        // FakeFaceConfirmCallRsp{roomId=5}; with nothing set it is FakeFaceConfirmCallRsp{}.
        return builder.replace(0, 2, "FakeFaceConfirmCallRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FakeFaceConfirmCallRsp, Builder> {
        public Integer roomId;
        public Integer placeHold;
        public FakeFaceMatchStatus matchStatus;

        @Override
        public FakeFaceConfirmCallRsp build() {
            // Argument order here must stay roomId, placeHold, matchStatus to match the
            // constructor.
            return new FakeFaceConfirmCallRsp(roomId, placeHold, matchStatus, super.buildUnknownFields());
        }

        public Builder roomId(Integer roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder placeHold(Integer placeHold) {
            this.placeHold = placeHold;
            return this;
        }

        public Builder matchStatus(FakeFaceMatchStatus matchStatus) {
            this.matchStatus = matchStatus;
            return this;
        }
    }
}
