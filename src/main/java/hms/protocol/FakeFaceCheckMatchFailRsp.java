/*
 * Immutable protobuf message pairing a FakeFaceMatchStatus at tag 1 with an unsigned 32-bit roomId
 * at tag 2, encoded with Wire and parcelable on Android. Adapter writes the fields in tag order
 * and then appends the unknown fields. On decode, tag 1 goes through the enum's adapter, and a
 * status number that enum lacks is filed as an unknown varint instead of failing the message.
 * Builder gathers values for build() and toBuilder reverses that. equals, hashCode and toString
 * each combine both fields with the unknown-field bytes.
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

public final class FakeFaceCheckMatchFailRsp extends AndroidMessage<FakeFaceCheckMatchFailRsp, FakeFaceCheckMatchFailRsp.Builder> {
    public static final ProtoAdapter<FakeFaceCheckMatchFailRsp> ADAPTER = new Adapter();
    public static final Parcelable.Creator<FakeFaceCheckMatchFailRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * These defaults are for callers; build() never applies them, so an unset field stays null and
     * is omitted when encoding.
     */
    public static final FakeFaceMatchStatus DEFAULT_MATCH_STATUS = FakeFaceMatchStatus.FakeFaceMatchStatusNoUse;
    public static final Integer DEFAULT_ROOM_ID = Integer.valueOf(0);
    @WireField(adapter = "beauty_video_fake_face_party.FakeFaceMatchStatus#ADAPTER", tag = 1)
    public final FakeFaceMatchStatus matchStatus;
    /**
     * The value lives in a signed Integer, so a received number above 2147483647 appears negative;
     * for example 3000000000 decodes as -1294967296.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer roomId;

    private static final class Adapter extends ProtoAdapter<FakeFaceCheckMatchFailRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFaceCheckMatchFailRsp.class);
        }

        @Override
        public void encode(ProtoWriter writer, FakeFaceCheckMatchFailRsp value) throws IOException {
            // Only null is skipped, so FakeFaceMatchStatusNoUse (0) is still written, as the tag
            // byte plus a one-byte varint.
            FakeFaceMatchStatus.ADAPTER.encodeWithTag(writer, 1, value.matchStatus);
            // A negative roomId is written as its unsigned 32-bit varint: five bytes after the tag
            // byte.
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.roomId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(FakeFaceCheckMatchFailRsp value) {
            // The sum must match what encode writes, including the raw unknown-field bytes.
            return FakeFaceMatchStatus.ADAPTER.encodedSizeWithTag(1, value.matchStatus) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.roomId) + value.unknownFields().size();
        }

        @Override
        public FakeFaceCheckMatchFailRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // The enum adapter throws when its lookup yields null, which happens for
                        // any number outside 0 to 3.
                        try {
                            builder.matchStatus(FakeFaceMatchStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // keep an unrecognized status value as an unknown varint field
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        // On that path matchStatus keeps its previous builder value, null unless
                        // an earlier tag 1 set it. The raw number is re-emitted by encode after
                        // roomId, so a status of 7 survives but moves behind the known fields.
                        break;
                    case 2:
                        // A repeated tag overwrites, so the last roomId read wins.
                        builder.roomId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Each other tag is buffered raw with its own wire encoding so it can be
                        // written back unchanged.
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
        public FakeFaceCheckMatchFailRsp redact(FakeFaceCheckMatchFailRsp value) {
            // Only unknown fields are cleared; matchStatus and roomId both survive redaction.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public FakeFaceCheckMatchFailRsp(FakeFaceMatchStatus matchStatus, Integer roomId) {
        this(matchStatus, roomId, ByteString.EMPTY);
    }

    public FakeFaceCheckMatchFailRsp(FakeFaceMatchStatus matchStatus, Integer roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.matchStatus = matchStatus;
        this.roomId = roomId;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.matchStatus = this.matchStatus;
        builder.roomId = this.roomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FakeFaceCheckMatchFailRsp)) {
            return false;
        }
        FakeFaceCheckMatchFailRsp o = (FakeFaceCheckMatchFailRsp) other;
        // Equal only when both fields and the unknown-field bytes match; Internal.equals treats
        // two nulls as equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.matchStatus, o.matchStatus) && Internal.equals(this.roomId, o.roomId);
    }

    @Override
    public int hashCode() {
        // 0 in the inherited cache means "not yet computed", so a hash that happens to be 0 is
        // recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int fieldHash;
        // The hash is ((unknown * 37) + status) * 37 + roomId, with a null field counting as 0.
        // Enum hashCode is the identity hash, so this value is not stable across processes.
        int hashCode = (unknownFields().hashCode() * 37) + (this.matchStatus != null ? this.matchStatus.hashCode() : 0);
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
        if (this.matchStatus != null) {
            builder.append(", match_status=").append(this.matchStatus);
        }
        if (this.roomId != null) {
            builder.append(", roomId=").append(this.roomId);
        }
        // The leading ", " of the first present field is replaced by the prefix. Status Succ with
        // roomId 5 gives FakeFaceCheckMatchFailRsp{match_status=FakeFaceMatchStatusSucc,
        // roomId=5}, and no fields gives FakeFaceCheckMatchFailRsp{}.
        return builder.replace(0, 2, "FakeFaceCheckMatchFailRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FakeFaceCheckMatchFailRsp, Builder> {
        public FakeFaceMatchStatus matchStatus;
        public Integer roomId;

        @Override
        public FakeFaceCheckMatchFailRsp build() {
            // Builder fields left unset stay null here; the unknown fields come from whatever the
            // decoder or toBuilder buffered.
            return new FakeFaceCheckMatchFailRsp(matchStatus, roomId, super.buildUnknownFields());
        }

        public Builder matchStatus(FakeFaceMatchStatus matchStatus) {
            this.matchStatus = matchStatus;
            return this;
        }

        public Builder roomId(Integer roomId) {
            this.roomId = roomId;
            return this;
        }
    }
}
