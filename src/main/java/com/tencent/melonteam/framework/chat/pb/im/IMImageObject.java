/*
 * Defines an immutable protobuf message that describes an image: a type, URL bytes, width, height,
 * UUID bytes and an MD5 string. It is built on the Wire runtime. Instances are assembled through
 * the nested Builder. They are encoded and decoded by the private adapter that ADAPTER exposes,
 * and CREATOR parcels them on Android through that same adapter. Decoding fills a fresh Builder
 * tag by tag and then calls build(), so decoded objects pass through the same constructor as
 * hand-built ones. Tags the decoder does not recognise are kept in unknownFields and written back
 * out on encode.
 */
package com.tencent.melonteam.framework.chat.pb.im;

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

public final class IMImageObject extends AndroidMessage<IMImageObject, IMImageObject.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<IMImageObject> ADAPTER = new ProtoAdapter_IMImageObject();

    public static final Parcelable.Creator<IMImageObject> CREATOR = newCreator(ADAPTER);

    /**
     * None of the DEFAULT_ constants is applied by the constructor or the Builder. A field that
     * was never set stays null, so a reader wanting the default must check for null and fall back
     * to these values itself.
     */
    public static final ImageType DEFAULT_IMAGE_TYPE = ImageType.INVALID;

    public static final ByteString DEFAULT_URL = ByteString.EMPTY;

    public static final Long DEFAULT_WIDTH = 0L;

    public static final Long DEFAULT_HEIGHT = 0L;

    public static final ByteString DEFAULT_UUID = ByteString.EMPTY;

    public static final String DEFAULT_MD5 = "";

    @WireField(

        tag = 1,
        adapter = "com.tencent.melonteam.framework.chat.pb.im.ImageType#ADAPTER"
    )
    public final ImageType image_type;

    @WireField(

        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString url;

    /**
     * The value travels as a proto uint64 but is held in a signed Long, so a wire value above
     * Long.MAX_VALUE reads back negative. For example, 2^64-1 decodes as -1.
     */
    @WireField(

        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long width;

    @WireField(

        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long height;

    @WireField(

        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString uuid;

    @WireField(

        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String md5;

    public IMImageObject(ImageType image_type, ByteString url, Long width, Long height, ByteString uuid, String md5) {
        this(image_type, url, width, height, uuid, md5, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no null checks and no defaults. The six-argument
     * constructor passes ByteString.EMPTY as the unknown fields.
     */
    public IMImageObject(ImageType image_type, ByteString url, Long width, Long height, ByteString uuid, String md5, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.image_type = image_type;
        this.url = url;
        this.width = width;
        this.height = height;
        this.uuid = uuid;
        this.md5 = md5;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.image_type = image_type;
        builder.url = url;
        builder.width = width;
        builder.height = height;
        builder.uuid = uuid;
        builder.md5 = md5;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IMImageObject)) return false;
        IMImageObject o = (IMImageObject) other;
        // Unknown fields take part in equality. Two images with the same six fields are unequal if
        // only one of them was decoded with extra tags.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(image_type, o.image_type)
            && Internal.equals(url, o.url)
            && Internal.equals(width, o.width)
            && Internal.equals(height, o.height)
            && Internal.equals(uuid, o.uuid)
            && Internal.equals(md5, o.md5);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
        // Because the object is immutable the cache cannot go stale, but a field combination that
        // hashes to exactly 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (image_type != null ? image_type.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (width != null ? width.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (md5 != null ? md5.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (image_type != null) builder.append(", image_type=").append(image_type);
        if (url != null) builder.append(", url=").append(url);
        if (width != null) builder.append(", width=").append(width);
        if (height != null) builder.append(", height=").append(height);
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (md5 != null) builder.append(", md5=").append(md5);
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the
        // first separator for the class header. When every field is null the builder is empty, so
        // replace only inserts the header and the result is IMImageObject{}.
        return builder.replace(0, 2, "IMImageObject{").append('}').toString();
    }

    private static final class ProtoAdapter_IMImageObject extends ProtoAdapter<IMImageObject> {
        public ProtoAdapter_IMImageObject() {
            super(FieldEncoding.LENGTH_DELIMITED, IMImageObject.class);
        }

        @Override
        public int encodedSize(IMImageObject value) {
            // The sum includes the byte count of the unknown fields. When this message is nested,
            // its length prefix is taken from this value, so the sum must stay in step with
            // exactly what encode() writes.
            return ImageType.ADAPTER.encodedSizeWithTag(1, value.image_type)
                + BYTES.encodedSizeWithTag(2, value.url)
                + UINT64.encodedSizeWithTag(3, value.width)
                + UINT64.encodedSizeWithTag(4, value.height)
                + BYTES.encodedSizeWithTag(5, value.uuid)
                + STRING.encodedSizeWithTag(6, value.md5)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IMImageObject value) throws IOException {
            ImageType.ADAPTER.encodeWithTag(writer, 1, value.image_type);
            BYTES.encodeWithTag(writer, 2, value.url);
            UINT64.encodeWithTag(writer, 3, value.width);
            UINT64.encodeWithTag(writer, 4, value.height);
            BYTES.encodeWithTag(writer, 5, value.uuid);
            STRING.encodeWithTag(writer, 6, value.md5);
            // Unknown fields are written after all the known tags. A message that is decoded and
            // then re-encoded may therefore place them differently than the original bytes did.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IMImageObject decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close this
            // message's scope. nextTag returns -1 once the message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.image_type(ImageType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An image_type number that has no ImageType constant is kept as a raw
                            // varint unknown field instead of failing the decode. image_type then
                            // stays null, but the number survives a re-encode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        builder.url(BYTES.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.width(UINT64.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.height(UINT64.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.uuid(BYTES.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.md5(STRING.decode(reader));
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any tag other than 1 to 6 is read with its own wire encoding and kept as
                        // an unknown field, so fields added later by a sender are not lost.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public IMImageObject redact(IMImageObject value) {
            // Redaction here only strips the unknown fields. URL, UUID, MD5 and the other known
            // fields are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<IMImageObject, Builder> {
        public ImageType image_type;

        public ByteString url;

        public Long width;

        public Long height;

        public ByteString uuid;

        public String md5;

        public Builder() {
        }

        public Builder image_type(ImageType image_type) {
            this.image_type = image_type;
            return this;
        }

        public Builder url(ByteString url) {
            this.url = url;
            return this;
        }

        public Builder width(Long width) {
            this.width = width;
            return this;
        }

        public Builder height(Long height) {
            this.height = height;
            return this;
        }

        public Builder uuid(ByteString uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder md5(String md5) {
            this.md5 = md5;
            return this;
        }

        @Override
        public IMImageObject build() {
            // build() performs no validation. A Builder with nothing set yields an object whose
            // six fields are all null, plus whatever was added through addUnknownField(s).
            return new IMImageObject(image_type, url, width, height, uuid, md5, super.buildUnknownFields());
        }
    }
}
