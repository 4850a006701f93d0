package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

/**
 * Response with a single optional boolean at tag 1. Every other tag is carried as an unknown field
 * through decode and encode.
 */
public final class EnterRoomRsp extends zk<EnterRoomRsp, EnterRoomRsp.Builder> {
    public static final zr<EnterRoomRsp> ADAPTER = new ProtoAdapter2_EnterRoomRsp1();
    public static final Parcelable.Creator<EnterRoomRsp> CREATOR = zk.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    public static final Boolean DEFAULT_PLACE_HOLD = false;

    @zy(a = 1, c = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean placeHold;

    private static final class ProtoAdapter2_EnterRoomRsp1 extends zr<EnterRoomRsp> {
        public ProtoAdapter2_EnterRoomRsp1() {
            super(zn.LENGTH_DELIMITED, EnterRoomRsp.class);
        }

        @Override
        public int encodedSize(EnterRoomRsp enterRoomRsp) {
            // This must stay in step with encode, counting tag 1 plus the unknown-field bytes.
            return zr.BOOL.encodedSizeWithTag(1, enterRoomRsp.placeHold) + enterRoomRsp.unknownFields().n();
        }

        @Override
        public void encode(zt writer, EnterRoomRsp enterRoomRsp) throws IOException {
            zr.BOOL.encodeWithTag(writer, 1, enterRoomRsp.placeHold);
            writer.a(enterRoomRsp.unknownFields());
        }

        @Override
        public EnterRoomRsp decode(zs reader) throws IOException {
            Builder builder = new Builder();
            // This token goes back to reader.a when tag -1 ends the loop.
            long token = reader.a();
            while (true) {
                int tag = reader.b();
                if (tag != -1) {
                    // When tag 1 repeats, the later value replaces the earlier one.
                    if (tag != 1) {
                        zn fieldEncoding = reader.c();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
                    } else {
                        builder.setPlaceHold(zr.BOOL.decode(reader));
                    }
                } else {
                    reader.a(token);
                    return builder.buildMessage();
                }
            }
        }

        @Override
        public EnterRoomRsp redact(EnterRoomRsp enterRoomRsp) {
            // Unknown fields are cleared, while placeHold is kept.
            Builder builder = enterRoomRsp.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public EnterRoomRsp(Boolean bool) {
        this(bool, gag.a);
    }

    public EnterRoomRsp(Boolean bool, gag byteString) {
        super(ADAPTER, byteString);
        this.placeHold = bool;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.placeHold = this.placeHold;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EnterRoomRsp)) {
            return false;
        }
        EnterRoomRsp enterRoomRsp = (EnterRoomRsp) obj;
        // Differing unknown fields alone make two responses unequal.
        return unknownFields().equals(enterRoomRsp.unknownFields()) && aaa.a(this.placeHold, enterRoomRsp.placeHold);
    }

    public int hashCode() {
        // Zero marks the hash as not yet computed. With placeHold false and unknown-field hash h,
        // the result is h*37 + 1237.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int base = unknownFields().hashCode() * 37;
        Boolean bool = this.placeHold;
        int result = base + (bool != null ? bool.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.placeHold != null) {
            sb.append(", placeHold=");
            sb.append(this.placeHold);
        }
        // With placeHold null the buffer is empty, and the result is "EnterRoomRsp{}".
        StringBuilder replace = sb.replace(0, 2, "EnterRoomRsp{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends zo.a<EnterRoomRsp, Builder> {
        public Boolean placeHold;

        @Override
        public EnterRoomRsp build() {
            return buildMessage();
        }

        public Builder setPlaceHold(Boolean bool) {
            this.placeHold = bool;
            return this;
        }

        public EnterRoomRsp buildMessage() {
            // A null placeHold stays null.
            return new EnterRoomRsp(this.placeHold, super.buildUnknownFields());
        }
    }
}
