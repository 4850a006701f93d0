/*
 * Defines an immutable Wire protobuf message with five optional string fields at tags 1 to 5:
 * tagId, name, url, backgroundColor and defaultIcon. It can also be passed as an Android
 * Parcelable through CREATOR. The nested adapter decodes by reading tags in any order into a
 * Builder, and encodes by writing the five fields in tag order followed by the preserved unknown
 * bytes. computeEncodedSize sums the same six parts, so the size it reports matches encode. Values
 * are changed only by copying with toBuilder, setting fields and calling buildTagModel.
 */
package hms.protocol;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Message;

//标签的model
public final class TagModel extends AndroidMessage {
    /**
     * Every field is nullable, and a null field is left out of the encoding entirely instead of
     * being sent as an empty string.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String tagId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String url;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String backgroundColor;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String defaultIcon;
    /**
     * ADAPTER is initialized before the static block runs, because newCreator needs a non-null
     * adapter.
     */
    public static final ProtoAdapter<TagModel> ADAPTER = new TagModel.TagModelAdapter();
    public static final Parcelable.Creator<TagModel> CREATOR;
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_TAG_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_BACKGROUND_COLOR = "";
    public static final String DEFAULT_DEFAULT_ICON = "";

    @Override
    public Builder newBuilder() {
        return this.toBuilder();
    }

    public TagModel(@Nullable String tagId, @Nullable String name, @Nullable String url, @Nullable String backgroundColor, @Nullable String defaultIcon) {
        this(tagId, name, url, backgroundColor, defaultIcon, ByteString.EMPTY);
    }

    /**
     * The unknown bytes are stored so that tags beyond 5 survive when the message is decoded and
     * re-encoded.
     */
    public TagModel(@Nullable String tagId, @Nullable String name, @Nullable String url, @Nullable String backgroundColor, @Nullable String defaultIcon, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tagId = tagId;
        this.name = name;
        this.url = url;
        this.backgroundColor = backgroundColor;
        this.defaultIcon = defaultIcon;
    }

    public TagModel.Builder toBuilder() {
        TagModel.Builder builder = new TagModel.Builder();
        builder.tagId = this.tagId;
        builder.name = this.name;
        builder.url = this.url;
        builder.backgroundColor = this.backgroundColor;
        builder.defaultIcon = this.defaultIcon;
        // Both the known fields and the unknown bytes are copied, so building straight away gives
        // a message equal to this one.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TagModel)) {
            return false;
        } else {
            TagModel o = (TagModel) other;
            // Every one of the five fields and the unknown bytes must match for two tags to be
            // equal; a null field equals only another null.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.tagId, o.tagId) && Internal.equals(this.name, o.name) && Internal.equals(this.url, o.url) && Internal.equals(this.backgroundColor, o.backgroundColor) && Internal.equals(this.defaultIcon, o.defaultIcon);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Fields are folded in tag order as result * 37 + field hash, with 0 for null. With
            // every field null, the result is the unknown-field hash times 37 to the fifth power,
            // wrapping on int overflow. A computed 0 is not cached, so it is recomputed on each
            // call.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.tagId != null ? this.tagId.hashCode() : 0);
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
            result = result * 37 + (this.backgroundColor != null ? this.backgroundColor.hashCode() : 0);
            result = result * 37 + (this.defaultIcon != null ? this.defaultIcon.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.tagId != null) {
            builder.append(", tagId=");
            builder.append(this.tagId);
        }
        if (this.name != null) {
            builder.append(", name=");
            builder.append(this.name);
        }
        if (this.url != null) {
            builder.append(", url=");
            builder.append(this.url);
        }
        if (this.backgroundColor != null) {
            builder.append(", backgroundColor=");
            builder.append(this.backgroundColor);
        }
        if (this.defaultIcon != null) {
            // The label written here is what appears in the output for defaultIcon.
            builder.append(", defualtIcon=");
            builder.append(this.defaultIcon);
        }
        // Only non-null fields appear, each starting with ", ", and the first two characters are
        // then replaced by the header. For example, tagId "7" and name "ab" give TagModel{tagId=7,
        // name=ab}, and an all-null model gives TagModel{}.
        return builder.replace(0, 2, "TagModel{").append('}').toString();
    }

