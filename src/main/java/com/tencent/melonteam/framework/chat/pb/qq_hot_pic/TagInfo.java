/*
 * Describes one tag as three optional fields: an unsigned 32-bit id under field 1, a raw-byte name
 * under field 2 and an unsigned 32-bit type under field 3. It converts this to and from protobuf
 * bytes. ADAPTER encodes the fields in tag order followed by any preserved unknown bytes, and
 * decodes into a Builder whose build produces the immutable message. The fields are declared in
 * the order 2, 1, 3, but constructors, encoding and decoding follow tag order 1, 2, 3. Equality
 * and the cached hash cover the unknown bytes as well.
 */
package com.tencent.melonteam.framework.chat.pb.qq_hot_pic;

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
    public static final ProtoAdapter<TagInfo> ADAPTER = new ProtoAdapter_TagInfo();
    public static final Parcelable.Creator<TagInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Defaults for the three fields; the constructor and builder store whatever they are given,
     * null included, so these are not filled in on their own.
     */
    public static final ByteString DEFAULT_BYTES_TAG_NAME = ByteString.EMPTY;
    public static final Integer DEFAULT_UINT32_TAG_ID = 0;
    public static final Integer DEFAULT_UINT32_TAG_TYPE = 0;
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString bytes_tag_name;
    /**
     * UINT32 values are held in a signed Integer, so a wire value above Integer.MAX_VALUE reads
     * back negative; 4294967295 decodes as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_tag_id;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_tag_type;

    /**
     * Parameters follow tag order (id, name, type), not the order in which the fields are
     * declared.
     */
    public TagInfo(Integer uint32_tag_id, ByteString bytes_tag_name, Integer uint32_tag_type) {
        this(uint32_tag_id, bytes_tag_name, uint32_tag_type, ByteString.EMPTY);
    }

    public TagInfo(Integer uint32_tag_id, ByteString bytes_tag_name, Integer uint32_tag_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uint32_tag_id = uint32_tag_id;
        this.bytes_tag_name = bytes_tag_name;
        this.uint32_tag_type = uint32_tag_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uint32_tag_id = this.uint32_tag_id;
        builder.bytes_tag_name = this.bytes_tag_name;
        builder.uint32_tag_type = this.uint32_tag_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TagInfo)) {
            return false;
        }
        TagInfo o = (TagInfo) other;
        // Unrecognised bytes take part in equality alongside the three fields.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.uint32_tag_id, o.uint32_tag_id) || !Internal.equals(this.bytes_tag_name, o.bytes_tag_name) || !Internal.equals(this.uint32_tag_type, o.uint32_tag_type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not computed. With an
        // unknown-fields hash of 1, id 2, no name and type 3, it is ((1*37+2)*37+0)*37+3 = 53394.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int computed = (((((unknownFields().hashCode() * 37) + (this.uint32_tag_id != null ? this.uint32_tag_id.hashCode() : 0)) * 37) + (this.bytes_tag_name != null ? this.bytes_tag_name.hashCode() : 0)) * 37) + (this.uint32_tag_type != null ? this.uint32_tag_type.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uint32_tag_id != null) {
            builder.append(", uint32_tag_id=");
            builder.append(this.uint32_tag_id);
        }
        if (this.bytes_tag_name != null) {
            builder.append(", bytes_tag_name=");
            builder.append(this.bytes_tag_name);
        }
        if (this.uint32_tag_type != null) {
            builder.append(", uint32_tag_type=");
            builder.append(this.uint32_tag_type);
        }
        // Only non-null fields appear, and the first leading comma and space becomes TagInfo{. So
        // an id of 7 alone prints TagInfo{uint32_tag_id=7}.
        return builder.replace(0, 2, "TagInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_TagInfo extends ProtoAdapter<TagInfo> {
        public ProtoAdapter_TagInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, TagInfo.class);
        }

        @Override
        public int encodedSize(TagInfo value) {
            // Must match encode exactly; null fields add nothing and the unknown bytes add their
            // own length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uint32_tag_id) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.bytes_tag_name) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uint32_tag_type) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TagInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uint32_tag_id);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.bytes_tag_name);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uint32_tag_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TagInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // A return of -1 means the message is exhausted; each known tag overwrites any
                // earlier value for it.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.uint32_tag_id(ProtoAdapter.UINT32.decode(reader));
                } else if (tag == 2) {
                    builder.bytes_tag_name(ProtoAdapter.BYTES.decode(reader));
                } else if (tag != 3) {
                    // Tags other than 1, 2 and 3 are read by their wire type and kept as unknown
                    // bytes that encode writes back.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.uint32_tag_type(ProtoAdapter.UINT32.decode(reader));
                }
            }
        }

        @Override
        public TagInfo redact(TagInfo value) {
            // No field here holds a nested message, so redaction keeps all three values and only
            // strips the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<TagInfo, Builder> {
        public ByteString bytes_tag_name;
        public Integer uint32_tag_id;
        public Integer uint32_tag_type;

        public Builder uint32_tag_id(Integer uint32_tag_id) {
            this.uint32_tag_id = uint32_tag_id;
            return this;
        }

        public Builder bytes_tag_name(ByteString bytes_tag_name) {
            this.bytes_tag_name = bytes_tag_name;
            return this;
        }

        public Builder uint32_tag_type(Integer uint32_tag_type) {
            this.uint32_tag_type = uint32_tag_type;
            return this;
        }

        @Override
        public TagInfo build() {
            // Nothing is required, so build always succeeds and leaves unset fields null.
            return new TagInfo(this.uint32_tag_id, this.bytes_tag_name, this.uint32_tag_type, super.buildUnknownFields());
        }
    }
}
