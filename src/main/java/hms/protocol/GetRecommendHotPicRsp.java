/*
 * Models a protobuf response with an integer placeholder and a repeated list of image records,
 * plus any unrecognised wire fields. Values pass from the Builder into the constructor, which
 * freezes the list into an unmodifiable copy. toBuilder hands back a mutable copy for editing. The
 * private Adapter reads tag 1 and appends each tag 2 record to the builder's list, writes the same
 * tags followed by the unknown bytes, sizes them to match, and redacts every image. CREATOR reuses
 * the adapter for Android parcels.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class GetRecommendHotPicRsp extends AndroidMessage<GetRecommendHotPicRsp, GetRecommendHotPicRsp.Builder> {
    private static final long SERIAL_VERSION_UID = 0L;

    public static final ProtoAdapter<GetRecommendHotPicRsp> ADAPTER = new Adapter();

    public static final Parcelable.Creator<GetRecommendHotPicRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * The decoder does not apply this value. A response without tag 1 has a null placeholder.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    /**
     * Repeated tag 2, with one wire record per element. equals, hashCode and toString use this
     * list without a null check.
     */
    @WireField(
            tag = 2,
            adapter = "qq_hot_pic.ImgInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ImgInfo> imageInfos;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public GetRecommendHotPicRsp(Integer placeholder, List<ImgInfo> imageInfos) {
        this(placeholder, imageInfos, ByteString.EMPTY);
    }

    /**
     * The list is copied into an unmodifiable list. Changes the caller or builder later makes to
     * the passed list do not show up in the message.
     */
    public GetRecommendHotPicRsp(Integer placeholder, List<ImgInfo> imageInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        this.imageInfos = Internal.immutableCopyOf("imageInfos", imageInfos);
    }

    /**
     * The builder receives a mutable copy of imageInfos, so adding images through it leaves this
     * message unchanged.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        builder.imageInfos = Internal.copyOf("imageInfos", imageInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown bytes, the placeholder (two nulls are equal) and the image list element by
     * element, in order.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRecommendHotPicRsp)) return false;
        GetRecommendHotPicRsp o = (GetRecommendHotPicRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder)
                && imageInfos.equals(o.imageInfos);
    }

    /**
     * Cached in the inherited field unless the computed value is 0. The list's hash depends on
     * element order.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            result = result * 37 + imageInfos.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * An empty list and a null placeholder are left out. For example, placeholder 3 with no images
     * prints "GetRecommendHotPicRsp{placeholder=3}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        if (!imageInfos.isEmpty()) builder.append(", imageInfos=").append(imageInfos);
        return builder.replace(0, 2, "GetRecommendHotPicRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetRecommendHotPicRsp, Builder> {
        public Integer placeholder;

        public List<ImgInfo> imageInfos;

        /**
         * Begins with an empty mutable list so decodeMessage can append images one by one.
         */
        public Builder() {
            imageInfos = Internal.newMutableList();
        }

        public Builder setPlaceholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * Fails on a null element, then keeps the given list by reference. The constructor makes
         * the copy at build time.
         */
        public Builder setImageInfos(List<ImgInfo> imageInfos) {
            Internal.checkElementsNotNull(imageInfos);
            this.imageInfos = imageInfos;
            return this;
        }

        @Override
        public GetRecommendHotPicRsp build() {
            return buildMessage();
        }

        public GetRecommendHotPicRsp buildMessage() {
            return new GetRecommendHotPicRsp(placeholder,
                    imageInfos,
                    super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<GetRecommendHotPicRsp> {
        @Override
        public GetRecommendHotPicRsp decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetRecommendHotPicRsp value) throws IOException {
            encodeTo(writer, value);
        }

        @Override
        public int encodedSize(GetRecommendHotPicRsp value) {
            return encodedSizeOf(value);
        }

        @Override
        public GetRecommendHotPicRsp redact(GetRecommendHotPicRsp value) {
            return redactMessage(value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommendHotPicRsp.class);
        }

        /**
         * Must match the bytes encodeTo writes. Each image counts its own tag and length prefix,
         * and an empty list adds 0.
         */
        public int encodedSizeOf(GetRecommendHotPicRsp value) {
            return INT32.encodedSizeWithTag(1, value.placeholder)
                    + ImgInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.imageInfos)
                    + value.unknownFields().size();
        }

        /**
         * Writes tag 1, then one tag 2 entry per image in list order, then the stored unknown
         * bytes.
         */
        public void encodeTo(ProtoWriter writer, GetRecommendHotPicRsp value) throws IOException {
            INT32.encodeWithTag(writer, 1, value.placeholder);
            ImgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.imageInfos);
            writer.writeBytes(value.unknownFields());
        }

        public GetRecommendHotPicRsp decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int i;
            while ((i = reader.nextTag()) != -1) {
                switch (i) {
                    case 1:
                        builder.setPlaceholder(INT32.decode(reader));
                        break;
                    case 2:
                        // Each tag 2 record appends a single image, so two records on the wire
                        // produce a two-element list in that order.
                        builder.imageInfos.add(ImgInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        /**
         * Every image in the builder's copy passes through its adapter's redact, and the
         * placeholder is kept. All unknown fields are dropped before the new message is built.
         */
        public GetRecommendHotPicRsp redactMessage(GetRecommendHotPicRsp value) {
            Builder builder = value.toBuilder();
            Internal.redactElements(builder.imageInfos, ImgInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
