/*
 * Defines an immutable protobuf message with two int32 fields and four string fields under tags 1
 * to 6, all optional, for use with the Wire library. ADAPTER holds the wire logic: encodedSize and
 * encode walk the fields in tag order and then append unknown bytes, while decode loops over
 * incoming tags, fills a Builder and finishes with buildMessage. toBuilder copies every field and
 * the unknown bytes into a Builder, so a changed copy can be made without touching the original.
 * equals, hashCode and toString each cover the same six fields plus unknown fields, so adding a
 * field means updating all of them.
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

public final class PushModel extends AndroidMessage<PushModel, PushModel.Builder> {
    public static final ProtoAdapter<PushModel> ADAPTER = new ProtoAdapter<PushModel>(FieldEncoding.LENGTH_DELIMITED, PushModel.class) {
        @Override
        public int encodedSize(PushModel value) {
            // Each term counts the key plus the payload for one field and is zero for a null
            // field. For example, title = "hi" adds 4 bytes (key, length byte, two UTF-8 bytes),
            // and sceneId = 1 adds 2.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.sceneId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.datas)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.title) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.content)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.schema) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.onlyOnline)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushModel value) throws IOException {
            // Fields are written in tag order 1 to 6, whatever their declaration order below;
            // encodeWithTag skips null fields.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sceneId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.datas);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.schema);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.onlyOnline);
            // Unknown fields go last here and are counted last in encodedSize, which keeps the
            // size and the written bytes in step.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushModel decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    // If a tag appears twice, the later value overwrites the earlier one, since
                    // each case just calls the setter.
                    switch (tag) {
                        case 1:
                            builder.setSceneId(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.setDatas(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setTitle(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.setContent(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setSchema(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.setOnlyOnline(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Tags outside 1 to 6 are decoded with the raw adapter for their wire
                            // type and stored on the builder, so they round-trip through encode.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // endMessage closes the scope opened by beginMessage before the builder is
                    // turned into a message.
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        @Override
        public PushModel redact(PushModel value) {
            Builder builder = value.toBuilder();
            // Only unknown fields are removed; the six known fields are copied as they are.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    };
    /**
     * Parcel support goes through ADAPTER, so a parceled PushModel carries the same bytes that
     * encode produces.
     */
    public static final Parcelable.Creator<PushModel> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * None of these defaults is applied by the constructor, the Builder or decode; a field absent
     * on the wire stays null.
     */
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_DATAS = "";
    public static final Integer DEFAULT_ONLY_ONLINE = 0;
    public static final String DEFAULT_SCHEMA = "";
    public static final Integer DEFAULT_SCENE_ID = 0;
    public static final String DEFAULT_TITLE = "";
    private static final long serialVersionUID = 0;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String content;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String datas;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer onlyOnline;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String schema;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer sceneId;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String title;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public PushModel(Integer sceneId, String datas, String title, String content, String schema, Integer onlyOnline) {
        this(sceneId, datas, title, content, schema, onlyOnline, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, including null; no field is checked or defaulted here.
     */
    public PushModel(Integer sceneId, String datas, String title, String content, String schema, Integer onlyOnline, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sceneId = sceneId;
        this.datas = datas;
        this.title = title;
        this.content = content;
        this.schema = schema;
        this.onlyOnline = onlyOnline;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.sceneId = this.sceneId;
        builder.datas = this.datas;
        builder.title = this.title;
        builder.content = this.content;
        builder.schema = this.schema;
        builder.onlyOnline = this.onlyOnline;
        // Carrying the unknown fields over means a message rebuilt from this builder keeps the
        // bytes this class did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PushModel)) {
            return false;
        }
        PushModel o = (PushModel) other;
        // Unknown fields are compared first, then each field with a null-safe comparison. Two
        // messages that differ only in unrecognised bytes are therefore not equal.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.sceneId, o.sceneId) && Internal.equals(this.datas, o.datas) && Internal.equals(this.title, o.title) && Internal.equals(this.content, o.content) && Internal.equals(this.schema, o.schema) && Internal.equals(this.onlyOnline, o.onlyOnline))) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A cached value of zero is treated as "not computed", so the sum below is redone whenever
        // it comes out as zero.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // This is a Horner-style fold with multiplier 37 over the unknown fields and then tags 1
        // to 5. A null field contributes 0, and the last step multiplies by 37 once more before
        // onlyOnline is added.
        int base = ((((((((((unknownFields().hashCode() * 37) + (this.sceneId != null ? this.sceneId.hashCode() : 0)) * 37) + (this.datas != null ? this.datas.hashCode() : 0)) * 37) + (this.title != null ? this.title.hashCode() : 0)) * 37) + (this.content != null ? this.content.hashCode() : 0)) * 37) + (this.schema != null ? this.schema.hashCode() : 0)) * 37;
        int onlyOnlineHash = 0;
        if (this.onlyOnline != null) {
            onlyOnlineHash = this.onlyOnline.hashCode();
        }
        // Example: if every field is null, the result is U * 37^6, where U is the unknown-field
        // hash; the int arithmetic wraps on overflow.
        int hashCode = base + onlyOnlineHash;
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are listed, each prefixed with ", ", and string values are printed
        // in full.
        if (this.sceneId != null) {
            builder.append(", sceneId=");
            builder.append(this.sceneId);
        }
        if (this.datas != null) {
            builder.append(", datas=");
            builder.append(this.datas);
        }
        if (this.title != null) {
            builder.append(", title=");
            builder.append(this.title);
        }
        if (this.content != null) {
            builder.append(", content=");
            builder.append(this.content);
        }
        if (this.schema != null) {
            builder.append(", schema=");
            builder.append(this.schema);
        }
        if (this.onlyOnline != null) {
            builder.append(", onlyOnline=");
            builder.append(this.onlyOnline);
        }
        // replace drops the leading ", " of the first listed field. With only sceneId = 3 set the
        // result is PushModel{sceneId=3}, and with nothing set it is PushModel{}.
        return builder.replace(0, 2, "PushModel{").append('}').toString();
    }

    /**
     * A mutable holder used by decode and toBuilder. Its public fields can be set directly or
     * through the chaining setters, which accept null to clear a field.
     */
    public static final class Builder extends Message.Builder<PushModel, Builder> {
        public String content;
        public String datas;
        public Integer onlyOnline;
        public String schema;
        public Integer sceneId;
        public String title;

        @Override
        public PushModel build() {
            return buildMessage();
        }

        public Builder setSceneId(Integer sceneId) {
            this.sceneId = sceneId;
            return this;
        }

        public Builder setDatas(String datas) {
            this.datas = datas;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setOnlyOnline(Integer onlyOnline) {
            this.onlyOnline = onlyOnline;
            return this;
        }

        public PushModel buildMessage() {
            // Unknown fields collected by addUnknownField are folded into one ByteString here and
            // handed to the constructor.
            return new PushModel(this.sceneId, this.datas, this.title, this.content, this.schema, this.onlyOnline, super.buildUnknownFields());
        }
    }
}
