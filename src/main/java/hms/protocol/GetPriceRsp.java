/*
 * Pairs two nested Price messages, callStrangerPrice at tag 1 and fakeFacePrice at tag 2, and
 * serialises them with Wire. Encoding and sizing pass each field to Price.ADAPTER, and decoding
 * gives each tag-1 or tag-2 payload to that adapter before build() assembles the response. Unlike
 * the scalar responses, redact also reaches into both Price values, so Price's own redaction
 * applies inside this message.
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

public final class GetPriceRsp extends AndroidMessage<GetPriceRsp, GetPriceRsp.Builder> {
    public static final ProtoAdapter<GetPriceRsp> ADAPTER = new Adapter();
    public static final Parcelable.Creator<GetPriceRsp> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "beauty_video_pay.Price#ADAPTER", tag = 1)
    public final Price callStrangerPrice;
    @WireField(adapter = "beauty_video_pay.Price#ADAPTER", tag = 2)
    public final Price fakeFacePrice;

    public GetPriceRsp(Price callStrangerPrice2, Price fakeFacePrice2) {
        this(callStrangerPrice2, fakeFacePrice2, ByteString.EMPTY);
    }

    /**
     * The Price values are stored by reference, with no copy and no null check.
     */
    public GetPriceRsp(Price callStrangerPrice2, Price fakeFacePrice2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.callStrangerPrice = callStrangerPrice2;
        this.fakeFacePrice = fakeFacePrice2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.callStrangerPrice = this.callStrangerPrice;
        builder.fakeFacePrice = this.fakeFacePrice;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetPriceRsp)) {
            return false;
        }
        GetPriceRsp o = (GetPriceRsp) other;
        // Each Price is compared through its own equals via Internal.equals, where two nulls count
        // as equal; unknown fields must also match.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.callStrangerPrice, o.callStrangerPrice) || !Internal.equals(this.fakeFacePrice, o.fakeFacePrice)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With unknown-field hash u, call-price hash c and fake-face hash f, the result is
        // (u*37+c)*37+f, where a null Price counts as 0.
        result = ((unknownFields().hashCode() * 37) + (this.callStrangerPrice != null ? this.callStrangerPrice.hashCode() : 0)) * 37;
        int hashCode = this.fakeFacePrice != null ? this.fakeFacePrice.hashCode() : 0;
        result += hashCode;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present Price is printed with its own toString, so with only callStrangerPrice set
        // the output is GetPriceRsp{callStrangerPrice=...}.
        if (this.callStrangerPrice != null) {
            builder.append(", callStrangerPrice=");
            builder.append(this.callStrangerPrice);
        }
        if (this.fakeFacePrice != null) {
            builder.append(", fakeFacePrice=");
            builder.append(this.fakeFacePrice);
        }
        StringBuilder replace = builder.replace(0, 2, "GetPriceRsp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class Adapter extends ProtoAdapter<GetPriceRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPriceRsp.class);
        }

        public int encodedSize(GetPriceRsp value) {
            // For each nested Price this counts the tag, the length prefix and the body, or 0 when
            // the field is null, and it must match what encode writes.
            return Price.ADAPTER.encodedSizeWithTag(1, value.callStrangerPrice) + Price.ADAPTER.encodedSizeWithTag(2, value.fakeFacePrice) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetPriceRsp value) throws IOException {
            // Each Price is written as a length-delimited nested message, nulls are skipped, and
            // the unknown bytes follow.
            Price.ADAPTER.encodeWithTag(writer, 1, value.callStrangerPrice);
            Price.ADAPTER.encodeWithTag(writer, 2, value.fakeFacePrice);
            writer.writeBytes(value.unknownFields());
        }

        public GetPriceRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    if (tag != 2) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // A repeated tag 2 replaces the earlier Price rather than merging with it,
                        // because the decoded value is simply assigned; tag 1 below behaves the
                        // same way.
                        builder.fakeFacePrice = Price.ADAPTER.decode(reader);
                    }
                } else {
                    builder.callStrangerPrice = Price.ADAPTER.decode(reader);
                }
            }
        }

        public GetPriceRsp redact(GetPriceRsp value) {
            Builder newBuilder = value.newBuilder();
            // Absent prices stay null. Only present ones are passed to Price.ADAPTER.redact, and
            // the redacted result replaces them before unknown fields are cleared.
            if (newBuilder.callStrangerPrice != null) {
                newBuilder.callStrangerPrice = Price.ADAPTER.redact(newBuilder.callStrangerPrice);
            }
            if (newBuilder.fakeFacePrice != null) {
                newBuilder.fakeFacePrice = Price.ADAPTER.redact(newBuilder.fakeFacePrice);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetPriceRsp, Builder> {
        public Price callStrangerPrice;
        public Price fakeFacePrice;

        public Builder callStrangerPrice(Price callStrangerPrice) {
            this.callStrangerPrice = callStrangerPrice;
            return this;
        }

        public Builder fakeFacePrice(Price fakeFacePrice) {
            this.fakeFacePrice = fakeFacePrice;
            return this;
        }

        public GetPriceRsp build() {
            // Hands both prices, null or not, and the builder's collected unknown fields to the
            // full constructor.
            return new GetPriceRsp(this.callStrangerPrice, this.fakeFacePrice, super.buildUnknownFields());
        }
    }
}
