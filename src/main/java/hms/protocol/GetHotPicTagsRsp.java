/*
 * Models a protobuf response holding an integer placeholder, a nested page-info message, two
 * repeated lists of image and tag records, and a tag id, plus any unrecognised wire fields. Both
 * lists are always unmodifiable copies inside the message. The Builder holds mutable lists that
 * decodeMessage appends to one record at a time. The private Adapter writes each list element as
 * its own tagged record, computes the matching size, and makes redacted copies by redacting the
 * nested message and every list element. CREATOR reuses the adapter for Android parcels.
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

public final class GetHotPicTagsRsp extends AndroidMessage<GetHotPicTagsRsp, GetHotPicTagsRsp.Builder> {
    private static final long SERIAL_VERSION_UID = 0L;

    public static final ProtoAdapter<GetHotPicTagsRsp> ADAPTER = new Adapter();

    public static final Parcelable.Creator<GetHotPicTagsRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Neither this default nor DEFAULT_TAG_ID is applied by the decoder. Missing tags 1 or 5 leave
     * the fields null.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    public static final Integer DEFAULT_TAG_ID = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    @WireField(
            tag = 2,
            adapter = "page_info.PageInfo#ADAPTER"
    )
    public final PageInfo pageInfo;

    /**
     * Repeated tag 3, one wire record per element, in wire order. equals, hashCode and toString
     * use this list and tagInfos without null checks.
     */
    @WireField(
            tag = 3,
            adapter = "qq_hot_pic.ImgInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ImgInfo> imageInfos;

    @WireField(
            tag = 4,
            adapter = "qq_hot_pic.TagInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagInfo> tagInfos;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer tagId;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public GetHotPicTagsRsp(Integer placeholder, PageInfo pageInfo, List<ImgInfo> imageInfos, List<TagInfo> tagInfos, Integer tagId) {
        this(placeholder, pageInfo, imageInfos, tagInfos, tagId, ByteString.EMPTY);
    }

    /**
     * Both lists are copied into unmodifiable lists here. Later changes to the lists a caller or
     * builder passed in do not reach the message.
     */
    public GetHotPicTagsRsp(Integer placeholder, PageInfo pageInfo, List<ImgInfo> imageInfos, List<TagInfo> tagInfos, Integer tagId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        this.pageInfo = pageInfo;
        this.imageInfos = Internal.immutableCopyOf("imageInfos", imageInfos);
        this.tagInfos = Internal.immutableCopyOf("tagInfos", tagInfos);
        this.tagId = tagId;
    }

    /**
     * Internal.copyOf gives the builder its own mutable copies of the lists, so appending through
     * the builder leaves this message unchanged.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        builder.pageInfo = pageInfo;
        builder.imageInfos = Internal.copyOf("imageInfos", imageInfos);
        builder.tagInfos = Internal.copyOf("tagInfos", tagInfos);
        builder.tagId = tagId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * List equality is element by element in order. The same images in a different order make the
     * messages unequal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetHotPicTagsRsp)) return false;
        GetHotPicTagsRsp o = (GetHotPicTagsRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder)
                && Internal.equals(pageInfo, o.pageInfo)
                && imageInfos.equals(o.imageInfos)
                && tagInfos.equals(o.tagInfos)
                && Internal.equals(tagId, o.tagId);
    }

    /**
     * Cached after the first call, except when the result is 0. The lists contribute their own
     * order-dependent List hash.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
            result = result * 37 + imageInfos.hashCode();
            result = result * 37 + tagInfos.hashCode();
            result = result * 37 + (tagId != null ? tagId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Null scalars and empty lists are left out. With only tagId 7 set, the buffer ", tagId=7"
     * becomes "GetHotPicTagsRsp{tagId=7}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
        if (!imageInfos.isEmpty()) builder.append(", imageInfos=").append(imageInfos);
        if (!tagInfos.isEmpty()) builder.append(", tagInfos=").append(tagInfos);
        if (tagId != null) builder.append(", tagId=").append(tagId);
        return builder.replace(0, 2, "GetHotPicTagsRsp{").append('}').toString();
    }

    /**
     * Fields are public and unchecked except in the two list setters. build() accepts every scalar
     * as null.
     */
    public static final class Builder extends Message.Builder<GetHotPicTagsRsp, Builder> {
        public Integer placeholder;

        public PageInfo pageInfo;

        public List<ImgInfo> imageInfos;

        public List<TagInfo> tagInfos;

        public Integer tagId;

        /**
         * Starts with empty mutable lists, so decodeMessage can append elements directly and
         * build() never sees a null list from a fresh builder.
         */
        public Builder() {
            imageInfos = Internal.newMutableList();
            tagInfos = Internal.newMutableList();
        }

        public Builder setPlaceholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        /**
         * Rejects a list containing a null element, then stores the caller's list itself. The copy
         * is only made when buildMessage runs the constructor.
         */
        public Builder setImageInfos(List<ImgInfo> imageInfos) {
            Internal.checkElementsNotNull(imageInfos);
            this.imageInfos = imageInfos;
            return this;
        }

        /**
         * Same rule as setImageInfos. The list is checked for null elements and kept by reference
         * until build.
         */
        public Builder setTagInfos(List<TagInfo> tagInfos) {
            Internal.checkElementsNotNull(tagInfos);
            this.tagInfos = tagInfos;
            return this;
        }

        public Builder setTagId(Integer tagId) {
            this.tagId = tagId;
            return this;
        }

        @Override
        public GetHotPicTagsRsp build() {
            return buildMessage();
        }

        public GetHotPicTagsRsp buildMessage() {
            return new GetHotPicTagsRsp(placeholder,
                    pageInfo,
                    imageInfos,
                    tagInfos,
                    tagId, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<GetHotPicTagsRsp> {
        @Override
        public GetHotPicTagsRsp decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetHotPicTagsRsp value) throws IOException {
            encodeTo(writer, value);
        }

        @Override
        public int encodedSize(GetHotPicTagsRsp value) {
            return encodedSizeOf(value);
        }

        @Override
        public GetHotPicTagsRsp redact(GetHotPicTagsRsp value) {
            return redactMessage(value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHotPicTagsRsp.class);
        }

        /**
         * Each repeated adapter sums the tag and length of every element, so an empty list adds 0.
         * Changing the order of any encodeTo step must keep this sum in step.
         */
        public int encodedSizeOf(GetHotPicTagsRsp value) {
            return INT32.encodedSizeWithTag(1, value.placeholder)
                    + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
                    + ImgInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.imageInfos)
                    + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tagInfos)
                    + INT32.encodedSizeWithTag(5, value.tagId)
                    + value.unknownFields().size();
        }

        /**
         * Fields go out in tag order. Every image and every tag record is written as its own tag 3
         * or tag 4 entry in list order, and unknown bytes come last.
         */
        public void encodeTo(ProtoWriter writer, GetHotPicTagsRsp value) throws IOException {
            INT32.encodeWithTag(writer, 1, value.placeholder);
            PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
            ImgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.imageInfos);
            TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tagInfos);
            INT32.encodeWithTag(writer, 5, value.tagId);
            writer.writeBytes(value.unknownFields());
        }

        public GetHotPicTagsRsp decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int i;
            while ((i = reader.nextTag()) != -1) {
                switch (i) {
                    case 1:
                        builder.setPlaceholder(INT32.decode(reader));
                        break;
                    case 2:
                        builder.setPageInfo(PageInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // Each tag 3 record appends one element, so list order follows wire order.
                        // Tag 3 and tag 4 records may interleave without affecting each other's
                        // list.
                        builder.imageInfos.add(ImgInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.tagInfos.add(TagInfo.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setTagId(INT32.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 5 are read raw, using the peeked wire type, and
                        // stored as unknown fields for later re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        /**
         * Redaction runs on the builder's copies. pageInfo and every element of both lists pass
         * through their adapters' redact, while the two integers are kept. Unknown fields are
         * removed last, before the new message is built.
         */
        public GetHotPicTagsRsp redactMessage(GetHotPicTagsRsp value) {
            Builder builder = value.toBuilder();
            if (builder.pageInfo != null)
                builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            Internal.redactElements(builder.imageInfos, ImgInfo.ADAPTER);
            Internal.redactElements(builder.tagInfos, TagInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
