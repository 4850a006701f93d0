/*
 * Describes an image attached to a message as an immutable Wire protobuf message with five
 * optional fields: an image type enum, a URL and a uuid held as raw bytes, and width and height
 * stored as unsigned 64-bit numbers. ImageObjectAdapter does the byte conversion. decode collects
 * fields into an ImageObjectBuilder and finishes with buildMessage. toBuilder copies an instance
 * back into a builder for edits. An image-type number with no ImageType2 constant is not lost:
 * decode keeps it as an unknown field, which encode writes back after the known fields.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

/**
 * 消息中带有的image元素
 */
public final class ImageObject extends AndroidMessage {
    private static final long serialVersion = 0L;
    public static final ProtoAdapter<ImageObject> ADAPTER = new ImageObjectAdapter();
    /**
     * Parcelling reuses ADAPTER's byte form, which is why ADAPTER is initialised on the line
     * above.
     */
    public static final Parcelable.Creator<ImageObject> CREATOR = AndroidMessage.newCreator(ImageObject.ADAPTER);
    public static final ImageType2 DEFAULT_IMAGE_TYPE = ImageType2.INVALID;
    public static final ByteString DEFAULT_URL;
    public static final Long DEFAULT_WIDTH;
    public static final Long DEFAULT_HEIGHT;
    public static final ByteString DEFAULT_UUID;
    /**
     * Set only when the number read for tag 1 maps to an ImageType2 constant; other numbers end up
     * in the unknown fields instead.
     */
    @WireField(tag = 1, adapter = "im.ImageType#ADAPTER")
    public final ImageType2 imageType;
    /**
     * Kept as bytes rather than a String, so no character decoding happens here. Callers decide
     * how to turn it into text.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString url;
    /**
     * UINT64 is read into a signed Long, so sizes above Long.MAX_VALUE would come back negative.
     * The same rule applies to height.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long width;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long height;
    /**
     * Opaque bytes; equality and hashing compare their content.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString uuid;

    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    public ImageObject(ImageType2 imageType, ByteString url, Long width, Long height, ByteString uuid) {
        this(imageType, url, width, height, uuid, ByteString.EMPTY);
    }

    public ImageObject(ImageType2 imageType, ByteString url, Long width, Long height, ByteString uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.imageType = imageType;
        this.url = url;
        this.width = width;
        this.height = height;
        this.uuid = uuid;
    }

    /**
     * The builder gets the same five references plus the unknown-field bytes. Since the message
     * fields are final, edits on the builder create a new message only when buildMessage is
     * called.
     */
    public ImageObject.ImageObjectBuilder toBuilder() {
        ImageObject.ImageObjectBuilder builder = new ImageObject.ImageObjectBuilder();
        builder.imageType = this.imageType;
        builder.url = this.url;
        builder.width = this.width;
        builder.height = this.height;
        builder.uuid = this.uuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ImageObject)) {
            return false;
        } else {
            ImageObject o = (ImageObject)other;
            // All five fields and the unknown fields must match; Internal.equals treats two nulls
            // as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.imageType, o.imageType) && Internal.equals(this.url, o.url) && Internal.equals(this.width, o.width) && Internal.equals(this.height, o.height) && Internal.equals(this.uuid, o.uuid);
        }
    }

    /**
     * Computed lazily and cached in the inherited hashCode field; a true result of 0 is recomputed
     * each time. Each of the five fields is folded in by multiplying the running value by 37 and
     * adding the field hash (0 for null).
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            int result1 = this.unknownFields().hashCode();
            result1 = result1 * 37 + (this.imageType != null?this.imageType.hashCode():0);
            result1 = result1 * 37 + (this.url != null?this.url.hashCode():0);
            result1 = result1 * 37 + (this.width != null?this.width.hashCode():0);
            result1 = result1 * 37 + (this.height != null?this.height.hashCode():0);
            result1 = result1 * 37 + (this.uuid != null?this.uuid.hashCode():0);
            this.hashCode = result1;
            result = result1;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.imageType != null) {
            builder.append(", image_type=").append(this.imageType);
        }

        if(this.url != null) {
            builder.append(", url=").append(this.url);
        }

        if(this.width != null) {
            builder.append(", width=").append(this.width);
        }

        if(this.height != null) {
            builder.append(", height=").append(this.height);
        }

        if(this.uuid != null) {
            builder.append(", uuid=").append(this.uuid);
        }

        // Only non-null fields appear, and the leading ", " of the first one is replaced by the
        // prefix. For example, width 640 and height 480 give "IMImageObject{width=640,
        // height=480}".
        return builder.replace(0, 2, "IMImageObject{").append('}').toString();
    }

    static {
        DEFAULT_URL = ByteString.EMPTY;
        DEFAULT_WIDTH = Long.valueOf(0L);
        DEFAULT_HEIGHT = Long.valueOf(0L);
        DEFAULT_UUID = ByteString.EMPTY;
    }

    private static final class ImageObjectAdapter extends ProtoAdapter<ImageObject> {
        public ImageObjectAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ImageObject.class);
        }

        public int encodedSize(ImageObject value) {
            // Must count exactly what encode writes, because the total becomes the length prefix
            // when this message is nested. Worked size: width 1024 takes a tag byte plus a 2-byte
            // varint, 3 bytes in all; height 768 is likewise 3 bytes. Null fields add nothing.
            return ImageType2.ADAPTER.encodedSizeWithTag(1, value.imageType) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.url) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.width) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.height) + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.uuid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ImageObject value) throws IOException {
            // Fields go out in tag order 1 to 5, followed by the raw unknown-field bytes.
            ImageType2.ADAPTER.encodeWithTag(writer, 1, value.imageType);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.url);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.width);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.height);
            ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        public ImageObject decode(ProtoReader reader) throws IOException {
            ImageObjectBuilder builder = new ImageObjectBuilder();

            // beginMessage and endMessage bracket the loop; nextTag returns -1 when this message's
            // bytes are used up.
            long token = reader.beginMessage();
            while(true) {
                int tag = reader.nextTag();
                switch(tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.buildMessage();
                    case 1:
                        // The enum adapter throws when the number has no constant. Catching it
                        // keeps decoding going instead of failing the whole message.
                        try {
                            builder.setImageType(ImageType2.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The raw number is stored as an unknown VARINT field under tag 1.
                            // imageType therefore stays at its earlier value (null if none), and
                            // encode later re-emits the number. It is widened to long because the
                            // VARINT raw adapter holds values as Long.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        // Repeated tags overwrite, so the last url, width, height or uuid on the
                        // wire wins.
                        builder.setUrl(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 3:
                        builder.setWidth(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setHeight(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setUuid(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // Tags outside 1 to 5 are decoded by wire encoding alone and kept as unknown
                    // fields.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }}

        /**
         * Redaction keeps all five known fields and removes only the unknown fields. That includes
         * an image-type number that failed to map, since it was stored as an unknown field.
         */
        public ImageObject redact(ImageObject value) {
            ImageObjectBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class ImageObjectBuilder extends Message.Builder {
        public ImageType2 imageType;
        public ByteString url;
        public Long width;
        public Long height;
        public ByteString uuid;

        public Message build() {
            return this.buildMessage();
        }

        public ImageObjectBuilder setImageType(ImageType2 imageType) {
            this.imageType = imageType;
            return this;
        }

        public ImageObjectBuilder setUrl(ByteString url) {
            this.url = url;
            return this;
        }

        public ImageObjectBuilder setWidth(Long width) {
            this.width = width;
            return this;
        }

        public ImageObjectBuilder setHeight(Long height) {
            this.height = height;
            return this;
        }

        public ImageObjectBuilder setUuid(ByteString uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Passes the builder's five fields and its collected unknown fields into a new immutable
         * instance.
         */
        public ImageObject buildMessage() {
            return new ImageObject(this.imageType, this.url, this.width, this.height, this.uuid, super.buildUnknownFields());
        }
    }
}
