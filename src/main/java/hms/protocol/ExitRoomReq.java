/*
 * Immutable Wire protobuf message carrying a string userId at tag 1, an unsigned 32-bit roomId at
 * tag 2 and a CallEndReason userStatus at tag 3, plus raw bytes for tags it does not know. ADAPTER
 * sizes and writes the three fields in tag order and then the unknown bytes. decode routes each
 * tag to a Builder setter, and it turns an enum number that it cannot map into an unknown field
 * rather than failing. toBuilder and newBuilder copy a message into a builder, buildMessage makes
 * a new message, and CREATOR moves it through Android Parcels with the same adapter.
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

public final class ExitRoomReq extends AndroidMessage<ExitRoomReq, ExitRoomReq.Builder> {
    public static final ProtoAdapter<ExitRoomReq> ADAPTER = new ProtoAdapter2_ExitRoomReq1();
    public static final Parcelable.Creator<ExitRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * None of these defaults are applied by decode or buildMessage. A missing tag leaves its field
     * null, so userStatus is null rather than PlaceHold when tag 3 is absent.
     */
    public static final String DEFAULT_USER_ID = "";
    public static final Integer DEFAULT_ROOM_ID = 0;
    public static final CallEndReason DEFAULT_USER_STATUS = CallEndReason.PlaceHold;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String userId;

    /**
     * The unsigned wire value sits in a signed Integer, so numbers from 2^31 up appear negative in
     * Java.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer roomId;

    @WireField(tag = 3, adapter = "beauty_video.UserCallStatus#ADAPTER")
    public final CallEndReason userStatus;

    private static final class ProtoAdapter2_ExitRoomReq1 extends ProtoAdapter<ExitRoomReq> {
        public ProtoAdapter2_ExitRoomReq1() {
            super(FieldEncoding.LENGTH_DELIMITED, ExitRoomReq.class);
        }

        @Override
        public int encodedSize(ExitRoomReq exitRoomReq) {
            // Adds the three tagged sizes to the unknown bytes, with 0 for a null field. A message
            // with only roomId 5 set is 2 bytes: one key byte and one varint byte.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, exitRoomReq.userId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, exitRoomReq.roomId) + CallEndReason.ADAPTER.encodedSizeWithTag(3, exitRoomReq.userStatus) + exitRoomReq.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExitRoomReq exitRoomReq) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, exitRoomReq.userId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, exitRoomReq.roomId);
            CallEndReason.ADAPTER.encodeWithTag(writer, 3, exitRoomReq.userStatus);
            // The unknown bytes go last, so a status number that decode could not map is written
            // after tag 2 rather than in its original position.
            writer.writeBytes(exitRoomReq.unknownFields());
        }

        @Override
        public ExitRoomReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token is returned to reader.endMessage only after tag -1 ends the loop.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    if (tag != 1) {
                        if (tag != 2) {
                            // Tags other than 1, 2 and 3 are kept raw with their peeked encoding.
                            if (tag != 3) {
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            } else {
                                // When the number is not recognised, setUserStatus is never
                                // reached. userStatus keeps whatever an earlier tag 3 set, or
                                // null, and only the raw number is preserved for re-encoding.
                                try {
                                    builder.setUserStatus(CallEndReason.ADAPTER.decode(reader));
                                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                    // Unrecognized enum value: keep it as an unknown varint field.
                                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                }
                            }
                        } else {
                            builder.setRoomId(ProtoAdapter.UINT32.decode(reader));
                        }
                    } else {
                        builder.setUserId(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        @Override
        public ExitRoomReq redact(ExitRoomReq exitRoomReq) {
            // Clearing the unknown bytes also discards any status number that decode could not
            // map, while the three fields stay.
            Builder builder = exitRoomReq.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    /**
     * The third argument is stored as userStatus.
     */
    public ExitRoomReq(String userId, Integer roomId, CallEndReason callEndReason) {
        this(userId, roomId, callEndReason, ByteString.EMPTY);
    }

    public ExitRoomReq(String userId, Integer roomId, CallEndReason callEndReason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.roomId = roomId;
        this.userStatus = callEndReason;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.roomId = this.roomId;
        builder.userStatus = this.userStatus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExitRoomReq)) {
            return false;
        }
        ExitRoomReq exitRoomReq = (ExitRoomReq) obj;
        // Because unknown bytes count toward equality, a message holding an unmapped status number
        // differs from one with userStatus null and no extra bytes.
        return unknownFields().equals(exitRoomReq.unknownFields()) && Internal.equals(this.userId, exitRoomReq.userId) && Internal.equals(this.roomId, exitRoomReq.roomId) && Internal.equals(this.userStatus, exitRoomReq.userStatus);
    }

    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Uses the same 37-multiplier fold over the unknown bytes, userId, roomId and userStatus,
        // with null as 0. The enum contributes its identity hash, so the result can differ between
        // runs of the program.
        int base = unknownFields().hashCode() * 37;
        String userId = this.userId;
        int withUserId = (base + (userId != null ? userId.hashCode() : 0)) * 37;
        Integer roomId = this.roomId;
        int withRoomId = (withUserId + (roomId != null ? roomId.hashCode() : 0)) * 37;
        CallEndReason callEndReason = this.userStatus;
        int result = withRoomId + (callEndReason != null ? callEndReason.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.userId != null) {
            sb.append(", userId=");
            sb.append(this.userId);
        }
        if (this.roomId != null) {
            sb.append(", roomId=");
            sb.append(this.roomId);
        }
        if (this.userStatus != null) {
            sb.append(", userStatus=");
            sb.append(this.userStatus);
        }
        // Removes the leading ", " of the first field present. With userId u1, roomId 3 and
        // userStatus null the output is ExitRoomReq{userId=u1, roomId=3}.
        StringBuilder replace = sb.replace(0, 2, "ExitRoomReq{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * The setters assign and return this with no checks. buildMessage hands over the collected
     * unknown bytes, including any unmapped status number from decode.
     */
    public static final class Builder extends Message.Builder<ExitRoomReq, Builder> {
        public Integer roomId;
        public CallEndReason userStatus;
        public String userId;

        @Override
        public ExitRoomReq build() {
            return buildMessage();
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setRoomId(Integer roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setUserStatus(CallEndReason callEndReason) {
            this.userStatus = callEndReason;
            return this;
        }

        public ExitRoomReq buildMessage() {
            return new ExitRoomReq(this.userId, this.roomId, this.userStatus, super.buildUnknownFields());
        }
    }
}
