/*
 * Carries a cancel-match request made of an enum at tag 1 and a user id string at tag 2, and
 * converts it to and from protobuf bytes and Android parcels. Instances come from the constructors
 * or Builder. The private adapter sizes, encodes, decodes and redacts them, and CREATOR reuses it
 * for parcels. Decoding tolerates enum numbers this build does not know by keeping them as unknown
 * varint fields, so encode writes them back instead of losing them.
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

public final class FakeFacePartyCancelMatchReq extends AndroidMessage {
    /**
     * decode leaves matchUserId null when tag 2 is absent; it does not fill in this constant.
     */
    public static final String DEFAULT_MATCH_USER_ID = "";
    public static final ProtoAdapter<FakeFacePartyCancelMatchReq> ADAPTER = new FakeFacePartyCancelMatchReqAdapter();
    public static final Parcelable.Creator<FakeFacePartyCancelMatchReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Likewise, a missing tag 1 decodes to a null scenes, not to this constant.
     */
    public static final FakeFaceAction DEFAULT_SCENES = FakeFaceAction.NoUse;
    private static final long serialVersionUID = 0;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String matchUserId;
    @WireField(tag = 1, adapter = "beauty_video_fake_face_party.FakeFaceCancelMatchScenes#ADAPTER")
    public final FakeFaceAction scenes;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Arguments follow tag order, scenes first and user id second, which differs from the field
     * declaration order.
     */
    public FakeFacePartyCancelMatchReq(FakeFaceAction fakeFaceCancelMatchScenes, String matchUserId) {
        this(fakeFaceCancelMatchScenes, matchUserId, ByteString.EMPTY);
    }

    public FakeFacePartyCancelMatchReq(FakeFaceAction fakeFaceCancelMatchScenes, String matchUserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.scenes = fakeFaceCancelMatchScenes;
        this.matchUserId = matchUserId;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.scenes = this.scenes;
        builder.matchUserId = this.matchUserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FakeFacePartyCancelMatchReq)) {
            return false;
        }
        FakeFacePartyCancelMatchReq fakeFacePartyCancelMatchReq = (FakeFacePartyCancelMatchReq) obj;
        // Two messages are equal only if unknown fields, scenes and user id all match;
        // Internal.equals treats two nulls as equal.
        return unknownFields().equals(fakeFacePartyCancelMatchReq.unknownFields()) && Internal.equals(this.scenes, fakeFacePartyCancelMatchReq.scenes) && Internal.equals(this.matchUserId, fakeFacePartyCancelMatchReq.matchUserId);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        FakeFaceAction fakeFaceCancelMatchScenes = this.scenes;
        // With unknown-field hash u, scene hash s and id hash m the result is (u * 37 + s) * 37 +
        // m, nulls counting as 0. An enum's hashCode is identity based, so this value can differ
        // between processes.
        int hashCode = (((unknownFields().hashCode() * 37) + (fakeFaceCancelMatchScenes != null ? fakeFaceCancelMatchScenes.hashCode() : 0)) * 37) + (this.matchUserId != null ? this.matchUserId.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.scenes != null) {
            stringBuilder.append(", scenes=");
            stringBuilder.append(this.scenes);
        }
        if (this.matchUserId != null) {
            stringBuilder.append(", matchUserId=");
            stringBuilder.append(this.matchUserId);
        }
        // Example: scenes null and matchUserId "u1" give ", matchUserId=u1", which becomes
        // FakeFacePartyCancelMatchReq{matchUserId=u1}.
        StringBuilder replace = stringBuilder.replace(0, 2, "FakeFacePartyCancelMatchReq{");
        replace.append('}');
        return replace.toString();
    }

    private static final class FakeFacePartyCancelMatchReqAdapter extends ProtoAdapter<FakeFacePartyCancelMatchReq> {
        public FakeFacePartyCancelMatchReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFacePartyCancelMatchReq.class);
        }

        @Override
        public int encodedSize(FakeFacePartyCancelMatchReq fakeFacePartyCancelMatchReq) {
            // A null field adds nothing; an id of "abc" costs 1 tag byte, 1 length byte and 3
            // UTF-8 bytes, 5 in all.
            return (FakeFaceAction.ADAPTER.encodedSizeWithTag(1, fakeFacePartyCancelMatchReq.scenes) + ProtoAdapter.STRING.encodedSizeWithTag(2, fakeFacePartyCancelMatchReq.matchUserId)) + fakeFacePartyCancelMatchReq.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, FakeFacePartyCancelMatchReq fakeFacePartyCancelMatchReq) throws IOException {
            FakeFaceAction.ADAPTER.encodeWithTag(protoWriter, 1, fakeFacePartyCancelMatchReq.scenes);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, fakeFacePartyCancelMatchReq.matchUserId);
            // Unknown fields, including enum numbers kept during decode, are appended after the
            // known fields.
            protoWriter.writeBytes(fakeFacePartyCancelMatchReq.unknownFields());
        }

        @Override
        public FakeFacePartyCancelMatchReq decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 2) {
                    switch (nextTag) {
                        case 1:
                            try {
                                // A known enum number sets scenes; a later tag 1 overwrites an
                                // earlier one.
                                builder.setScenes(FakeFaceAction.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException exception) {
                                // An unrecognized enum value is kept as an unknown varint field.
                                FieldEncoding fieldEncoding = FieldEncoding.VARINT;
                                // The exception carries the raw number, so re-encoding emits the
                                // same value under tag 1 as an unknown field.
                                builder.addUnknownField(nextTag, fieldEncoding, (long) exception.value);
                                break;
                            }
                        default:
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            // The raw adapter for the peeked wire type consumes the value so the
                            // loop stays aligned with the next tag.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    builder.setMatchUserId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            // Must receive the token from beginMessage so the reader leaves this message's bounds.
            protoReader.endMessage(beginMessage);
            return builder.create();
        }

        @Override
        public FakeFacePartyCancelMatchReq redact(FakeFacePartyCancelMatchReq fakeFacePartyCancelMatchReq) {
            Builder toBuilder = fakeFacePartyCancelMatchReq.toBuilder();
            // Neither field is a nested message, so redaction only drops unknown fields.
            toBuilder.clearUnknownFields();
            return toBuilder.create();
        }
    }

    public static final class Builder extends Message.Builder {
        public String matchUserId;
        public FakeFaceAction scenes;

        public Builder setScenes(FakeFaceAction fakeFaceCancelMatchScenes) {
            this.scenes = fakeFaceCancelMatchScenes;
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

        public FakeFacePartyCancelMatchReq create() {
            // create returns the concrete type; build delegates here to satisfy the
            // Message.Builder signature.
            return new FakeFacePartyCancelMatchReq(this.scenes, this.matchUserId, super.buildUnknownFields());
        }
    }
}
