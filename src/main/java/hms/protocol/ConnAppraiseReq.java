/*
 * Holds a request with an appraisal type, a room id and the appraising user's id, and converts it
 * to and from protobuf bytes through the Wire library. Instances are immutable: toBuilder copies
 * every field and the retained unknown bytes into a Builder, and buildMessage creates a new
 * instance from it. ADAPTER does all encoding and decoding, and CREATOR reuses it so the message
 * can be written to and read from Android Parcels. Tags the class does not declare are kept as
 * unknown fields on decode and written back after the declared fields on encode.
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

public final class ConnAppraiseReq extends AndroidMessage<ConnAppraiseReq, ConnAppraiseReq.Builder> {
    public static final ProtoAdapter<ConnAppraiseReq> ADAPTER = new ConnAppraiseReqAdapter();
    /**
     * Declared after ADAPTER because static fields initialize in textual order; swapping the two
     * would pass a null adapter to newCreator.
     */
    public static final Parcelable.Creator<ConnAppraiseReq> CREATOR = newCreator(ADAPTER);
    public static final AppraiseType DEFAULT_APPRAISE_TYPE;
    public static final Integer DEFAULT_ROOM_ID = 0;
    public static final String DEFAULT_APPRAISE_USER_ID = "";
    private static final long serialVersionUID = 0L;

    static {
        DEFAULT_APPRAISE_TYPE = AppraiseType.Like;
    }

    @WireField(
            tag = 1,
            adapter = "beauty_video.AppraiseType#ADAPTER"
    )
    public final AppraiseType appraiseType;
    /**
     * Read with the UINT32 adapter into a signed Integer, so a wire value above 2147483647 comes
     * out negative; 4294967295, for example, reads as -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer roomId;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String appraiseUserId;

    public ConnAppraiseReq(AppraiseType appraiseType, Integer roomId, String appraiseUserId) {
        this(appraiseType, roomId, appraiseUserId, ByteString.EMPTY);
    }

    public ConnAppraiseReq(AppraiseType appraiseType, Integer roomId, String appraiseUserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.appraiseType = appraiseType;
        this.roomId = roomId;
        this.appraiseUserId = appraiseUserId;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    /**
     * The Builder starts from this message's values and unknown fields; changing the Builder never
     * alters this instance, whose fields are final.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.appraiseType = this.appraiseType;
        builder.roomId = this.roomId;
        builder.appraiseUserId = this.appraiseUserId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ConnAppraiseReq)) {
            return false;
        } else {
            ConnAppraiseReq o = (ConnAppraiseReq) other;
            // Unknown fields are compared first, so two messages whose declared fields match but
            // whose retained bytes differ are unequal; the declared fields are compared
            // null-safely.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.appraiseType, o.appraiseType) && Internal.equals(this.roomId, o.roomId) && Internal.equals(this.appraiseUserId, o.appraiseUserId);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // With unknown-field hash u and only roomId 7 set, the result is (u*37*37 + 7)*37.
            result = ((this.unknownFields().hashCode() * 37 + (this.appraiseType != null ? this.appraiseType.hashCode() : 0)) * 37 + (this.roomId != null ? this.roomId.hashCode() : 0)) * 37 + (this.appraiseUserId != null ? this.appraiseUserId.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.appraiseType != null) {
            builder.append(", appraiseType=");
            builder.append(this.appraiseType);
        }

        if (this.roomId != null) {
            builder.append(", roomId=");
            builder.append(this.roomId);
        }

        if (this.appraiseUserId != null) {
            builder.append(", appraiseUserId=");
            builder.append(this.appraiseUserId);
        }

        // Every set field is appended with a leading comma and space, and replacing the first two
        // characters swaps that separator for the prefix. roomId 7 and appraiseUserId u1 therefore
        // print as ConnAppraiseReq{roomId=7, appraiseUserId=u1}.
        return builder.replace(0, 2, "ConnAppraiseReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ConnAppraiseReq, Builder> {
        public AppraiseType appraiseType;
        public Integer roomId;
        public String appraiseUserId;

        public Builder() {
        }

        public Builder setAppraiseType(AppraiseType appraiseType) {
            this.appraiseType = appraiseType;
            return this;
        }

        public Builder setRoomId(Integer roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setAppraiseUserId(String appraiseUserId) {
            this.appraiseUserId = appraiseUserId;
            return this;
        }

        @Override
        public ConnAppraiseReq build() {
            return buildMessage();
        }

        /**
         * Fields never set stay null in the built message; no default values are filled in here.
         */
        public ConnAppraiseReq buildMessage() {
            return new ConnAppraiseReq(this.appraiseType, this.roomId, this.appraiseUserId, super.buildUnknownFields());
        }
    }

    private static final class ConnAppraiseReqAdapter extends ProtoAdapter<ConnAppraiseReq> {
        public ConnAppraiseReqAdapter() {
            // Length-delimited is the wire type used when this message is embedded inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, ConnAppraiseReq.class);
        }

        @Override
        public int encodedSize(ConnAppraiseReq value) {
            // Must agree exactly with what encode writes, because Wire uses this size for length
            // prefixes; a null field adds 0 bytes.
            return AppraiseType.ADAPTER.encodedSizeWithTag(1, value.appraiseType) + UINT32.encodedSizeWithTag(2, value.roomId) + STRING.encodedSizeWithTag(3, value.appraiseUserId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConnAppraiseReq value) throws IOException {
            // Fields are written in tag order and null ones are skipped; the retained unknown
            // bytes are then appended unchanged.
            AppraiseType.ADAPTER.encodeWithTag(writer, 1, value.appraiseType);
            UINT32.encodeWithTag(writer, 2, value.roomId);
            STRING.encodeWithTag(writer, 3, value.appraiseUserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConnAppraiseReq decode(ProtoReader reader) throws IOException {
            ConnAppraiseReq.Builder builder = new ConnAppraiseReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of the message, and endMessage must receive the
                // token from beginMessage to close it.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch (tag) {
                    case 1:
                        try {
                            // If tag 1 appears more than once, each occurrence overwrites the
                            // previous value, so the last one wins.
                            builder.setAppraiseType(AppraiseType.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no AppraiseType constant is kept as an unknown
                            // varint under tag 1 instead of failing the decode. appraiseType is
                            // left as it was, which is null if no earlier tag 1 set it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 2:
                        builder.setRoomId(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setAppraiseUserId(STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read raw according to its wire type and stored, so it
                        // is written back on the next encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public ConnAppraiseReq redact(ConnAppraiseReq value) {
            // Only the unknown fields are dropped; all three declared fields are kept as they are.
            ConnAppraiseReq.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
