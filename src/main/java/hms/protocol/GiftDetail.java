/*
 * Defines an immutable Wire protobuf message of five scalar fields: two int32 values under tags 1
 * and 2, and three strings under tags 3 to 5. The Builder collects fields, either from its setters
 * or from the adapter's decode loop, and builds the message. toBuilder copies a message back into
 * a builder. The adapter writes the set fields in tag order and then the kept unknown fields, and
 * it skips null fields both when sizing and when writing. Redaction keeps every field and removes
 * only the unknown fields.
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

public final class GiftDetail extends AndroidMessage<GiftDetail, GiftDetail.Builder> {
    public static final ProtoAdapter<GiftDetail> ADAPTER = new GiftDetailAdapter();

    public static final Parcelable.Creator<GiftDetail> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0;

    /**
     * None of these five defaults is applied by the constructors or the Builder. A field left
     * unset stays null, is left out when encoding, and does not appear in toString.
     */
    public static final Integer DEFAULT_GIFT_ID = 0;

    public static final Integer DEFAULT_GIFT_PRICE = 0;

    public static final String DEFAULT_GIFT_IMAGE_URL = "";

    public static final String DEFAULT_GIFT_TEXT = "";

    public static final String DEFAULT_GIFT_TITLE = "";

    /**
     * The tag numbers on these annotations must match the literal numbers the adapter uses in
     * encodedSize, encode and decode.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer giftId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer giftPrice;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String giftImageUrl;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String giftText;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String giftTitle;

    @Override
    public GiftDetail.Builder newBuilder() {
        return this.toBuilder();
    }

    public GiftDetail(Integer giftId, Integer giftPrice, String giftImageUrl, String giftText, String giftTitle) {
        this(giftId, giftPrice, giftImageUrl, giftText, giftTitle, ByteString.EMPTY);
    }

    /**
     * Values are stored exactly as given, nulls included. No defaults are filled in and nothing is
     * validated here.
     */
    public GiftDetail(Integer giftId, Integer giftPrice, String giftImageUrl, String giftText, String giftTitle, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.giftId = giftId;
        this.giftPrice = giftPrice;
        this.giftImageUrl = giftImageUrl;
        this.giftText = giftText;
        this.giftTitle = giftTitle;
    }

    /**
     * Copies all five fields and the unknown bytes, so building an unchanged builder gives a
     * message equal to this one.
     */
    public GiftDetail.Builder toBuilder() {
        GiftDetail.Builder builder = new GiftDetail.Builder();
        builder.giftId = this.giftId;
        builder.giftPrice = this.giftPrice;
        builder.giftImageUrl = this.giftImageUrl;
        builder.giftText = this.giftText;
        builder.giftTitle = this.giftTitle;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GiftDetail)) {
            return false;
        } else {
            GiftDetail o = (GiftDetail)other;
            // Unknown fields are compared first, then the five fields in tag order, stopping at
            // the first difference. Internal.equals treats null as equal only to null, so an unset
            // giftPrice is not equal to an explicit 0.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.giftId, o.giftId)?false:(!Internal.equals(this.giftPrice, o.giftPrice)?false:(!Internal.equals(this.giftImageUrl, o.giftImageUrl)?false:(!Internal.equals(this.giftText, o.giftText)?false:Internal.equals(this.giftTitle, o.giftTitle)))));
        }
    }

    @Override
    public int hashCode() {
        // The result is cached after the first computation. Each field folds in as result*37 plus
        // its hash, or 0 when null. With unknown-field hash u, giftId 2 and every other field
        // null, the steps are u*37+2 followed by four more multiplications by 37 that each add 0.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.giftId != null?this.giftId.hashCode():0);
            result = result * 37 + (this.giftPrice != null?this.giftPrice.hashCode():0);
            result = result * 37 + (this.giftImageUrl != null?this.giftImageUrl.hashCode():0);
            result = result * 37 + (this.giftText != null?this.giftText.hashCode():0);
            result = result * 37 + (this.giftTitle != null?this.giftTitle.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.giftId != null) {
            builder.append(", giftId=");
            builder.append(this.giftId);
        }

        if(this.giftPrice != null) {
            builder.append(", giftPrice=");
            builder.append(this.giftPrice);
        }

        if(this.giftImageUrl != null) {
            builder.append(", giftImageUrl=");
            builder.append(this.giftImageUrl);
        }

        if(this.giftText != null) {
            builder.append(", giftText=");
            builder.append(this.giftText);
        }

        if(this.giftTitle != null) {
            builder.append(", giftTitle=");
            builder.append(this.giftTitle);
        }

        // Only non-null fields appear. For example, giftId 3 with giftTitle Rose gives
        // "GiftDetail{giftId=3, giftTitle=Rose}", because the first ", " is replaced by the
        // prefix. Strings are appended as they are, without quotes.
        return builder.replace(0, 2, "GiftDetail{").append('}').toString();
    }

    private static final class GiftDetailAdapter extends ProtoAdapter<GiftDetail> {
        public GiftDetailAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftDetail.class);
        }

        @Override
        public int encodedSize(GiftDetail value) {
            // A null field adds 0. With only giftId 1 set, the size is one key byte (field 1
            // varint, key 8) plus one value byte, so 2 bytes plus any unknown bytes. A negative
            // int32 takes 10 value bytes, because protobuf sign-extends it to 64 bits.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.giftId) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.giftPrice) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.giftImageUrl) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.giftText) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.giftTitle) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftDetail value) throws IOException {
            // Writes in tag order, term by term the same as encodedSize, and then appends the
            // unknown bytes.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.giftId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.giftPrice);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.giftImageUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.giftText);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.giftTitle);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftDetail decode(ProtoReader reader) throws IOException {
            GiftDetail.Builder builder = new GiftDetail.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // Each case calls a setter, so if a tag appears more than once on the wire, the
                // last occurrence wins.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setGiftId(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.setGiftPrice(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.setGiftImageUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.setGiftText(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setGiftTitle(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unknown tags are read raw using their wire encoding and kept, so
                            // they come out again on encode.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.buildGiftDetail();
            }
        }

        @Override
        public GiftDetail redact(GiftDetail value) {
            // Nothing is cleared or redacted inside the fields. All five values survive, and only
            // unknown fields are removed.
            GiftDetail.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildGiftDetail();
        }
    }

    /**
     * The fields are public and mutable, and the setters return the builder for chaining. Each
     * build call makes a new message from the builder's current state.
     */
    public static final class Builder extends Message.Builder<GiftDetail, Builder> {
        public Integer giftId;

        public Integer giftPrice;

        public String giftImageUrl;

        public String giftText;

        public String giftTitle;

        public Builder() {
        }

        public GiftDetail.Builder setGiftId(Integer giftId) {
            this.giftId = giftId;
            return this;
        }

        public GiftDetail.Builder setGiftPrice(Integer giftPrice) {
            this.giftPrice = giftPrice;
            return this;
        }

        public GiftDetail.Builder setGiftImageUrl(String giftImageUrl) {
            this.giftImageUrl = giftImageUrl;
            return this;
        }

        public GiftDetail.Builder setGiftText(String giftText) {
            this.giftText = giftText;
            return this;
        }

        public GiftDetail.Builder setGiftTitle(String giftTitle) {
            this.giftTitle = giftTitle;
            return this;
        }

        /**
         * Both build methods end here. The builder's unknown-field bytes become the message's
         * unknownFields.
         */
        public GiftDetail buildGiftDetail() {
            return new GiftDetail(this.giftId, this.giftPrice, this.giftImageUrl, this.giftText, this.giftTitle, super.buildUnknownFields());
        }

        @Override
        public GiftDetail build() {
            return this.buildGiftDetail();
        }
    }
}