    static {
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    private static final class TagModelAdapter extends ProtoAdapter<TagModel> {
        public TagModelAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TagModel.class);
        }

        @Override
        public TagModel decode(ProtoReader reader) throws IOException {
            return readMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, TagModel value) throws IOException {
            writeFields(writer, value);
        }

        @Override
        public int encodedSize(TagModel value) {
            return computeEncodedSize(value);
        }

        @Override
        public TagModel redact(TagModel value) {
            return redactFields(value);
        }

        public int computeEncodedSize(TagModel value) {
            // Each present field costs one key byte, since tags 1 to 5 fit in one, plus a length
            // byte for short strings and then its bytes. For example, tagId "7" and name "ab",
            // with the rest null, come to 3 + 4 = 7 bytes, plus the unknown bytes.
            return STRING.encodedSizeWithTag(1, value.tagId)
                    + STRING.encodedSizeWithTag(2, value.name)
                    + STRING.encodedSizeWithTag(3, value.url)
                    + STRING.encodedSizeWithTag(4, value.backgroundColor)
                    + STRING.encodedSizeWithTag(5, value.defaultIcon) + value.unknownFields().size();
        }

        public void writeFields(ProtoWriter writer, TagModel value) throws IOException {
            // The write order is fixed by tag number, while readMessage accepts any order.
            STRING.encodeWithTag(writer, 1, value.tagId);
            STRING.encodeWithTag(writer, 2, value.name);
            STRING.encodeWithTag(writer, 3, value.url);
            STRING.encodeWithTag(writer, 4, value.backgroundColor);
            STRING.encodeWithTag(writer, 5, value.defaultIcon);
            // Unknown bytes are appended last, which is also how computeEncodedSize counts them.
            writer.writeBytes(value.unknownFields());
        }

        public TagModel readMessage(ProtoReader reader) throws IOException {
            TagModel.Builder builder = new TagModel.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        // The reader scope must be closed before the build; fields never seen stay
                        // null in the builder.
                        reader.endMessage(token);
                        return builder.buildTagModel();
                    }

                    switch (tag) {
                        case 1:
                            // If a tag repeats, the setter overwrites, so the last occurrence
                            // wins.
                            builder.setTagId(STRING.decode(reader));
                            break;
                        case 2:
                            builder.setName(STRING.decode(reader));
                            break;
                        case 3:
                            builder.setUrl(STRING.decode(reader));
                            break;
                        case 4:
                            builder.setBackgroundColor(STRING.decode(reader));
                            break;
                        case 5:
                            builder.setDefaultIcon(STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Tags other than 1 to 5 are decoded with the encoding the reader
                            // reports and kept, not discarded.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public TagModel redactFields(TagModel value) {
            TagModel.Builder builder = value.toBuilder();
            // Redaction removes only the unknown bytes; all five string fields are copied through.
            builder.clearUnknownFields();
            return builder.buildTagModel();
        }
    }

    public static final class Builder extends Message.Builder {
        /**
         * These are public and mutable, so toBuilder and readMessage can assign them directly;
         * buildTagModel snapshots them into a new final message.
         */
        public String tagId;
        public String name;
        public String url;
        public String backgroundColor;
        public String defaultIcon;

        public Builder() {
        }

        public TagModel.Builder setTagId(String tagId) {
            this.tagId = tagId;
            return this;
        }

        public TagModel.Builder setName(String name) {
            this.name = name;
            return this;
        }

        public TagModel.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public TagModel.Builder setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public TagModel.Builder setDefaultIcon(String defaultIcon) {
            this.defaultIcon = defaultIcon;
            return this;
        }

        public TagModel buildTagModel() {
            // Each call creates a separate message, so the builder can be reused after building.
            return new TagModel(this.tagId, this.name, this.url, this.backgroundColor, this.defaultIcon, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            // This returns the base Message type; call buildTagModel when a typed TagModel is
            // needed.
            return this.buildTagModel();
        }
    }
}
