/*
 * Immutable protobuf message holding seventeen optional fields, some preview values and some video
 * values, stored as raw bytes or unsigned 32- and 64-bit integers, on the Wire runtime and
 * Parcelable on Android. Builder gathers values, and buildMessage passes them with any unknown
 * bytes to the full constructor. The nested Adapter sizes and writes the fields in tag order 1 to
 * 17, followed by the kept unknown bytes. Reading goes the other way: decode walks the tags with a
 * switch and fills a fresh Builder. toBuilder copies a message into a new Builder, which is how
 * newBuilder and redact derive altered copies.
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

public final class VideoInfo2 extends AndroidMessage<VideoInfo2, VideoInfo2.Builder> {
    /**
     * ADAPTER must stay above CREATOR: static fields initialize in order, and newCreator on the
     * next line receives ADAPTER's current value.
     */
    public static final ProtoAdapter<VideoInfo2> ADAPTER = new Adapter();
    public static final Parcelable.Creator<VideoInfo2> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Decode and Builder never apply these defaults; a field whose tag is absent stays null, and
     * null fields are skipped when encoding.
     */
    public static final ByteString DEFAULT_PREVIEW_MD5 = ByteString.EMPTY;
    public static final Long DEFAULT_PREVIEW_SIZE = 0L;
    public static final Integer DEFAULT_PREVIEW_WIDTH = 0;
    public static final Integer DEFAULT_PREVIEW_HEIGHT = 0;
    public static final ByteString DEFAULT_PREVIEW_UUID = ByteString.EMPTY;
    public static final Integer DEFAULT_VIDEO_INDEX = 0;
    public static final ByteString DEFAULT_JUMP_ICON = ByteString.EMPTY;
    public static final ByteString DEFAULT_JUMP_URL = ByteString.EMPTY;
    public static final ByteString DEFAULT_VIDEO_NAME = ByteString.EMPTY;
    public static final ByteString DEFAULT_VIDEO_SOURCE = ByteString.EMPTY;
    public static final Long DEFAULT_VIDEO_LENGTH = 0L;
    public static final Integer DEFAULT_VIDEO_WIDTH = 0;
    public static final Integer DEFAULT_VIDEO_HEIGHT = 0;
    public static final ByteString DEFAULT_VIDEO_UUID = ByteString.EMPTY;
    public static final ByteString DEFAULT_VIDEO_MD5 = ByteString.EMPTY;
    public static final ByteString DEFAULT_CERTIFICATED_ICON = ByteString.EMPTY;
    public static final Long DEFAULT_VIDEO_SIZE = 0L;
    /**
     * Tags 1 to 5 carry the preview values. Each annotation's tag must equal the number used for
     * that field in encodedSize, encode and decode, or a round trip would move values between
     * fields.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString bytes_preview_md5;
    /**
     * UINT64 is unsigned on the wire but Long is signed, so a wire value above Long.MAX_VALUE,
     * such as 2^64 - 1, reads back as a negative Long (-1 in that case).
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long uint64_preview_size;
    /**
     * UINT32 is unsigned on the wire but stored in a signed Integer: the wire value 4294967295
     * decodes as -1, and encoding -1 writes a 5-byte varint. Widths and heights above 2147483647
     * therefore show as negative.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer uint32_preview_width;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer uint32_preview_height;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString bytes_preview_uuid;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer uint32_video_index;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString bytes_jump_icon;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString bytes_jump_url;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString bytes_video_name;
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString bytes_video_source;
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long uint64_video_length;
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer uint32_video_width;
    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer uint32_video_height;
    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString bytes_video_uuid;
    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString bytes_video_md5;
    /**
     * Tags 16 and 17 need 2-byte keys, because the key is tag << 3 | wireType: (16 << 3) | 2 = 130
     * and (17 << 3) | 0 = 136, both above the 127 that fits in one varint byte. Tags 1 to 15 need
     * only 1 key byte.
     */
    @WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString bytes_certificated_icon;
    @WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long uint64_video_size;

    /**
     * Each call makes a new copy through toBuilder, so editing the returned Builder never changes
     * this message.
     */
    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Arguments follow tag order 1 to 17. Several neighbours share a type (ByteString, Integer,
     * Long), so the compiler would not catch two of them swapped. Unknown fields start empty.
     */
    public VideoInfo2(ByteString bytes_preview_md5, Long uint64_preview_size, Integer uint32_preview_width, Integer uint32_preview_height, ByteString bytes_preview_uuid, Integer uint32_video_index, ByteString bytes_jump_icon, ByteString bytes_jump_url, ByteString bytes_video_name, ByteString bytes_video_source, Long uint64_video_length, Integer uint32_video_width, Integer uint32_video_height, ByteString bytes_video_uuid, ByteString bytes_video_md5, ByteString bytes_certificated_icon, Long uint64_video_size) {
        this(bytes_preview_md5, uint64_preview_size, uint32_preview_width, uint32_preview_height, bytes_preview_uuid, uint32_video_index, bytes_jump_icon, bytes_jump_url, bytes_video_name, bytes_video_source, uint64_video_length, uint32_video_width, uint32_video_height, bytes_video_uuid, bytes_video_md5, bytes_certificated_icon, uint64_video_size, ByteString.EMPTY);
    }

    /**
     * The base class keeps unknownFields so that encode can write them back and equals and
     * hashCode can include them.
     */
    public VideoInfo2(ByteString bytes_preview_md5, Long uint64_preview_size, Integer uint32_preview_width, Integer uint32_preview_height, ByteString bytes_preview_uuid, Integer uint32_video_index, ByteString bytes_jump_icon, ByteString bytes_jump_url, ByteString bytes_video_name, ByteString bytes_video_source, Long uint64_video_length, Integer uint32_video_width, Integer uint32_video_height, ByteString bytes_video_uuid, ByteString bytes_video_md5, ByteString bytes_certificated_icon, Long uint64_video_size, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bytes_preview_md5 = bytes_preview_md5;
        this.uint64_preview_size = uint64_preview_size;
        this.uint32_preview_width = uint32_preview_width;
        this.uint32_preview_height = uint32_preview_height;
        this.bytes_preview_uuid = bytes_preview_uuid;
        this.uint32_video_index = uint32_video_index;
        this.bytes_jump_icon = bytes_jump_icon;
        this.bytes_jump_url = bytes_jump_url;
        this.bytes_video_name = bytes_video_name;
        this.bytes_video_source = bytes_video_source;
        this.uint64_video_length = uint64_video_length;
        this.uint32_video_width = uint32_video_width;
        this.uint32_video_height = uint32_video_height;
        this.bytes_video_uuid = bytes_video_uuid;
        this.bytes_video_md5 = bytes_video_md5;
        this.bytes_certificated_icon = bytes_certificated_icon;
        this.uint64_video_size = uint64_video_size;
    }

    /**
     * Field references are copied as they are, which is harmless because ByteString, Long and
     * Integer are immutable. addUnknownFields carries over the extra tags, so a builder round trip
     * keeps them.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.bytes_preview_md5 = this.bytes_preview_md5;
        builder.uint64_preview_size = this.uint64_preview_size;
        builder.uint32_preview_width = this.uint32_preview_width;
        builder.uint32_preview_height = this.uint32_preview_height;
        builder.bytes_preview_uuid = this.bytes_preview_uuid;
        builder.uint32_video_index = this.uint32_video_index;
        builder.bytes_jump_icon = this.bytes_jump_icon;
        builder.bytes_jump_url = this.bytes_jump_url;
        builder.bytes_video_name = this.bytes_video_name;
        builder.bytes_video_source = this.bytes_video_source;
        builder.uint64_video_length = this.uint64_video_length;
        builder.uint32_video_width = this.uint32_video_width;
        builder.uint32_video_height = this.uint32_video_height;
        builder.bytes_video_uuid = this.bytes_video_uuid;
        builder.bytes_video_md5 = this.bytes_video_md5;
        builder.bytes_certificated_icon = this.bytes_certificated_icon;
        builder.uint64_video_size = this.uint64_video_size;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Comparison stops at the first mismatch, starting with the unknown-field bytes. Two messages
     * with the same declared fields but different extra tags are therefore unequal.
     * Internal.equals counts two nulls as equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof VideoInfo2)) {
            return false;
        }
        VideoInfo2 o = (VideoInfo2) other;
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.bytes_preview_md5, o.bytes_preview_md5) || !Internal.equals(this.uint64_preview_size, o.uint64_preview_size) || !Internal.equals(this.uint32_preview_width, o.uint32_preview_width) || !Internal.equals(this.uint32_preview_height, o.uint32_preview_height) || !Internal.equals(this.bytes_preview_uuid, o.bytes_preview_uuid) || !Internal.equals(this.uint32_video_index, o.uint32_video_index) || !Internal.equals(this.bytes_jump_icon, o.bytes_jump_icon) || !Internal.equals(this.bytes_jump_url, o.bytes_jump_url) || !Internal.equals(this.bytes_video_name, o.bytes_video_name) || !Internal.equals(this.bytes_video_source, o.bytes_video_source) || !Internal.equals(this.uint64_video_length, o.uint64_video_length) || !Internal.equals(this.uint32_video_width, o.uint32_video_width) || !Internal.equals(this.uint32_video_height, o.uint32_video_height) || !Internal.equals(this.bytes_video_uuid, o.bytes_video_uuid) || !Internal.equals(this.bytes_video_md5, o.bytes_video_md5) || !Internal.equals(this.bytes_certificated_icon, o.bytes_certificated_icon) || !Internal.equals(this.uint64_video_size, o.uint64_video_size)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * hash that is truly 0 is recomputed on each call. Each field folds in as result*37 +
     * fieldHash, with null counting 0 and int overflow wrapping silently.
     */
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int result = ((((((((((((((((((((((((((((((((unknownFields().hashCode() * 37) + (this.bytes_preview_md5 != null ? this.bytes_preview_md5.hashCode() : 0)) * 37) + (this.uint64_preview_size != null ? this.uint64_preview_size.hashCode() : 0)) * 37) + (this.uint32_preview_width != null ? this.uint32_preview_width.hashCode() : 0)) * 37) + (this.uint32_preview_height != null ? this.uint32_preview_height.hashCode() : 0)) * 37) + (this.bytes_preview_uuid != null ? this.bytes_preview_uuid.hashCode() : 0)) * 37) + (this.uint32_video_index != null ? this.uint32_video_index.hashCode() : 0)) * 37) + (this.bytes_jump_icon != null ? this.bytes_jump_icon.hashCode() : 0)) * 37) + (this.bytes_jump_url != null ? this.bytes_jump_url.hashCode() : 0)) * 37) + (this.bytes_video_name != null ? this.bytes_video_name.hashCode() : 0)) * 37) + (this.bytes_video_source != null ? this.bytes_video_source.hashCode() : 0)) * 37) + (this.uint64_video_length != null ? this.uint64_video_length.hashCode() : 0)) * 37) + (this.uint32_video_width != null ? this.uint32_video_width.hashCode() : 0)) * 37) + (this.uint32_video_height != null ? this.uint32_video_height.hashCode() : 0)) * 37) + (this.bytes_video_uuid != null ? this.bytes_video_uuid.hashCode() : 0)) * 37) + (this.bytes_video_md5 != null ? this.bytes_video_md5.hashCode() : 0)) * 37) + (this.bytes_certificated_icon != null ? this.bytes_certificated_icon.hashCode() : 0)) * 37;
        // The big expression above already multiplies by 37 after bytes_certificated_icon, so
        // adding the last field's hash here matches one more fold step. With only
        // uint64_video_size = 5 set, the final step adds Long.hashCode(5) = 5.
        Long videoSize = this.uint64_video_size;
        int result2 = result + (videoSize != null ? videoSize.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        // Each present field is appended after a ", " separator, and the replace below swaps those
        // first two chars for the name prefix. If every field is null the buffer is empty, replace
        // clamps its end to 0, and only the prefix and braces remain.
        StringBuilder builder = new StringBuilder();
        if (this.bytes_preview_md5 != null) {
            builder.append(", bytes_preview_md5=");
            builder.append(this.bytes_preview_md5);
        }
        if (this.uint64_preview_size != null) {
            builder.append(", uint64_preview_size=");
            builder.append(this.uint64_preview_size);
        }
        if (this.uint32_preview_width != null) {
            builder.append(", uint32_preview_width=");
            builder.append(this.uint32_preview_width);
        }
        if (this.uint32_preview_height != null) {
            builder.append(", uint32_preview_height=");
            builder.append(this.uint32_preview_height);
        }
        if (this.bytes_preview_uuid != null) {
            builder.append(", bytes_preview_uuid=");
            builder.append(this.bytes_preview_uuid);
        }
        if (this.uint32_video_index != null) {
            builder.append(", uint32_video_index=");
            builder.append(this.uint32_video_index);
        }
        if (this.bytes_jump_icon != null) {
            builder.append(", bytes_jump_icon=");
            builder.append(this.bytes_jump_icon);
        }
        if (this.bytes_jump_url != null) {
            builder.append(", bytes_jump_url=");
            builder.append(this.bytes_jump_url);
        }
        if (this.bytes_video_name != null) {
            builder.append(", bytes_video_name=");
            builder.append(this.bytes_video_name);
        }
        if (this.bytes_video_source != null) {
            builder.append(", bytes_video_source=");
            builder.append(this.bytes_video_source);
        }
        if (this.uint64_video_length != null) {
            builder.append(", uint64_video_length=");
            builder.append(this.uint64_video_length);
        }
        if (this.uint32_video_width != null) {
            builder.append(", uint32_video_width=");
            builder.append(this.uint32_video_width);
        }
        if (this.uint32_video_height != null) {
            builder.append(", uint32_video_height=");
            builder.append(this.uint32_video_height);
        }
        if (this.bytes_video_uuid != null) {
            builder.append(", bytes_video_uuid=");
            builder.append(this.bytes_video_uuid);
        }
        if (this.bytes_video_md5 != null) {
            builder.append(", bytes_video_md5=");
            builder.append(this.bytes_video_md5);
        }
        if (this.bytes_certificated_icon != null) {
            builder.append(", bytes_certificated_icon=");
            builder.append(this.bytes_certificated_icon);
        }
        if (this.uint64_video_size != null) {
            builder.append(", uint64_video_size=");
            builder.append(this.uint64_video_size);
        }
        // Replace the leading ", " with the type name
        StringBuilder replace = builder.replace(0, 2, "VideoInfo{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Field order here differs from tag order but is harmless: buildMessage and toBuilder match
     * fields by name, not by position.
     */
    public static final class Builder extends Message.Builder<VideoInfo2, Builder> {
        public ByteString bytes_certificated_icon;
        public ByteString bytes_jump_icon;
        public ByteString bytes_jump_url;
        public ByteString bytes_preview_md5;
        public ByteString bytes_preview_uuid;
        public ByteString bytes_video_md5;
        public ByteString bytes_video_name;
        public ByteString bytes_video_source;
        public ByteString bytes_video_uuid;
        public Long uint64_preview_size;
        public Long uint64_video_length;
        public Long uint64_video_size;
        public Integer uint32_preview_height;
        public Integer uint32_preview_width;
        public Integer uint32_video_height;
        public Integer uint32_video_index;
        public Integer uint32_video_width;

        /**
         * No field is required, so building from an empty Builder gives a message whose seventeen
         * fields are all null.
         */
        @Override
        public VideoInfo2 build() {
            return buildMessage();
        }

        /**
         * Each setter returns this so calls can be chained. Passing null clears the field, and
         * encode will then skip it.
         */
        public Builder setPreviewMd5(ByteString value) {
            this.bytes_preview_md5 = value;
            return this;
        }

        public Builder setPreviewSize(Long value) {
            this.uint64_preview_size = value;
            return this;
        }

        public Builder setPreviewWidth(Integer value) {
            this.uint32_preview_width = value;
            return this;
        }

        public Builder setPreviewHeight(Integer value) {
            this.uint32_preview_height = value;
            return this;
        }

        public Builder setPreviewUuid(ByteString value) {
            this.bytes_preview_uuid = value;
            return this;
        }

        public Builder setVideoIndex(Integer value) {
            this.uint32_video_index = value;
            return this;
        }

        public Builder setJumpIcon(ByteString value) {
            this.bytes_jump_icon = value;
            return this;
        }

        public Builder setJumpUrl(ByteString value) {
            this.bytes_jump_url = value;
            return this;
        }

        public Builder setVideoName(ByteString value) {
            this.bytes_video_name = value;
            return this;
        }

        public Builder setVideoSource(ByteString value) {
            this.bytes_video_source = value;
            return this;
        }

        public Builder setVideoLength(Long value) {
            this.uint64_video_length = value;
            return this;
        }

        public Builder setVideoWidth(Integer value) {
            this.uint32_video_width = value;
            return this;
        }

        public Builder setVideoHeight(Integer value) {
            this.uint32_video_height = value;
            return this;
        }

        public Builder setVideoUuid(ByteString value) {
            this.bytes_video_uuid = value;
            return this;
        }

        public Builder setVideoMd5(ByteString value) {
            this.bytes_video_md5 = value;
            return this;
        }

        public Builder setCertificatedIcon(ByteString value) {
            this.bytes_certificated_icon = value;
            return this;
        }

        public Builder setVideoSize(Long value) {
            this.uint64_video_size = value;
            return this;
        }

        /**
         * Field values pass in tag order to the full constructor, together with the unknown bytes
         * gathered by addUnknownField or addUnknownFields.
         */
        public VideoInfo2 buildMessage() {
            return new VideoInfo2(this.bytes_preview_md5, this.uint64_preview_size, this.uint32_preview_width, this.uint32_preview_height, this.bytes_preview_uuid, this.uint32_video_index, this.bytes_jump_icon, this.bytes_jump_url, this.bytes_video_name, this.bytes_video_source, this.uint64_video_length, this.uint32_video_width, this.uint32_video_height, this.bytes_video_uuid, this.bytes_video_md5, this.bytes_certificated_icon, this.uint64_video_size, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is the wire type this message uses when nested in another message: a key,
     * then a varint byte count, then the encoded body.
     */
    private static final class Adapter extends ProtoAdapter<VideoInfo2> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoInfo2.class);
        }

        /**
         * Null fields add 0 bytes. Example with only width 1920 (tag 12), size 1000 (tag 17) and a
         * 16-byte bytes_video_md5 (tag 15): tag 12 costs key 1 + varint 2 = 3, tag 17 costs key 2
         * + varint 2 = 4, and tag 15 costs key 1 + length 1 + 16 = 18, giving 25 in total. This
         * sum must match what encode writes.
         */
        @Override
        public int encodedSize(VideoInfo2 value) {
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.bytes_preview_md5) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uint64_preview_size) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uint32_preview_width) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.uint32_preview_height) + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.bytes_preview_uuid) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.uint32_video_index) + ProtoAdapter.BYTES.encodedSizeWithTag(7, value.bytes_jump_icon) + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.bytes_jump_url) + ProtoAdapter.BYTES.encodedSizeWithTag(9, value.bytes_video_name) + ProtoAdapter.BYTES.encodedSizeWithTag(10, value.bytes_video_source) + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.uint64_video_length) + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.uint32_video_width) + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.uint32_video_height) + ProtoAdapter.BYTES.encodedSizeWithTag(14, value.bytes_video_uuid) + ProtoAdapter.BYTES.encodedSizeWithTag(15, value.bytes_video_md5) + ProtoAdapter.BYTES.encodedSizeWithTag(16, value.bytes_certificated_icon) + ProtoAdapter.UINT64.encodedSizeWithTag(17, value.uint64_video_size) + value.unknownFields().size();
        }

        /**
         * Nulls are skipped by encodeWithTag, so only present fields reach the writer, in tag
         * order. The unknown bytes go last, so after a decode and re-encode any foreign tags
         * follow tag 17 whatever their original position.
         */
        @Override
        public void encode(ProtoWriter writer, VideoInfo2 value) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.bytes_preview_md5);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uint64_preview_size);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uint32_preview_width);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.uint32_preview_height);
            ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.bytes_preview_uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.uint32_video_index);
            ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.bytes_jump_icon);
            ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.bytes_jump_url);
            ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.bytes_video_name);
            ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.bytes_video_source);
            ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.uint64_video_length);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.uint32_video_width);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.uint32_video_height);
            ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.bytes_video_uuid);
            ProtoAdapter.BYTES.encodeWithTag(writer, 15, value.bytes_video_md5);
            ProtoAdapter.BYTES.encodeWithTag(writer, 16, value.bytes_certificated_icon);
            ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.uint64_video_size);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Only unknown bytes are removed; all seventeen declared fields, including byte fields,
         * pass through unchanged.
         */
        @Override
        public VideoInfo2 redact(VideoInfo2 value) {
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }

        /**
         * Repeated tags overwrite earlier ones, since each setter just assigns: a message holding
         * tag 6 with 1 and then with 2 gives uint32_video_index = 2.
         */
        @Override
        public VideoInfo2 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 once the reader reaches the end bounded by beginMessage, so
                // this is the only way out of the loop short of an IOException.
                if (nextTag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setPreviewMd5(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 2:
                        builder.setPreviewSize(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setPreviewWidth(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setPreviewHeight(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setPreviewUuid(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 6:
                        builder.setVideoIndex(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setJumpIcon(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 8:
                        builder.setJumpUrl(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 9:
                        builder.setVideoName(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 10:
                        builder.setVideoSource(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 11:
                        builder.setVideoLength(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 12:
                        builder.setVideoWidth(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 13:
                        builder.setVideoHeight(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 14:
                        builder.setVideoUuid(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 15:
                        builder.setVideoMd5(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 16:
                        builder.setCertificatedIcon(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 17:
                        builder.setVideoSize(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // For a tag outside 1 to 17, peekFieldEncoding reads its wire type, and the
                    // matching raw adapter consumes the value so the loop stays aligned. For
                    // example, an unknown varint at tag 18 is stored and written back by encode.
                    default:
                        // Keep fields this message does not declare
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // endMessage must get the same token that beginMessage returned, which closes this
            // message's bounds in the reader before the Builder is turned into the result.
            reader.endMessage(token);
            return builder.buildMessage();
        }
    }
}
