/*
 * Wire protobuf message describing an image element: raw-byte path and file_name, an unsigned
 * send_orgin_image number, an is_gif flag, and a repeated list of IMImageObject entries under tag
 * 3. Messages are immutable; the Builder gathers values and build() hands them to the full
 * constructor, while newBuilder() copies them back for editing. The nested adapter writes tags 1
 * to 5 in order followed by preserved unknown bytes, reads them back into a Builder tag by tag,
 * and redacts nested entries through IMImageObject's adapter. CREATOR carries the encoded bytes
 * through Android parcels.
 */
package com.tencent.melonteam.framework.chat.pb.im;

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

public final class IMImageElem extends AndroidMessage<IMImageElem, IMImageElem.Builder> {
    public static final ProtoAdapter<IMImageElem> ADAPTER = new ProtoAdapter_IMImageElem();

    public static final Parcelable.Creator<IMImageElem> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Decoding never fills in these defaults, so each absent optional field stays null on the
     * decoded message.
     */
    public static final ByteString DEFAULT_PATH = ByteString.EMPTY;

    public static final Integer DEFAULT_SEND_ORGIN_IMAGE = Integer.valueOf(0);

    public static final ByteString DEFAULT_FILE_NAME = ByteString.EMPTY;

    public static final Boolean DEFAULT_IS_GIF = Boolean.valueOf(false);

