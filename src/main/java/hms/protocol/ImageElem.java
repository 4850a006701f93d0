/*
 * Describes an image element as a Wire protobuf message. It holds a path and a file name as raw
 * bytes, an unsigned 32-bit sendOriginImage value, and a repeated list of ImageObject messages.
 * Instances never change. toBuilder() copies every field and the unknown bytes into an
 * ImageElemBuilder, whose setters return the builder for chaining and whose buildImageElem()
 * creates the next instance. The nested adapter encodes in tag order 1 to 4, not declaration
 * order, and decode() reads tags until the end marker, keeping unrecognised ones as unknown bytes.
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

public final class ImageElem extends AndroidMessage<ImageElem, ImageElem.ImageElemBuilder> {

    public static final ProtoAdapter<ImageElem> ADAPTER = new ImageElemAdapter();

    private static final long serialVersionUID = 0L;

    public static final Parcelable.Creator<ImageElem> CREATOR = newCreator(ADAPTER);

    public static final ByteString DEFAULT_FILE_NAME = ByteString.EMPTY;

    public static final ByteString DEFAULT_PATH = ByteString.EMPTY;

    public static final Integer DEFAULT_SEND_ORIGIN_IMAGE = 0;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString fileName;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString path;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer sendOriginImage;

    @WireField(tag = 3, adapter = "im.IMImageObject#ADAPTER", label = WireField.Label.REPEATED)
    public final List<ImageObject> urlList;

    public ImageElem(ByteString path, Integer sendOriginImage, List<ImageObject> urlList, ByteString fileName) {
        this(path, sendOriginImage, urlList, fileName, ByteString.EMPTY);
    }

    /**
     * Arguments follow tag order 1 to 4, then the unknown-field bytes. Swapping path and fileName
     * compiles, because both are ByteString.
     */
    public ImageElem(ByteString path, Integer sendOriginImage, List<ImageObject> urlList, ByteString fileName, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.path = path;
        this.sendOriginImage = sendOriginImage;
        // Copies the list so the caller cannot change this instance afterwards. A null list or a
        // null element makes immutableCopyOf throw.
        this.urlList = Internal.immutableCopyOf("url_list", urlList);
        this.fileName = fileName;
    }

    @Override
    public ImageElemBuilder newBuilder() {
        return toBuilder();
    }

    public ImageElemBuilder toBuilder() {
        ImageElemBuilder imageElemBuilder = new ImageElemBuilder();
        imageElemBuilder.path = this.path;
        imageElemBuilder.sendOriginImage = this.sendOriginImage;
        // A mutable copy, so the builder can be edited without touching this instance.
        imageElemBuilder.urlList = Internal.copyOf("url_list", this.urlList);
        imageElemBuilder.fileName = this.fileName;
        imageElemBuilder.addUnknownFields(unknownFields());
        return imageElemBuilder;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ImageElem)) {
            return false;
        }
        ImageElem imageElem = (ImageElem) object;
        // All four fields and the unknown bytes must match. Internal.equals treats two nulls as
        // equal, so two absent paths compare equal.
        return unknownFields().equals(imageElem.unknownFields()) && Internal.equals(this.path, imageElem.path) && Internal.equals(this.sendOriginImage, imageElem.sendOriginImage) && this.urlList.equals(imageElem.urlList) && Internal.equals(this.fileName, imageElem.fileName);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = (unknownFields().hashCode() * 37) + (this.path != null ? this.path.hashCode() : 0);
            // Continues from the unknown-bytes and path hash, multiplying by 37 before adding
            // sendOriginImage, then urlList, then fileName, with 0 for each null. The value is
            // cached before it is returned, and a final hash of 0 is recomputed on the next call.
            this.hashCode = (37 * ((37 * ((37 * result) + (this.sendOriginImage != null ? this.sendOriginImage.hashCode() : 0))) + this.urlList.hashCode())) + (this.fileName != null ? this.fileName.hashCode() : 0);
            result = this.hashCode;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.path != null) {
            sb.append(", path=");
            sb.append(this.path);
        }
        if (this.sendOriginImage != null) {
            sb.append(", send_orgin_image=");
            sb.append(this.sendOriginImage);
        }
        if (!this.urlList.isEmpty()) {
            sb.append(", url_list=");
            sb.append(this.urlList);
        }
        if (this.fileName != null) {
            sb.append(", file_name=");
            sb.append(this.fileName);
        }
        // Null fields and an empty url list are left out. With nothing set the result is
        // "IMImageElem{}". With only sendOriginImage = 1 the result is
        // "IMImageElem{send_orgin_image=1}".
        return sb.replace(0, 2, "IMImageElem{").append('}').toString();
    }

    private static final class ImageElemAdapter extends ProtoAdapter<ImageElem> {
        public ImageElemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ImageElem.class);
        }

        @Override
        public int encodedSize(ImageElem imageElem) {
            // Null fields and an empty list each add 0. The result must match exactly what
            // encode() writes, because a parent message uses it as the length prefix.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, imageElem.path) + ProtoAdapter.UINT32.encodedSizeWithTag(2, imageElem.sendOriginImage) + ImageObject.ADAPTER.asRepeated().encodedSizeWithTag(3, imageElem.urlList) + ProtoAdapter.BYTES.encodedSizeWithTag(4, imageElem.fileName) + imageElem.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ImageElem imageElem) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, imageElem.path);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, imageElem.sendOriginImage);
            // Each ImageObject is written as its own tag 3 record, in list order.
            ImageObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, imageElem.urlList);
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, imageElem.fileName);
            // Unknown bytes come after tag 4, so fields re-encode in tag order followed by
            // whatever was unrecognised.
            writer.writeBytes(imageElem.unknownFields());
        }

        @Override
        public ImageElem decode(ProtoReader reader) throws IOException {
            ImageElemBuilder imageElemBuilder = new ImageElemBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of the message
                if (tag != -1) {
                    // Tags 1, 2 and 4 overwrite any earlier value, so the last occurrence wins.
                    // Tag 3 appends to the list.
                    switch (tag) {
                        case 1:
                            imageElemBuilder.setPath(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 2:
                            imageElemBuilder.setSendOriginImage(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            imageElemBuilder.urlList.add(ImageObject.ADAPTER.decode(reader));
                            break;
                        case 4:
                            imageElemBuilder.setFileName(ProtoAdapter.BYTES.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unrecognised tags are read with their own wire encoding and kept, so
                            // they are re-emitted by encode().
                            imageElemBuilder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // The loop only exits here. It closes the nested message with its token before
                    // building.
                    reader.endMessage(token);
                    return imageElemBuilder.buildImageElem();
                }
            }
        }

        @Override
        public ImageElem redact(ImageElem imageElem) {
            ImageElemBuilder imageElemBuilder = imageElem.toBuilder();
            // Each ImageObject goes through its own adapter's redact. The scalar fields stay as
            // they are, and the unknown bytes are dropped.
            Internal.redactElements(imageElemBuilder.urlList, ImageObject.ADAPTER);
            imageElemBuilder.clearUnknownFields();
            return imageElemBuilder.buildImageElem();
        }
    }

    public static final class ImageElemBuilder extends Message.Builder<ImageElem, ImageElemBuilder> {
        /**
         * Public and mutable. These start as null, and buildImageElem() passes nulls straight to
         * the constructor.
         */
        public ByteString fileName;
        public ByteString path;
        public Integer sendOriginImage;
        /**
         * Starts empty and mutable so decode() can append to it.
         */
        public List<ImageObject> urlList = Internal.newMutableList();

        @Override
        public ImageElem build() {
            return buildImageElem();
        }

        public ImageElemBuilder setPath(ByteString path) {
            this.path = path;
            return this;
        }

        public ImageElemBuilder setSendOriginImage(Integer sendOriginImage) {
            this.sendOriginImage = sendOriginImage;
            return this;
        }

        public ImageElemBuilder setUrlList(List<ImageObject> urlList) {
            // Rejects a null element. The caller's list itself is stored, not copied, until
            // buildImageElem() takes a copy.
            Internal.checkElementsNotNull(urlList);
            this.urlList = urlList;
            return this;
        }

        public ImageElemBuilder setFileName(ByteString fileName) {
            this.fileName = fileName;
            return this;
        }

        public ImageElem buildImageElem() {
            // The argument order must match the constructor: path, sendOriginImage, urlList,
            // fileName, then the unknown bytes.
            return new ImageElem(this.path, this.sendOriginImage, this.urlList, this.fileName, super.buildUnknownFields());
        }
    }
}
