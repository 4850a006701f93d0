/*
 * Holds an immutable protobuf message with a nested gift detail, an apply text and a uid, and
 * converts it to and from the wire format through the Wire library. Messages come from the
 * constructors or from ApplyDataBuilder, whose buildMessage passes the builder's fields and
 * buffered unknown fields to the four-argument constructor. ApplyDataAdapter writes the three
 * fields under tags 1 to 3, then any unknown bytes. It reads them back into a fresh builder, so
 * decoding and re-encoding keeps fields this class does not know. CREATOR moves messages across
 * Android parcels through the same adapter.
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
 * 序列化对象
 */
public final class ApplyData extends AndroidMessage<ApplyData, ApplyData.ApplyDataBuilder> {
    public static final ProtoAdapter<ApplyData> ADAPTER = new ApplyDataAdapter();

    public static final Parcelable.Creator<ApplyData> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The default constants are not applied by the constructor or builder; a field that was never
     * set or was absent on the wire stays null.
     */
    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_APPLYTEXT = "";

    @WireField(
            tag = 1,
            adapter = "friends_relation.GiftDetail#ADAPTER"
    )
    public final GiftDetail giftDetail;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String applyText;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    public ApplyData(GiftDetail giftDetail, String applyText, String uid) {
        this(giftDetail, applyText, uid, ByteString.EMPTY);
    }

    public ApplyData(GiftDetail giftDetail, String applyText, String uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.giftDetail = giftDetail;
        this.applyText = applyText;
        this.uid = uid;
    }

    @Override
    public ApplyDataBuilder newBuilder() {
        return toBuilder();
    }

    /**
     * Copies the three references and the unknown fields into a new builder, so editing the
     * builder never changes this message; the GiftDetail object itself is shared, not copied.
     */
    public ApplyDataBuilder toBuilder() {
        ApplyDataBuilder builder = new ApplyDataBuilder();
        builder.giftDetail = this.giftDetail;
        builder.applyText = this.applyText;
        builder.uid = this.uid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof ApplyData)) return false;
        ApplyData o = (ApplyData) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(giftDetail, o.giftDetail)
                && Internal.equals(applyText, o.applyText)
                && Internal.equals(uid, o.uid);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field from the message base class in which 0 means not yet
        // computed, so a hash that really works out to 0 is recomputed on every call. Each step
        // multiplies by 37 and adds the next field's hash, with null counting as 0.
        int result = hashCode;
        if(result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (giftDetail != null ? giftDetail.hashCode() : 0);
            result = result * 37 + (applyText != null ? applyText.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(giftDetail != null) builder.append(", giftDetail=").append(giftDetail);
        if(applyText != null) builder.append(", applyText=").append(applyText);
        if(uid != null) builder.append(", uid=").append(uid);
        // The first two characters are the ", " before the first present field. With every field
        // null the builder is empty and replace clamps its end, giving "ApplyData{}"; with only
        // uid "a" the result is "ApplyData{uid=a}".
        return builder.replace(0, 2, "ApplyData{").append('}').toString();
    }

    public static final class ApplyDataBuilder extends Message.Builder<ApplyData, ApplyDataBuilder> {
        public GiftDetail giftDetail;

        public String applyText;

        public String uid;

        public ApplyDataBuilder() {
        }

        public ApplyDataBuilder setGiftDetail(GiftDetail value) {
            giftDetail = value;
            return this;
        }

        public ApplyDataBuilder setApplyText(String value) {
            applyText = value;
            return this;
        }

        public ApplyDataBuilder setUid(String value) {
            uid = value;
            return this;
        }

        @Override
        public ApplyData build() {
            return buildMessage();
        }

        /**
         * Nothing is checked for presence, so a message with all three fields null builds and
         * encodes as an empty body.
         */
        public ApplyData buildMessage() {
            return new ApplyData(giftDetail, applyText, uid, super.buildUnknownFields());
        }
    }

    private static final class ApplyDataAdapter extends ProtoAdapter<ApplyData> {
        public ApplyDataAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyData.class);
        }

        @Override
        public int encodedSize(ApplyData message) {
            // Must match the bytes encode writes, because an enclosing message writes this length
            // before the body; a null field adds 0 here and is skipped by encodeWithTag.
            return GiftDetail.ADAPTER.encodedSizeWithTag(1, message.giftDetail)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, message.applyText)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, message.uid)
                    + message.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplyData message) throws IOException {
            GiftDetail.ADAPTER.encodeWithTag(writer, 1, message.giftDetail);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, message.applyText);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, message.uid);
            writer.writeBytes(message.unknownFields());
        }

        @Override
        public ApplyData decode(ProtoReader reader) throws IOException {
            ApplyData.ApplyDataBuilder builder = new ApplyData.ApplyDataBuilder();
            long token = reader.beginMessage();
            int nextTag;
            while(true) {
                nextTag = reader.nextTag();
                if(nextTag == -1) break;
                // Tags may arrive in any order, and a repeated tag overwrites the earlier value,
                // so the last occurrence wins, including for the nested gift detail.
                switch(nextTag) {
                    case 3:  {
                        builder.setUid(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2:  {
                        builder.setApplyText(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 1:  {
                        builder.setGiftDetail(GiftDetail.ADAPTER.decode(reader));
                        break;
                    }
                    default:  {
                        // Any other tag is read raw by its wire type and stored as an unknown
                        // field, which encode later writes back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public ApplyData redact(ApplyData message) {
            // Produces a copy whose gift detail is redacted by its own adapter and whose unknown
            // fields are dropped; applyText and uid are kept as they are.
            ApplyData.ApplyDataBuilder builder = message.toBuilder();
            if(builder.giftDetail != null) builder.giftDetail = GiftDetail.ADAPTER.redact(builder.giftDetail);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
