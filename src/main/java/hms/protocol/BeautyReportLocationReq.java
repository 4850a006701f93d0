/*
 * Carries a device position as two optional 32-bit float coordinates and converts it to and from
 * protobuf bytes with the Wire runtime. Instances are immutable. A changed copy comes from
 * toBuilder, which copies both coordinates and any preserved unknown fields into a mutable builder
 * whose buildMessage makes the new instance. The nested ADAPTER does the wire work: encode writes
 * tag 1, then tag 2, then the unknown bytes, and decode fills a builder tag by tag. CREATOR is
 * derived from the same adapter, so Parcels carry the same encoding.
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
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;

public final class BeautyReportLocationReq extends AndroidMessage {
    private static final long SERIAL_VERSION_UID = 0L;
    public static final ProtoAdapter<BeautyReportLocationReq> ADAPTER = new BeautyReportLocationReqAdapter();
    /**
     * Built from ADAPTER, so a Parcel holds the protobuf bytes the adapter writes, and a change to
     * the adapter's fields carries over to parcelling.
     */
    public static final Parcelable.Creator<BeautyReportLocationReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Float DEFAULT_LONGITUDE = 0.0F;

    public static final Float DEFAULT_LATITUDE = 0.0F;

    /**
     * FLOAT uses fixed32 encoding, so a set value always costs 5 bytes: a one-byte key ((1 << 3) |
     * 5 = 13) plus four data bytes. A null value means absent and writes nothing.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float longitude;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float latitude;

    public BeautyReportLocationReq(Float longitude, Float latitude) {
        this(longitude, latitude, ByteString.EMPTY);
    }

    /**
     * Stores whatever is passed, including null. An absent coordinate stays null here and after
     * decoding; no default is substituted.
     */
    public BeautyReportLocationReq(Float longitude, Float latitude, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public BeautyReportLocationReqBuilder toBuilder() {
        BeautyReportLocationReqBuilder builder = new BeautyReportLocationReqBuilder();
        builder.longitude = this.longitude;
        builder.latitude = this.latitude;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields take part in equality, so equal coordinates with different preserved
        // extra tags compare unequal. Internal.equals is null-safe and defers to Float.equals,
        // under which 0.0f and -0.0f differ while NaN equals NaN.
        if (other == this) return true;
        if (!(other instanceof BeautyReportLocationReq)) return false;
        BeautyReportLocationReq o = (BeautyReportLocationReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(longitude, o.longitude)
                && Internal.equals(latitude, o.latitude);
    }

    @Override
    public int hashCode() {
        // The cache lives in the inherited hashCode field, and 0 means not yet computed, so a
        // message whose real hash is 0 is recomputed on every call. The mix is (u*37 +
        // h(longitude))*37 + h(latitude), where u is the unknown-field hash and a null field adds
        // 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
            result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (longitude != null) builder.append(", longitude=").append(longitude);
        if (latitude != null) builder.append(", latitude=").append(latitude);
        // Each present field is prefixed with ", ", and replacing the first two characters turns
        // that leading separator into the class name. For example, longitude 1.5 with a null
        // latitude gives BeautyReportLocationReq{longitude=1.5}, and with both null the empty
        // builder yields BeautyReportLocationReq{}.
        return builder.replace(0, 2, "BeautyReportLocationReq{").append('}').toString();
    }

    public static final class BeautyReportLocationReqBuilder extends Message.Builder {
        public Float longitude;

        public Float latitude;

        /**
         * 经度
         */
        public BeautyReportLocationReqBuilder setLongitude(Float longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * 纬度
         */
        public BeautyReportLocationReqBuilder setLatitude(Float latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public Message build() {
            return buildMessage();
        }

        public BeautyReportLocationReq buildMessage() {
            // Attaches the unknown fields gathered by addUnknownField during decode, or copied in
            // by toBuilder.
            return new BeautyReportLocationReq(longitude, latitude, super.buildUnknownFields());
        }
    }

    private static final class BeautyReportLocationReqAdapter extends ProtoAdapter<BeautyReportLocationReq> {
        BeautyReportLocationReqAdapter() {
            // LENGTH_DELIMITED is how this message is framed when it is nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, BeautyReportLocationReq.class);
        }

        @Override
        public int encodedSize(BeautyReportLocationReq value) {
            // Must agree byte for byte with encode, because a length prefix for a nested copy of
            // this message is taken from it. With both coordinates set and no unknown fields the
            // total is 5 + 5 = 10.
            return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.longitude)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.latitude)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BeautyReportLocationReq value) throws IOException {
            ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.longitude);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.latitude);
            // Unknown fields are written last, so re-encoding a decoded message keeps tags this
            // class does not declare, placed after tags 1 and 2.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BeautyReportLocationReq decode(ProtoReader reader) throws IOException {
            BeautyReportLocationReqBuilder builder = new BeautyReportLocationReqBuilder();
            // The token from beginMessage must be handed to endMessage once nextTag returns -1. It
            // bounds this message within the stream.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setLongitude(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 2:
                        builder.setLatitude(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field, so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public BeautyReportLocationReq redact(BeautyReportLocationReq value) {
            // Redaction only drops unknown fields; both coordinates are kept.
            BeautyReportLocationReqBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
