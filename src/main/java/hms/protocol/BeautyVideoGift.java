/*
 * Defines an immutable Wire protobuf message with fourteen optional fields: integers, strings,
 * booleans and one nested Price message, each bound to a fixed tag number. Instances come from the
 * constructors or the Builder, and the nested adapter reads bytes by filling a Builder tag by tag
 * and then building the message. The adapter's size and encode paths walk the same tag order, 1 to
 * 4 and then 6 to 15, and then add the unknown-field bytes. Redaction drops those bytes. equals
 * and hashCode cover all fourteen fields plus the unknown bytes, while toString leaves the unknown
 * bytes out.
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

/**
 * Extends AndroidMessage, so each instance is both a Wire protobuf message and an Android
 * Parcelable.
 */
public final class BeautyVideoGift extends AndroidMessage {
    private static final long serialVersionUID = 0L;
    /**
     * The one adapter for encoding, decoding, sizing and redaction; the full constructor hands it
     * to the superclass, which ties every instance to it.
     */
    public static final ProtoAdapter<BeautyVideoGift> ADAPTER = new BeautyVideoGiftAdapter();
    /**
     * Parcels instances through ADAPTER, so a message crosses Android parcels in its protobuf
     * encoding. It must be declared after ADAPTER because static fields initialise in textual
     * order, and newCreator would otherwise receive null.
     */
    public static final Parcelable.Creator<BeautyVideoGift> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * The DEFAULT_ constants only record the schema defaults. Nothing in this class applies them,
     * so a field that was never set or decoded stays null rather than taking one of these values.
     */
    public static final Integer DEFAULT_GIFT_ID = 0;
    public static final String DEFAULT_MD5 = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PICTURE_URL = "";
    public static final String DEFAULT_REPORT_NAME = "";
    public static final Integer DEFAULT_SCORE = 0;
    public static final String DEFAULT_SOURCE_URL = "";
    public static final Integer DEFAULT_SENDER_NOBLE_INCR = 0;
    public static final Integer DEFAULT_RECEIVER_NOBLE_INCR = 0;
    public static final Integer DEFAULT_SENDER_CHARISMA_INCR = 0;
    public static final Integer DEFAULT_RECEIVER_CHARISMA_INCR = 0;
    public static final Boolean DEFAULT_IS_FREE = false;
    public static final Boolean DEFAULT_IS_MULTIPLE = false;
    /**
     * Fields are declared in a different order from their tags. The annotation tags, not
     * declaration order, fix the wire numbering, and the adapter writes in ascending tag order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer giftId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 14)
    public final Integer receiverCharismaIncr;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 12)
    public final Integer senderCharismaIncr;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 13)
    public final Integer receiverNobleIncr;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 11)
    public final Integer senderNobleIncr;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
    public final Boolean isMultiple;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String md5;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String pictureUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
    public final String reportName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 6)
    public final Integer score;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String sourceUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean isFree;
    /**
     * Nested message field; sizing, encoding, decoding and redaction of it all go through
     * Price.ADAPTER instead of a scalar adapter.
     */
    @WireField(adapter = "beauty_video_pay.Price#ADAPTER", tag = 4)
    public final Price price;

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY, so encoding appends
     * zero extra bytes after the known fields.
     */
    public BeautyVideoGift(Integer giftId, String name, Boolean isFree, Price price, Integer score, String pictureUrl, String sourceUrl, String md5, Boolean isMultiple, Integer senderNobleIncr, Integer senderCharismaIncr, Integer receiverNobleIncr, Integer receiverCharismaIncr, String reportName) {
        this(giftId, name, isFree, price, score, pictureUrl, sourceUrl, md5, isMultiple, senderNobleIncr, senderCharismaIncr, receiverNobleIncr, receiverCharismaIncr, reportName, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, nulls included, with no validation or defaulting.
     * unknownFields holds the raw bytes of tags this class does not model, and encodeMessage
     * writes them back unchanged.
     */
    public BeautyVideoGift(Integer giftId, String name, Boolean isFree, Price price, Integer score, String pictureUrl, String sourceUrl, String md5, Boolean isMultiple, Integer senderNobleIncr, Integer senderCharismaIncr, Integer receiverNobleIncr, Integer receiverCharismaIncr, String reportName, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.giftId = giftId;
        this.name = name;
        this.isFree = isFree;
        this.price = price;
        this.score = score;
        this.pictureUrl = pictureUrl;
        this.sourceUrl = sourceUrl;
        this.md5 = md5;
        this.isMultiple = isMultiple;
        this.senderNobleIncr = senderNobleIncr;
        this.senderCharismaIncr = senderCharismaIncr;
        this.receiverNobleIncr = receiverNobleIncr;
        this.receiverCharismaIncr = receiverCharismaIncr;
        this.reportName = reportName;
    }

    @Override
    public Builder newBuilder() {
        // Returns a builder already filled with this message's values, so a caller can change one
        // field and rebuild without touching the original.
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.giftId = this.giftId;
        builder.name = this.name;
        builder.isFree = this.isFree;
        builder.price = this.price;
        builder.score = this.score;
        builder.pictureUrl = this.pictureUrl;
        builder.sourceUrl = this.sourceUrl;
        builder.md5 = this.md5;
        builder.isMultiple = this.isMultiple;
        builder.senderNobleIncr = this.senderNobleIncr;
        builder.senderCharismaIncr = this.senderCharismaIncr;
        builder.receiverNobleIncr = this.receiverNobleIncr;
        builder.receiverCharismaIncr = this.receiverCharismaIncr;
        builder.reportName = this.reportName;
        // Carries the unknown bytes over, so a rebuilt message still emits the tags this class did
        // not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BeautyVideoGift)) {
            return false;
        }
        BeautyVideoGift o = (BeautyVideoGift) other;
        // Unknown bytes take part in equality, so two messages with the same known fields but
        // different unrecognised bytes compare unequal. Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.giftId, o.giftId) && Internal.equals(this.name, o.name) && Internal.equals(this.isFree, o.isFree) && Internal.equals(this.price, o.price) && Internal.equals(this.score, o.score) && Internal.equals(this.pictureUrl, o.pictureUrl) && Internal.equals(this.sourceUrl, o.sourceUrl) && Internal.equals(this.md5, o.md5) && Internal.equals(this.isMultiple, o.isMultiple) && Internal.equals(this.senderNobleIncr, o.senderNobleIncr) && Internal.equals(this.senderCharismaIncr, o.senderCharismaIncr) && Internal.equals(this.receiverNobleIncr, o.receiverNobleIncr) && Internal.equals(this.receiverCharismaIncr, o.receiverCharismaIncr) && Internal.equals(this.reportName, o.reportName)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really is 0 therefore recomputes it on every call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Starts from the unknown-bytes hash and folds in each field in constructor order with
            // multiplier 37, using 0 for a null field. For example, with unknown hash h and only
            // giftId set to 5, the first step gives h*37+5, and each later null field multiplies
            // the total by 37 and adds 0.
            hashCode = (((((((((((((unknownFields().hashCode() * 37 + (giftId != null ? giftId.hashCode() : 0)) * 37
                    + (name != null ? name.hashCode() : 0)) * 37 + (isFree != null ? isFree.hashCode() : 0)) * 37
                    + (price != null ? price.hashCode() : 0)) * 37 + (score != null ? score.hashCode() : 0)) * 37
                    + (pictureUrl != null ? pictureUrl.hashCode() : 0)) * 37 + (sourceUrl != null ? sourceUrl.hashCode() : 0)) * 37
                    + (md5 != null ? md5.hashCode() : 0)) * 37 + (isMultiple != null ? isMultiple.hashCode() : 0)) * 37
                    + (senderNobleIncr != null ? senderNobleIncr.hashCode() : 0)) * 37 + (senderCharismaIncr != null ? senderCharismaIncr.hashCode() : 0)) * 37
                    + (receiverNobleIncr != null ? receiverNobleIncr.hashCode() : 0)) * 37 + (receiverCharismaIncr != null ? receiverCharismaIncr.hashCode() : 0)) * 37
                    + (reportName != null ? reportName.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading comma and space, and null fields are
        // skipped, so the text shows only fields that are set.
        if (this.giftId != null) {
            builder.append(", gift_id=");
            builder.append(this.giftId);
        }
        if (this.name != null) {
            builder.append(", name=");
            builder.append(this.name);
        }
        if (this.isFree != null) {
            builder.append(", is_free=");
            builder.append(this.isFree);
        }
        if (this.price != null) {
            builder.append(", price=");
            builder.append(this.price);
        }
        if (this.score != null) {
            builder.append(", score=");
            builder.append(this.score);
        }
        if (this.pictureUrl != null) {
            builder.append(", picture_url=");
            builder.append(this.pictureUrl);
        }
        if (this.sourceUrl != null) {
            builder.append(", source_url=");
            builder.append(this.sourceUrl);
        }
        if (this.md5 != null) {
            builder.append(", md5=");
            builder.append(this.md5);
        }
        if (this.isMultiple != null) {
            builder.append(", is_multiple=");
            builder.append(this.isMultiple);
        }
        if (this.senderNobleIncr != null) {
            builder.append(", sender_noble_incr=");
            builder.append(this.senderNobleIncr);
        }
        if (this.senderCharismaIncr != null) {
            builder.append(", sender_charisma_incr=");
            builder.append(this.senderCharismaIncr);
        }
        if (this.receiverNobleIncr != null) {
            builder.append(", receiver_noble_incr=");
            builder.append(this.receiverNobleIncr);
        }
        if (this.receiverCharismaIncr != null) {
            builder.append(", receiver_charisma_incr=");
            builder.append(this.receiverCharismaIncr);
        }
        if (this.reportName != null) {
            builder.append(", report_name=");
            builder.append(this.reportName);
        }
        // Overwrites the first two characters, the comma and space of the first field, with the
        // type name. With no field set the buffer is empty, replace clamps its end to length 0,
        // and the result is BeautyVideoGift{}.
        return builder.replace(0, 2, "BeautyVideoGift{").append('}').toString();
    }

    /**
     * Implements the wire format for this message. The overridden Object-typed methods cast and
     * forward to typed helpers, so a value of another type fails with ClassCastException.
     */
    private static final class BeautyVideoGiftAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (BeautyVideoGift) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((BeautyVideoGift) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((BeautyVideoGift) value);
        }

        public BeautyVideoGiftAdapter() {
            // Declares the message as length-delimited, which is how it is framed when nested in
            // another message or written under a tag.
            super(FieldEncoding.LENGTH_DELIMITED, BeautyVideoGift.class);
        }

        public int encodedSizeOf(BeautyVideoGift value) {
            // Adds the tagged size of each field to the raw unknown-byte length. Wire's
            // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. This
            // total must match exactly what encodeMessage writes, so a field added to one method
            // needs the same tag and adapter in the other.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.giftId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isFree) + Price.ADAPTER.encodedSizeWithTag(4, value.price)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.score) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.pictureUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.sourceUrl) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.md5)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.isMultiple) + ProtoAdapter.INT32.encodedSizeWithTag(11, value.senderNobleIncr)
                    + ProtoAdapter.INT32.encodedSizeWithTag(12, value.senderCharismaIncr) + ProtoAdapter.INT32.encodedSizeWithTag(13, value.receiverNobleIncr)
                    + ProtoAdapter.INT32.encodedSizeWithTag(14, value.receiverCharismaIncr) + ProtoAdapter.STRING.encodedSizeWithTag(15, value.reportName)
                    + value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, BeautyVideoGift value) throws IOException {
            // Writes fields in ascending tag order. Wire skips null values here, so only present
            // fields reach the output.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.giftId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isFree);
            Price.ADAPTER.encodeWithTag(writer, 4, value.price);
            // No tag 5 is written. A tag-5 field met while decoding is kept only as unknown bytes.
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.score);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.pictureUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sourceUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.md5);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.isMultiple);
            ProtoAdapter.INT32.encodeWithTag(writer, 11, value.senderNobleIncr);
            ProtoAdapter.INT32.encodeWithTag(writer, 12, value.senderCharismaIncr);
            ProtoAdapter.INT32.encodeWithTag(writer, 13, value.receiverNobleIncr);
            ProtoAdapter.INT32.encodeWithTag(writer, 14, value.receiverCharismaIncr);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.reportName);
            // Unknown bytes go last, so re-encoding a decoded message keeps unrecognised data but
            // places it after all known fields, whatever its position in the input.
            writer.writeBytes(value.unknownFields());
        }

        public BeautyVideoGift decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that must be passed back to endMessage once nextTag
            // reports -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // Each known tag sets its builder field and continues the loop. If a tag repeats
                // in the input, the later value overwrites the earlier one, so the last occurrence
                // wins.
                switch (tag) {
                    case 1:
                        {
                            builder.giftId(ProtoAdapter.INT32.decode(reader));
                            continue;
                        }
                    case 2:
                        {
                            builder.name(ProtoAdapter.STRING.decode(reader));
                            continue;
                        }
                    case 3:
                        {
                            builder.isFree(ProtoAdapter.BOOL.decode(reader));
                            continue;
                        }
                    case 4:
                        {
                            // Decodes the nested Price in full. An exception from it propagates
                            // out of this method, and no partial message is returned.
                            builder.price(Price.ADAPTER.decode(reader));
                            continue;
                        }
                    case 6:
                        {
                            builder.score(ProtoAdapter.INT32.decode(reader));
                            continue;
                        }
                    case 7:
                        {
                            builder.pictureUrl(ProtoAdapter.STRING.decode(reader));
                            continue;
                        }
                    case 8:
                        {
                            builder.sourceUrl(ProtoAdapter.STRING.decode(reader));
                            continue;
                        }
                    case 9:
                        {
                            builder.md5(ProtoAdapter.STRING.decode(reader));
                            continue;
                        }
                    case 10:
                        {
                            builder.isMultiple(ProtoAdapter.BOOL.decode(reader));
                            continue;
                        }
                    case 11:
                        {
                            builder.senderNobleIncr(ProtoAdapter.INT32.decode(reader));
                            continue;
                        }
                    case 12:
                        {
                            builder.senderCharismaIncr(ProtoAdapter.INT32.decode(reader));
                            continue;
                        }
                    case 13:
                        {
                            builder.receiverNobleIncr(ProtoAdapter.INT32.decode(reader));
                            continue;
                        }
                    case 14:
                        {
                            builder.receiverCharismaIncr(ProtoAdapter.INT32.decode(reader));
                            continue;
                        }
                    case 15:
                        {
                            builder.reportName(ProtoAdapter.STRING.decode(reader));
                            continue;
                        }
                    default:
                        {
                            // Any tag not listed, such as 5 or a number above 15, is read with the
                            // raw adapter for its wire encoding and stored, so it survives a later
                            // re-encode.
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                            continue;
                        }
                }
            }
            reader.endMessage(token);
            // Fields that never appeared in the input stay null in the built message.
            return builder.buildMessage();
        }

        public BeautyVideoGift redactMessage(BeautyVideoGift value) {
            // Redaction works on a copy made by toBuilder, so the message passed in is left
            // unchanged.
            Builder builder = value.toBuilder();
            if (builder.price != null) {
                // Only the nested Price goes through redaction. The scalar and string fields are
                // copied as they are.
                builder.price = Price.ADAPTER.redact(builder.price);
            }
            // Unknown bytes are dropped, so a redacted message encodes only the modelled fields.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Mutable collector for the message fields. Its public fields can be assigned directly or
     * through the chained setters, and no field is checked before or during buildMessage.
     */
    public static final class Builder extends Message.Builder {
        public Integer giftId;
        public String name;
        public Boolean isFree;
        public Price price;
        public Integer score;
        public String pictureUrl;
        public String sourceUrl;
        public String md5;
        public Boolean isMultiple;
        public Integer senderNobleIncr;
        public Integer senderCharismaIncr;
        public Integer receiverNobleIncr;
        public Integer receiverCharismaIncr;
        public String reportName;

        @Override
        public Message build() {
            // Returns the same result as buildMessage. build is typed as Message for the
            // superclass, while buildMessage returns the concrete type.
            return buildMessage();
        }

        /**
         * Each setter stores its argument, null included, and returns this so calls can be
         * chained.
         */
        public Builder giftId(Integer giftId) {
            this.giftId = giftId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder isFree(Boolean isFree) {
            this.isFree = isFree;
            return this;
        }

        public Builder price(Price price) {
            this.price = price;
            return this;
        }

        public Builder score(Integer score) {
            this.score = score;
            return this;
        }

        public Builder pictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
            return this;
        }

        public Builder sourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
            return this;
        }

        public Builder md5(String md5) {
            this.md5 = md5;
            return this;
        }

        public Builder isMultiple(Boolean isMultiple) {
            this.isMultiple = isMultiple;
            return this;
        }

        public Builder senderNobleIncr(Integer senderNobleIncr) {
            this.senderNobleIncr = senderNobleIncr;
            return this;
        }

        public Builder senderCharismaIncr(Integer senderCharismaIncr) {
            this.senderCharismaIncr = senderCharismaIncr;
            return this;
        }

        public Builder receiverNobleIncr(Integer receiverNobleIncr) {
            this.receiverNobleIncr = receiverNobleIncr;
            return this;
        }

        public Builder receiverCharismaIncr(Integer receiverCharismaIncr) {
            this.receiverCharismaIncr = receiverCharismaIncr;
            return this;
        }

        public Builder reportName(String reportName) {
            this.reportName = reportName;
            return this;
        }

        public BeautyVideoGift buildMessage() {
            // Creates a new message from the current field values and the unknown bytes gathered
            // through addUnknownField or addUnknownFields.
            return new BeautyVideoGift(giftId, name, isFree, price, score, pictureUrl, sourceUrl, md5, isMultiple, senderNobleIncr, senderCharismaIncr, receiverNobleIncr, receiverCharismaIncr, reportName, super.buildUnknownFields());
        }
    }
}
