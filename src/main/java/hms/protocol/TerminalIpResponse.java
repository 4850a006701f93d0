/*
 * Defines the TerminalIpResponse protobuf message for the Wire runtime, with four optional fields:
 * an int32 type code, a uint32 port, an IPv4 string and IPv6 bytes. TerminalIpResponseCodec is the
 * mutable builder: toBuilder fills it from an instance, and buildMessage turns it back into one.
 * GetTerminalIpRspAdapter encodes the fields in tag order and then appends any unknown fields. On
 * decode it feeds each tag into a fresh builder, keeping unrecognised tags as unknown data.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class TerminalIpResponse extends AndroidMessage {
    /**
     * Must be declared before CREATOR, which reads it during static initialisation.
     */
    public static final ProtoAdapter<TerminalIpResponse> adapter = new GetTerminalIpRspAdapter();
    public static final Parcelable.Creator<TerminalIpResponse> CREATOR = newCreator(adapter);
    /**
     * Published defaults only. The constructors and decoder never apply them, so an absent field
     * stays null.
     */
    public static final Integer defaultIpType = 0;
    public static final String defaultIpv4 = "";
    public static final Integer defaultPort = 0;
    public static final ByteString defaultIpv6 = ByteString.EMPTY;
    private static final long serialVersion = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer ipType;
    /**
     * UINT32 writes the Java int as an unsigned 32-bit varint, so wire values above 2147483647
     * decode to negative Integers.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer port;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipv4;
    /**
     * Raw bytes rather than text. A null value is skipped on encode, while an empty ByteString is
     * still written as a zero-length field.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString ipv6;

    public Builder newBuilder() {
        return this.toBuilder();
    }

    public TerminalIpResponse(Integer ipType, Integer port, String ipv4, ByteString ipv6) {
        this(ipType, port, ipv4, ipv6, ByteString.EMPTY);
    }

    public TerminalIpResponse(Integer ipType, Integer port, String ipv4, ByteString ipv6, ByteString unknownFields) {
        super(adapter, unknownFields);
        this.ipType = ipType;
        this.port = port;
        this.ipv4 = ipv4;
        this.ipv6 = ipv6;
    }

    /**
     * Copies every field plus the unknown bytes, so building from the result gives an equal
     * instance; redact depends on this.
     */
    public TerminalIpResponseCodec toBuilder() {
        TerminalIpResponseCodec builder = new TerminalIpResponseCodec();
        builder.ipType = this.ipType;
        builder.port = this.port;
        builder.ipv4 = this.ipv4;
        builder.ipv6 = this.ipv6;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TerminalIpResponse)) {
            return false;
        } else {
            TerminalIpResponse o = (TerminalIpResponse) other;
            // True only when the unknown bytes and all four fields match. Internal.equals counts
            // two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.ipType, o.ipType) || !Internal.equals(this.port, o.port) || !Internal.equals(this.ipv4, o.ipv4) || !Internal.equals(this.ipv6, o.ipv6) ? false : true;
        }
    }

    public int hashCode() {
        // Caches in the inherited hashCode field, where 0 means not computed. Fields fold in as
        // result*37 plus the field hash, with null adding 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ipType != null ? this.ipType.hashCode() : 0);
            result = result * 37 + (this.port != null ? this.port.hashCode() : 0);
            result = result * 37 + (this.ipv4 != null ? this.ipv4.hashCode() : 0);
            result = result * 37 + (this.ipv6 != null ? this.ipv6.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each present field adds a ", " prefix. With nothing set, the clamped replace yields
     * "GetTerminalIpRsp{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ipType != null) {
            builder.append(", ipType=");
            builder.append(this.ipType);
        }

        if (this.port != null) {
            builder.append(", port=");
            builder.append(this.port);
        }

        if (this.ipv4 != null) {
            builder.append(", ipv4=");
            builder.append(this.ipv4);
        }

        if (this.ipv6 != null) {
            builder.append(", ipv6=");
            builder.append(this.ipv6);
        }

        // Replaces the leading ", " with the message name
        return builder.replace(0, 2, "GetTerminalIpRsp{").append('}').toString();
    }

    /**
     * Despite its name this is the builder: setters return this for chaining, and both callers and
     * the decoder fill it before buildMessage.
     */
    public static final class TerminalIpResponseCodec extends Builder {
        public Integer ipType;
        public Integer port;
        public String ipv4;
        public ByteString ipv6;

        public TerminalIpResponseCodec() {
        }

        public TerminalIpResponseCodec setIpType(Integer ipType) {
            this.ipType = ipType;
            return this;
        }


        public TerminalIpResponseCodec setPort(Integer port) {
            this.port = port;
            return this;
        }

        public TerminalIpResponseCodec setIpv4(String ipv4) {
            this.ipv4 = ipv4;
            return this;
        }

        public TerminalIpResponseCodec setIpv6(ByteString ipv6) {
            this.ipv6 = ipv6;
            return this;
        }

        public TerminalIpResponse build() {
            return this.buildMessage();
        }

        /**
         * buildUnknownFields collects whatever addUnknownField received, so unrecognised decoded
         * tags are kept in the new instance.
         */
        public TerminalIpResponse buildMessage() {
            return new TerminalIpResponse(this.ipType, this.port, this.ipv4, this.ipv6, super.buildUnknownFields());
        }
    }

    private static final class GetTerminalIpRspAdapter extends ProtoAdapter<TerminalIpResponse> {
        GetTerminalIpRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TerminalIpResponse.class);
        }

        public int encodedSize(TerminalIpResponse value) {
            // Must equal the bytes encode writes. For example, a port of 8080 costs 3 bytes: 1 key
            // byte for tag 2 plus a 2-byte varint, since 8080 is under 16384. A negative ipType
            // costs 11 bytes, because INT32 sign-extends to a 10-byte varint.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ipType) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.port) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipv4) + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.ipv6) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TerminalIpResponse value) throws IOException {
            // Fields are written in ascending tag order, with the unknown bytes appended verbatim
            // after them, so data from newer senders survives a round trip.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ipType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.port);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipv4);
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.ipv6);
            writer.writeBytes(value.unknownFields());
        }

        public TerminalIpResponse decode(ProtoReader reader) throws IOException {
            TerminalIpResponseCodec builder = new TerminalIpResponseCodec();
            // The token from beginMessage bounds this message. nextTag returns -1 at that bound,
            // and endMessage then checks the reader is positioned there.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setIpType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setPort(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setIpv4(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setIpv6(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the wire type taken from their key and
                        // stored as unknown fields, instead of failing.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Keeps all four declared fields unchanged and drops only the unknown bytes.
         */
        public TerminalIpResponse redact(TerminalIpResponse value) {
            TerminalIpResponseCodec builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
