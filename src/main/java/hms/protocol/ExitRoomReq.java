package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

/**
 * Request with userId at tag 1, roomId at tag 2 and userStatus at tag 3. Any other tag is kept as
 * an unknown field and re-encoded.
 */
public final class ExitRoomReq extends zk<ExitRoomReq, ExitRoomReq.Builder> {
    public static final zr<ExitRoomReq> ADAPTER = new ProtoAdapter2_ExitRoomReq1();
    public static final Parcelable.Creator<ExitRoomReq> CREATOR = zk.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_USER_ID = "";
    public static final Integer DEFAULT_ROOM_ID = 0;
    public static final CallEndReason DEFAULT_USER_STATUS = CallEndReason.PlaceHold;

    @zy(a = 1, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String userId;

    /**
     * This is an unsigned wire value held in a signed Integer, so 4294967295 reads back as -1.
     */
    @zy(a = 2, c = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer roomId;

    @zy(a = 3, c = "beauty_video.UserCallStatus#ADAPTER")
    public final CallEndReason userStatus;

    private static final class ProtoAdapter2_ExitRoomReq1 extends zr<ExitRoomReq> {
        public ProtoAdapter2_ExitRoomReq1() {
            super(zn.LENGTH_DELIMITED, ExitRoomReq.class);
        }

        @Override
        public int encodedSize(ExitRoomReq exitRoomReq) {
            // This must match encode field for field, including tag 3, plus the unknown-field
            // bytes.
            return zr.STRING.encodedSizeWithTag(1, exitRoomReq.userId) + zr.UINT32.encodedSizeWithTag(2, exitRoomReq.roomId) + CallEndReason.ADAPTER.encodedSizeWithTag(3, exitRoomReq.userStatus) + exitRoomReq.unknownFields().n();
        }

        @Override
        public void encode(zt writer, ExitRoomReq exitRoomReq) throws IOException {
            zr.STRING.encodeWithTag(writer, 1, exitRoomReq.userId);
            zr.UINT32.encodeWithTag(writer, 2, exitRoomReq.roomId);
            CallEndReason.ADAPTER.encodeWithTag(writer, 3, exitRoomReq.userStatus);
            writer.a(exitRoomReq.unknownFields());
        }

        @Override
        public ExitRoomReq decode(zs reader) throws IOException {
            Builder builder = new Builder();
            // The token is returned to reader.a only after tag -1 ends the loop.
            long token = reader.a();
            while (true) {
                int tag = reader.b();
                if (tag != -1) {
                    if (tag != 1) {
                        if (tag != 2) {
                            if (tag != 3) {
                                zn fieldEncoding = reader.c();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
                            } else {
                                // A recognized value replaces userStatus, and the last one read
                                // wins. An unrecognized value leaves userStatus as it was, null if
                                // it is the first, and is kept under tag 3 in the unknown fields.
                                // If both kinds arrive, encode writes tag 3 twice.
                                try {
                                    builder.setUserStatus(CallEndReason.ADAPTER.decode(reader));
                                } catch (zr.a e) {
                                    // Unrecognized enum value: keep it as an unknown varint field.
                                    builder.addUnknownField(tag, zn.VARINT, (long) e.a);
                                }
                            }
                        } else {
                            builder.setRoomId(zr.UINT32.decode(reader));
                        }
                    } else {
                        builder.setUserId(zr.STRING.decode(reader));
                    }
                } else {
                    reader.a(token);
                    return builder.buildMessage();
                }
            }
        }

        @Override
        public ExitRoomReq redact(ExitRoomReq exitRoomReq) {
            // Clearing unknown fields also drops any unrecognized status that decode kept there;
            // userId, roomId and userStatus are kept.
            Builder builder = exitRoomReq.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public ExitRoomReq(String str, Integer num, CallEndReason callEndReason) {
        this(str, num, callEndReason, gag.a);
    }

    public ExitRoomReq(String str, Integer num, CallEndReason callEndReason, gag byteString) {
        super(ADAPTER, byteString);
        this.userId = str;
        this.roomId = num;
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
        // Unknown fields take part, so two requests that both hold a null userStatus can still
        // differ through an unrecognized status stored there.
        return unknownFields().equals(exitRoomReq.unknownFields()) && aaa.a(this.userId, exitRoomReq.userId) && aaa.a(this.roomId, exitRoomReq.roomId) && aaa.a(this.userStatus, exitRoomReq.userStatus);
    }

    public int hashCode() {
        // An enum's hashCode is identity-based, so this value can change between runs whenever
        // userStatus is set. With userId null, roomId 7, userStatus null and unknown-field hash h,
        // the result is ((h*37)*37 + 7)*37.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int base = unknownFields().hashCode() * 37;
        String str = this.userId;
        int withUserId = (base + (str != null ? str.hashCode() : 0)) * 37;
        Integer num = this.roomId;
        int withRoomId = (withUserId + (num != null ? num.hashCode() : 0)) * 37;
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
        // The first ", " is replaced by the prefix. With no field set, the result is
        // "ExitRoomReq{}".
        StringBuilder replace = sb.replace(0, 2, "ExitRoomReq{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends zo.a<ExitRoomReq, Builder> {
        public Integer roomId;
        public CallEndReason userStatus;
        public String userId;

        @Override
        public ExitRoomReq build() {
            return buildMessage();
        }

        public Builder setUserId(String str) {
            this.userId = str;
            return this;
        }

        public Builder setRoomId(Integer num) {
            this.roomId = num;
            return this;
        }

        public Builder setUserStatus(CallEndReason callEndReason) {
            this.userStatus = callEndReason;
            return this;
        }

        public ExitRoomReq buildMessage() {
            // Unset fields pass through as null, including userStatus, which is not replaced by
            // DEFAULT_USER_STATUS.
            return new ExitRoomReq(this.userId, this.roomId, this.userStatus, super.buildUnknownFields());
        }
    }
}
