/*
 * Holds one image record as an immutable protobuf message: MD5, type, byte size and dimensions of
 * a picture and of its thumbnail, their download URLs as raw bytes, an index, a source type and a
 * nested third-party info message. Callers fill the nested Builder and call build, while the
 * private adapter turns an instance into tagged protobuf bytes and parses bytes back through a
 * fresh Builder. Tags the adapter does not recognise are kept as unknown fields and written again
 * after the known ones, so a decode and re-encode keeps them. Parcel support goes through the same
 * adapter via CREATOR.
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

public final class ImgInfo extends AndroidMessage<ImgInfo, ImgInfo.Builder> {
    /**
     * The one codec for this message: the constructor hands it to the base class and CREATOR wraps
     * it. Static fields are set up in textual order, so ADAPTER must stay above CREATOR or
     * newCreator would receive null.
     */
    public static final ProtoAdapter<ImgInfo> ADAPTER = new ImgInfoAdapter();
    public static final Parcelable.Creator<ImgInfo> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * The Builder leaves unset fields null and nothing here substitutes these zero or empty
     * values, so code that wants a zero for an absent field has to fall back to these constants
     * itself.
     */
    public static final ByteString DEFAULT_FILE_MD5 = ByteString.EMPTY;
    public static final Integer DEFAULT_FILE_TYPE = Integer.valueOf(0);
    public static final Long DEFAULT_FILE_SIZE = Long.valueOf(0);
    public final static Integer DEFAULT_FILE_WIDTH = Integer.valueOf(0);
    public final static Integer DEFAULT_FILE_HEIGHT = Integer.valueOf(0);
    public static final ByteString DEFAULT_PIC_DOWN_URL = ByteString.EMPTY;
    public static final ByteString DEFAULT_THUMB_FILE_MD5 = ByteString.EMPTY;
    public static final Long DEFAULT_THUMB_FILE_SIZE = Long.valueOf(0);
    public final static Integer DEFAULT_THUMB_FILE_WIDTH = Integer.valueOf(0);
    public final static Integer DEFAULT_THUMB_FILE_HEIGHT = Integer.valueOf(0);
    public static final ByteString DEFAULT_THUMB_DOWN_URL = ByteString.EMPTY;
    public static final Integer DEFAULT_PIC_INDEX = Integer.valueOf(0);
    public static final Integer DEFAULT_SOURCE_TYPE = Integer.valueOf(0);
    /**
     * The tag number, not the Java name, identifies the field in encoded bytes. Changing a tag
     * makes data written under the old one land in unknown fields instead.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString fileMd5;
    /**
     * UINT32 values are held in a signed Integer, so anything above 2147483647 reads as negative;
     * for example 4294967295 on the wire comes back as -1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer fileType;
    /**
     * UINT64 is held in a signed Long the same way, so values above Long.MAX_VALUE appear
     * negative.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fileSize;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer fileWidth;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer fileHeight;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString picDownUrl;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString thumbFileMd5;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long thumbFileSize;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer thumbFileWidth;
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer thumbFileHeight;
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString thumbDownUrl;
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer picIndex;
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sourceType;
    /**
     * Nested message with its own adapter. It is written as a length-prefixed submessage, and
     * redact recurses into it.
     */
    @WireField(
            tag = 14,
            adapter = "qq_hot_pic.ThirdPartyInfo#ADAPTER"
    )
    public final ThirdPartyInfo thirdPartyInfo;

    /**
     * Builds a message with no unknown fields. Such an instance is not equal to a decoded one that
     * carried extra tags, even when all the named fields match.
     */
    public ImgInfo(ByteString file_md5, Integer file_type, Long file_size, Integer file_width, Integer file_height, ByteString pic_down_url, ByteString thumb_file_md5, Long thumb_file_size, Integer thumb_file_width, Integer thumb_file_height, ByteString thumb_down_url, Integer pic_index, Integer source_type, ThirdPartyInfo third_party_info) {
        this(file_md5, file_type, file_size, file_width, file_height, pic_down_url, thumb_file_md5, thumb_file_size, thumb_file_width, thumb_file_height, thumb_down_url, pic_index, source_type, third_party_info, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, nulls included. A null field counts as absent: it is skipped
     * by encode, encodedSize and toString.
     */
    public ImgInfo(ByteString file_md5, Integer file_type, Long file_size, Integer file_width, Integer file_height,
                   ByteString pic_down_url, ByteString thumb_file_md5, Long thumb_file_size, Integer thumb_file_width,
                   Integer thumb_file_height, ByteString thumb_down_url, Integer pic_index, Integer source_type,
                   ThirdPartyInfo third_party_info, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown bytes, which back unknownFields(),
        // encoding and the cached hashCode field.
        super(ADAPTER, unknownFields);
        this.fileMd5 = file_md5;
        this.fileType = file_type;
        this.fileSize = file_size;
        this.fileWidth = file_width;
        this.fileHeight = file_height;
        this.picDownUrl = pic_down_url;
        this.thumbFileMd5 = thumb_file_md5;
        this.thumbFileSize = thumb_file_size;
        this.thumbFileWidth = thumb_file_width;
        this.thumbFileHeight = thumb_file_height;
        this.thumbDownUrl = thumb_down_url;
        this.picIndex = pic_index;
        this.sourceType = source_type;
        this.thirdPartyInfo = third_party_info;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    /**
     * The builder receives the same references this message holds, including the nested
     * ThirdPartyInfo. Unknown fields are carried over as well, so rebuilding without changes gives
     * an equal message.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.fileMd5 = this.fileMd5;
        builder.fileType = this.fileType;
        builder.fileSize = this.fileSize;
        builder.fileWidth = this.fileWidth;
        builder.fileHeight = this.fileHeight;
        builder.picDownUrl = this.picDownUrl;
        builder.thumbFileMd5 = this.thumbFileMd5;
        builder.thumbFileSize = this.thumbFileSize;
        builder.thumbFileWidth = this.thumbFileWidth;
        builder.thumbFileHeight = this.thumbFileHeight;
        builder.thumbDownUrl = this.thumbDownUrl;
        builder.picIndex = this.picIndex;
        builder.sourceType = this.sourceType;
        builder.thirdPartyInfo = this.thirdPartyInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared first, then each field with Internal.equals, which treats two
     * nulls as equal. Two messages that differ only in unrecognised tags are therefore unequal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ImgInfo)) {
            return false;
        } else {
            ImgInfo that = (ImgInfo) other;
            return this.unknownFields().equals(that.unknownFields()) && Internal.equals(this.fileMd5, that.fileMd5) && Internal.equals(this.fileType, that.fileType) && Internal.equals(this.fileSize, that.fileSize) && Internal.equals(this.fileWidth, that.fileWidth) && Internal.equals(this.fileHeight, that.fileHeight) && Internal.equals(this.picDownUrl, that.picDownUrl) && Internal.equals(this.thumbFileMd5, that.thumbFileMd5) && Internal.equals(this.thumbFileSize, that.thumbFileSize) && Internal.equals(this.thumbFileWidth, that.thumbFileWidth) && Internal.equals(this.thumbFileHeight, that.thumbFileHeight) && Internal.equals(this.thumbDownUrl, that.thumbDownUrl) && Internal.equals(this.picIndex, that.picIndex) && Internal.equals(this.sourceType, that.sourceType) && Internal.equals(this.thirdPartyInfo, that.thirdPartyInfo);
        }
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. This
     * is valid only because every field is final. Each field folds in with a factor of 37, and a
     * null adds 0. If the total itself comes out as 0, it is recomputed on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + (this.fileMd5 != null ? this.fileMd5.hashCode() : 0);
            result = result * 37 + (this.fileType != null ? this.fileType.hashCode() : 0);
            result = result * 37 + (this.fileSize != null ? this.fileSize.hashCode() : 0);
            result = result * 37 + (this.fileWidth != null ? this.fileWidth.hashCode() : 0);
            result = result * 37 + (this.fileHeight != null ? this.fileHeight.hashCode() : 0);
            result = result * 37 + (this.picDownUrl != null ? this.picDownUrl.hashCode() : 0);
            result = result * 37 + (this.thumbFileMd5 != null ? this.thumbFileMd5.hashCode() : 0);
            result = result * 37 + (this.thumbFileSize != null ? this.thumbFileSize.hashCode() : 0);
            result = result * 37 + (this.thumbFileWidth != null ? this.thumbFileWidth.hashCode() : 0);
            result = result * 37 + (this.thumbFileHeight != null ? this.thumbFileHeight.hashCode() : 0);
            result = result * 37 + (this.thumbDownUrl != null ? this.thumbDownUrl.hashCode() : 0);
            result = result * 37 + (this.picIndex != null ? this.picIndex.hashCode() : 0);
            result = result * 37 + (this.sourceType != null ? this.sourceType.hashCode() : 0);
            result = result * 37 + (this.thirdPartyInfo != null ? this.thirdPartyInfo.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * The labels are the protobuf field names, not the Java names. Absent fields are left out
     * entirely.
     */
    public String toString() {
        // If no field is set the builder stays empty, and replace clamps its end to length 0, so
        // the output is just "ImgInfo{}".
        StringBuilder builder = new StringBuilder();
        if (this.fileMd5 != null) {
            builder.append(", bytes_file_md5=").append(this.fileMd5);
        }

        if (this.fileType != null) {
            builder.append(", uint32_file_type=").append(this.fileType);
        }

        if (this.fileSize != null) {
            builder.append(", uint64_file_size=").append(this.fileSize);
        }

        if (this.fileWidth != null) {
            builder.append(", uint32_file_width=").append(this.fileWidth);
        }

        if (this.fileHeight != null) {
            builder.append(", uint32_file_height=").append(this.fileHeight);
        }

        if (this.picDownUrl != null) {
            builder.append(", bytes_pic_down_url=").append(this.picDownUrl);
        }

        if (this.thumbFileMd5 != null) {
            builder.append(", bytes_thumb_file_md5=").append(this.thumbFileMd5);
        }

        if (this.thumbFileSize != null) {
            builder.append(", uint64_thumb_file_size=").append(this.thumbFileSize);
        }

        if (this.thumbFileWidth != null) {
            builder.append(", uint32_thumb_file_width=").append(this.thumbFileWidth);
        }

        if (this.thumbFileHeight != null) {
            builder.append(", uint32_thumb_file_height=").append(this.thumbFileHeight);
        }

        if (this.thumbDownUrl != null) {
            builder.append(", bytes_thumb_down_url=").append(this.thumbDownUrl);
        }

        if (this.picIndex != null) {
            builder.append(", uint32_pic_index=").append(this.picIndex);
        }

        if (this.sourceType != null) {
            builder.append(", uint32_source_type=").append(this.sourceType);
        }

        if (this.thirdPartyInfo != null) {
            builder.append(", msg_third_party_info=").append(this.thirdPartyInfo);
        }

        // The leading ", " of the first field is replaced by the message name.
        return builder.replace(0, 2, "ImgInfo{").append('}').toString();
    }

    /**
     * A mutable staging area whose fields are public and whose setters return this for chaining.
     * Decode fills it tag by tag before building the immutable message.
     */
    public static final class Builder extends Message.Builder<ImgInfo, Builder> {
        public ByteString fileMd5;
        public Integer fileType;
        public Long fileSize;
        public Integer fileWidth;
        public Integer fileHeight;
        public ByteString picDownUrl;
        public ByteString thumbFileMd5;
        public Long thumbFileSize;
        public Integer thumbFileWidth;
        public Integer thumbFileHeight;
        public ByteString thumbDownUrl;
        public Integer picIndex;
        public Integer sourceType;
        public ThirdPartyInfo thirdPartyInfo;

        public Builder() {
        }

        public Builder setFileMd5(ByteString value) {
            this.fileMd5 = value;
            return this;
        }

        public Builder setFileType(Integer value) {
            this.fileType = value;
            return this;
        }

        public Builder setFileSize(Long value) {
            this.fileSize = value;
            return this;
        }

        public Builder setFileWidth(Integer value) {
            this.fileWidth = value;
            return this;
        }

        public Builder setFileHeight(Integer value) {
            this.fileHeight = value;
            return this;
        }

        public Builder setPicDownUrl(ByteString value) {
            this.picDownUrl = value;
            return this;
        }

        public Builder setThumbFileMd5(ByteString value) {
            this.thumbFileMd5 = value;
            return this;
        }

        public Builder setThumbFileSize(Long value) {
            this.thumbFileSize = value;
            return this;
        }

        public Builder setThumbFileWidth(Integer value) {
            this.thumbFileWidth = value;
            return this;
        }

        public Builder setThumbFileHeight(Integer value) {
            this.thumbFileHeight = value;
            return this;
        }

        public Builder setThumbDownUrl(ByteString value) {
            this.thumbDownUrl = value;
            return this;
        }

        public Builder setPicIndex(Integer value) {
            this.picIndex = value;
            return this;
        }

        public Builder setSourceType(Integer value) {
            this.sourceType = value;
            return this;
        }

        public Builder setThirdPartyInfo(ThirdPartyInfo value) {
            this.thirdPartyInfo = value;
            return this;
        }

        /**
         * Builds without checking any field, so any mix of nulls is accepted. Unknown fields
         * collected through addUnknownField or addUnknownFields are attached here.
         */
        public ImgInfo buildMessage() {
            return new ImgInfo(this.fileMd5, this.fileType, this.fileSize, this.fileWidth, this.fileHeight, this.picDownUrl, this.thumbFileMd5, this.thumbFileSize, this.thumbFileWidth, this.thumbFileHeight, this.thumbDownUrl, this.picIndex, this.sourceType, this.thirdPartyInfo, super.buildUnknownFields());
        }

        @Override
        public ImgInfo build() {
            return buildMessage();
        }

    }

    /**
     * LENGTH_DELIMITED means that when this message is nested in another, it is written as a
     * length prefix followed by its bytes.
     */
    private static final class ImgInfoAdapter extends ProtoAdapter<ImgInfo> {
        ImgInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ImgInfo.class);
        }

        /**
         * Must add up to exactly what encode writes, because an enclosing message uses this number
         * as the length prefix. Null fields contribute 0, and the raw unknown bytes are counted by
         * their size. Any field added to encode needs a matching term here.
         */
        public int encodedSize(ImgInfo value) {
            return BYTES.encodedSizeWithTag(1, value.fileMd5) +
                    UINT32.encodedSizeWithTag(2, value.fileType) +
                    UINT64.encodedSizeWithTag(3, value.fileSize) +
                    UINT32.encodedSizeWithTag(4, value.fileWidth) +
                    UINT32.encodedSizeWithTag(5, value.fileHeight) +
                    BYTES.encodedSizeWithTag(6, value.picDownUrl) +
                    BYTES.encodedSizeWithTag(7, value.thumbFileMd5) +
                    UINT64.encodedSizeWithTag(8, value.thumbFileSize) +
                    UINT32.encodedSizeWithTag(9, value.thumbFileWidth) +
                    UINT32.encodedSizeWithTag(10, value.thumbFileHeight) +
                    BYTES.encodedSizeWithTag(11, value.thumbDownUrl) +
                    UINT32.encodedSizeWithTag(12, value.picIndex) +
                    UINT32.encodedSizeWithTag(13, value.sourceType) +
                    ThirdPartyInfo.ADAPTER.encodedSizeWithTag(14, value.thirdPartyInfo) +
                    value.unknownFields().size();
        }

        /**
         * Known fields are written in ascending tag order, with nulls skipped by each
         * encodeWithTag. The saved unknown bytes are appended verbatim at the end.
         */
        public void encode(ProtoWriter writer, ImgInfo value) throws IOException {
            BYTES.encodeWithTag(writer, 1, value.fileMd5);
            UINT32.encodeWithTag(writer, 2, value.fileType);
            UINT64.encodeWithTag(writer, 3, value.fileSize);
            UINT32.encodeWithTag(writer, 4, value.fileWidth);
            UINT32.encodeWithTag(writer, 5, value.fileHeight);
            BYTES.encodeWithTag(writer, 6, value.picDownUrl);
            BYTES.encodeWithTag(writer, 7, value.thumbFileMd5);
            UINT64.encodeWithTag(writer, 8, value.thumbFileSize);
            UINT32.encodeWithTag(writer, 9, value.thumbFileWidth);
            UINT32.encodeWithTag(writer, 10, value.thumbFileHeight);
            BYTES.encodeWithTag(writer, 11, value.thumbDownUrl);
            UINT32.encodeWithTag(writer, 12, value.picIndex);
            UINT32.encodeWithTag(writer, 13, value.sourceType);
            ThirdPartyInfo.ADAPTER.encodeWithTag(writer, 14, value.thirdPartyInfo);
            writer.writeBytes(value.unknownFields());
        }

        public ImgInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's bytes end. endMessage checks that reading
            // stopped exactly there, so the token must be passed back unchanged.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up, which is the only way
                // the loop exits normally.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                // Each case overwrites the builder field, so a repeated tag keeps its last value.
                // For example, tag 2 read as 5 and then as 7 leaves fileType at 7.
                switch (tag) {
                    case 1:
                        builder.setFileMd5(BYTES.decode(reader));
                        break;
                    case 2:
                        builder.setFileType(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setFileSize(UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setFileWidth(UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setFileHeight(UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setPicDownUrl(BYTES.decode(reader));
                        break;
                    case 7:
                        builder.setThumbFileMd5(BYTES.decode(reader));
                        break;
                    case 8:
                        builder.setThumbFileSize(UINT64.decode(reader));
                        break;
                    case 9:
                        builder.setThumbFileWidth(UINT32.decode(reader));
                        break;
                    case 10:
                        builder.setThumbFileHeight(UINT32.decode(reader));
                        break;
                    case 11:
                        builder.setThumbDownUrl(BYTES.decode(reader));
                        break;
                    case 12:
                        builder.setPicIndex(UINT32.decode(reader));
                        break;
                    case 13:
                        builder.setSourceType(UINT32.decode(reader));
                        break;
                    case 14:
                        // A repeated tag 14 replaces the earlier ThirdPartyInfo outright instead
                        // of merging the two.
                        builder.setThirdPartyInfo(ThirdPartyInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type,
                        // which consumes its bytes, and is stored so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Works on a builder copy, so the input message is left untouched. Scalar and bytes fields
         * pass through unchanged, the nested message goes through its own redact, and all unknown
         * fields are dropped.
         */
        public ImgInfo redact(ImgInfo value) {
            Builder builder = value.toBuilder();
            if (builder.thirdPartyInfo != null) {
                builder.thirdPartyInfo = ThirdPartyInfo.ADAPTER.redact(builder.thirdPartyInfo);
            }

            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