    /**
     * Raw bytes rather than a String, so no character decoding happens on read or write.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 1
    )
    public final ByteString path;

    /**
     * UINT32 treats the Integer's 32 bits as unsigned, so wire values above Integer.MAX_VALUE
     * appear negative in Java.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer send_orgin_image;

    @WireField(
            adapter = "com.tencent.melonteam.framework.chat.pb.im.IMImageObject#ADAPTER",
            tag = 3, label = WireField.Label.REPEATED
    )
    public final List<IMImageObject> url_list;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 4
    )
    public final ByteString file_name;

    /**
     * A non-null false is still written and only null is skipped, so false and absent stay
     * distinct after a round trip.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 5
    )
    public final Boolean is_gif;

    public IMImageElem(ByteString path, Integer send_orgin_image, List<IMImageObject> url_list, ByteString file_name, Boolean is_gif) {
        this(path, send_orgin_image, url_list, file_name, is_gif, ByteString.EMPTY);
    }

    public IMImageElem(ByteString path, Integer send_orgin_image, List<IMImageObject> url_list, ByteString file_name, Boolean is_gif, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.path = path;
        this.send_orgin_image = send_orgin_image;
        // Only url_list is copied, frozen and checked for nulls; the other fields are stored as
        // given, null included.
        this.url_list = Internal.immutableCopyOf("url_list", url_list);
        this.file_name = file_name;
        this.is_gif = is_gif;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.path = this.path;
        builder.send_orgin_image = this.send_orgin_image;
        // A mutable copy, so builder edits cannot reach this message's list.
        builder.url_list = Internal.copyOf("url_list", this.url_list);
        builder.file_name = this.file_name;
        builder.is_gif = this.is_gif;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IMImageElem)) {
            return false;
        }
        IMImageElem o = (IMImageElem) other;
        // Every field is compared null-safely and unknown bytes must match too; url_list equality
        // depends on element order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.path, o.path)
                && Internal.equals(this.send_orgin_image, o.send_orgin_image)
                && this.url_list.equals(o.url_list)
                && Internal.equals(this.file_name, o.file_name)
                && Internal.equals(this.is_gif, o.is_gif);
    }

    public int hashCode() {
        int result = this.hashCode;
        // Cached in the superclass field, where 0 means not yet computed, and int arithmetic wraps
        // on overflow. Example: all six parts hashing to 1 give ((((1*37+1)*37+1)*37+1)*37+1)*37+1
        // = 71270178; each null field counts as 0.
        if (result == 0) {
            result = (((((unknownFields().hashCode() * 37
                    + (this.path != null ? this.path.hashCode() : 0)) * 37
                    + (this.send_orgin_image != null ? this.send_orgin_image.hashCode() : 0)) * 37
                    + this.url_list.hashCode()) * 37
                    + (this.file_name != null ? this.file_name.hashCode() : 0)) * 37)
                    + (this.is_gif != null ? this.is_gif.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // path and file_name print through ByteString's own toString, not as plain text.
        if (this.path != null) {
            builder.append(", path=");
            builder.append(this.path);
        }
        if (this.send_orgin_image != null) {
            builder.append(", send_orgin_image=");
            builder.append(this.send_orgin_image);
        }
        if (!this.url_list.isEmpty()) {
            builder.append(", url_list=");
            builder.append(this.url_list);
        }
        if (this.file_name != null) {
            builder.append(", file_name=");
            builder.append(this.file_name);
        }
        if (this.is_gif != null) {
            builder.append(", is_gif=");
            builder.append(this.is_gif);
        }
        // Each present field carries a leading ", " that this replace swaps for the prefix; only
        // is_gif true gives IMImageElem{is_gif=true}.
        return builder.replace(0, 2, "IMImageElem{").append('}').toString();
    }

    private static final class ProtoAdapter_IMImageElem extends ProtoAdapter<IMImageElem> {
        public ProtoAdapter_IMImageElem() {
            super(FieldEncoding.LENGTH_DELIMITED, IMImageElem.class);
        }

        public int encodedSize(IMImageElem value) {
            // Must agree exactly with encode, since the size becomes the length prefix when
            // nested; null fields and an empty url_list add nothing.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.path)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.send_orgin_image)
                    + IMImageObject.ADAPTER.asRepeated().encodedSizeWithTag(3, value.url_list)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.file_name)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_gif)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, IMImageElem value) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.path);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.send_orgin_image);
            // Each IMImageObject is written as its own length-delimited tag-3 record, in list
            // order.
            IMImageObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.url_list);
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.file_name);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_gif);
            // Unknown bytes go last, after all known fields.
            writer.writeBytes(value.unknownFields());
        }

        public IMImageElem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // For tags 1, 2, 4 and 5 a repeated occurrence overwrites the earlier
                        // value, so the last one wins.
                        builder.path(ProtoAdapter.BYTES.decode(reader));
                        break;

                    case 2:
                        builder.send_orgin_image(ProtoAdapter.UINT32.decode(reader));
                        break;

                    case 3:
                        // Each tag-3 occurrence decodes one nested IMImageObject and appends it.
                        builder.url_list.add(IMImageObject.ADAPTER.decode(reader));
                        break;

                    case 4:
                        builder.file_name(ProtoAdapter.BYTES.decode(reader));
                        break;

                    case 5:
                        builder.is_gif(ProtoAdapter.BOOL.decode(reader));
                        break;

                    default:
                        // Fields this version does not know are kept as unknown fields
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public IMImageElem redact(IMImageElem value) {
            Builder builder = value.newBuilder();
            // Nested entries go through IMImageObject's redaction and unknown fields are dropped;
            // path, file_name and the scalar fields are kept unchanged.
            Internal.redactElements(builder.url_list, IMImageObject.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<IMImageElem, Builder> {
        public ByteString path;

        public Integer send_orgin_image;

        public List<IMImageObject> url_list = Internal.newMutableList();

        public ByteString file_name;

        public Boolean is_gif;

        public Builder path(ByteString path) {
            this.path = path;
            return this;
        }

        public Builder send_orgin_image(Integer send_orgin_image) {
            this.send_orgin_image = send_orgin_image;
            return this;
        }

        public Builder url_list(List<IMImageObject> url_list) {
            // Throws if the list or any element is null; the list is stored without copying, so
            // the caller's later edits show up until build().
            Internal.checkElementsNotNull(url_list);
            this.url_list = url_list;
            return this;
        }

        public Builder file_name(ByteString file_name) {
            this.file_name = file_name;
            return this;
        }

        public Builder is_gif(Boolean is_gif) {
            this.is_gif = is_gif;
            return this;
        }

        public IMImageElem build() {
            // The constructor freezes url_list and checks it again, so a null added straight into
            // the public list fails here.
            return new IMImageElem(this.path, this.send_orgin_image, this.url_list, this.file_name, this.is_gif, super.buildUnknownFields());
        }
    }
}
