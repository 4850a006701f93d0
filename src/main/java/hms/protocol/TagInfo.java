/*
 * Immutable protobuf message with three optional values (a uint32 id, a bytes name and a uint32
 * type), plus any unrecognised fields kept from decoding. TagInfoAdapter writes tags 1, 2 and 3 in
 * order and then the kept unknown bytes. It reads by filling a Builder tag by tag until the reader
 * reports the end. toBuilder and Builder.buildMessage convert in each direction, so any change is
 * made on a copy. equals and hashCode include the unknown fields, while toString lists only the
 * known fields that are not null.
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

public final class TagInfo extends AndroidMessage<TagInfo, TagInfo.Builder> {
    public static final ProtoAdapter<TagInfo> ADAPTER = new TagInfoAdapter();
    /**
     * ADAPTER is declared on an earlier line, so static initialisation has already built it when
     * it is passed here. A Parcel then carries the message in its protobuf encoding.
     */
    public static final Parcelable.Creator<TagInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * The constructor and Builder never fill in these defaults, so a field that is not set stays
     * null.
     */
    public static final Integer DEFAULT_TAG_ID = Integer.valueOf(0);
    public static final ByteString DEFAULT_TAG_NAME = ByteString.EMPTY;
    public static final Integer DEFAULT_TAG_TYPE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer tagId;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString tagName;

    /**
     * tagType is carried as a plain uint32 Integer rather than a TagType constant, so any number
     * survives a decode and re-encode unchanged, including numbers that TagType.fromValue maps to
     * null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer tagType;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public TagInfo(Integer tagId, ByteString tagName, Integer tagType) {
        this(tagId, tagName, tagType, ByteString.EMPTY);
    }

    public TagInfo(Integer tagId, ByteString tagName, Integer tagType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tagId = tagId;
        this.tagName = tagName;
        this.tagType = tagType;
    }

    /**
     * Copies the three fields and the unknown fields into a new Builder. Rebuilding without
     * clearing the builder therefore keeps those unknown bytes.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.tagId = this.tagId;
        builder.tagName = this.tagName;
        builder.tagType = this.tagType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TagInfo)) {
            return false;
        }
        TagInfo tagInfo = (TagInfo) obj;
        // Internal.equals treats two nulls as equal, so messages with the same values, the same
        // null fields and identical unknown bytes compare equal.
        if (!(unknownFields().equals(tagInfo.unknownFields()) && Internal.equals(this.tagId, tagInfo.tagId) && Internal.equals(this.tagName, tagInfo.tagName) && Internal.equals(this.tagType, tagInfo.tagType))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a hash that works out to exactly 0 is recomputed on every call. The fold is ((unknown*37
        // + tagId)*37 + tagName)*37 + tagType, with null counted as 0.
        int result = this.hashCode;
        if (result == 0) {
            result = ((((((unknownFields().hashCode() * 37) + (this.tagId != null ? this.tagId.hashCode() : 0)) * 37) + (this.tagName != null ? this.tagName.hashCode() : 0)) * 37) + (this.tagType != null ? this.tagType.hashCode() : 0));
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Example: with only tagId set to 5, the buffer holds ", uint32_tag_id=5" and the result
        // is "TagInfo{uint32_tag_id=5}". With every field null, the buffer is empty and the result
        // is "TagInfo{}".
        StringBuilder stringBuilder = new StringBuilder();
        if (this.tagId != null) {
            stringBuilder.append(", uint32_tag_id=");
            stringBuilder.append(this.tagId);
        }
        if (this.tagName != null) {
            stringBuilder.append(", bytes_tag_name=");
            stringBuilder.append(this.tagName);
        }
        if (this.tagType != null) {
            stringBuilder.append(", uint32_tag_type=");
            stringBuilder.append(this.tagType);
        }
        // the leading ", " of the first field is replaced by the message name
        return stringBuilder.replace(0, 2, "TagInfo{").append('}').toString();
    }

    /**
     * This class extends the raw ProtoAdapter type, so the overrides take Object and cast to
     * TagInfo. Passing any other type throws ClassCastException.
     */
    private static final class TagInfoAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            return decodeMessage(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            encodeMessage(protoWriter, (TagInfo) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            return sizeOf((TagInfo) obj);
        }

        @Override
        public Object redact(Object obj) {
            return redactValue((TagInfo) obj);
        }

        public TagInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TagInfo.class);
        }

        /**
         * This must match the bytes encodeMessage writes, because Wire uses it as the length
         * prefix when the message is nested. A null field adds 0, since encodedSizeWithTag skips
         * null.
         */
        public int sizeOf(TagInfo tagInfo) {
            return ((ProtoAdapter.UINT32.encodedSizeWithTag(1, tagInfo.tagId) + ProtoAdapter.BYTES.encodedSizeWithTag(2, tagInfo.tagName)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, tagInfo.tagType)) + tagInfo.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, TagInfo tagInfo) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, tagInfo.tagId);
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 2, tagInfo.tagName);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 3, tagInfo.tagType);
            // Unknown bytes are written after tag 3, so decoding and then re-encoding keeps tags
            // this class does not declare.
            protoWriter.writeBytes(tagInfo.unknownFields());
        }

        public TagInfo decodeMessage(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage has to go back to endMessage once nextTag returns -1.
            // Only then is the reader moved past this message.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // If a tag appears twice, the setter overwrites the earlier value, so
                            // the last occurrence wins.
                            builder.setTagId(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 2:
                            builder.setTagName(ProtoAdapter.BYTES.decode(protoReader));
                            break;
                        case 3:
                            builder.setTagType(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        default:
                            // An unrecognised tag is read with the raw adapter for its wire
                            // encoding and stored on the builder. buildMessage then returns it as
                            // part of unknownFields.
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.buildMessage();
                }
            }
        }

        /**
         * Only unknown fields are dropped; tagId, tagName and tagType are copied unchanged.
         */
        public TagInfo redactValue(TagInfo tagInfo) {
            Builder toBuilder = tagInfo.toBuilder();
            toBuilder.clearUnknownFields();
            return toBuilder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<TagInfo, Builder> {

        public Integer tagId;

        public ByteString tagName;

        public Integer tagType;

        @Override
        public TagInfo build() {
            return buildMessage();
        }

        public Builder setTagId(Integer tagId) {
            this.tagId = tagId;
            return this;
        }

        public Builder setTagName(ByteString tagName) {
            this.tagName = tagName;
            return this;
        }

        public Builder setTagType(Integer tagType) {
            this.tagType = tagType;
            return this;
        }

        public TagInfo buildMessage() {
            return new TagInfo(this.tagId, this.tagName, this.tagType, super.buildUnknownFields());
        }
    }
}
