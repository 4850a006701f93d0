package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

/**
 * Message with six optional fields at tags 1 to 6. Unknown tags are kept in unknownFields and
 * written back after the known fields.
 */
public final class PushModel extends zk<PushModel, PushModel.Builder> {
    public static final zr<PushModel> ADAPTER = new zr<PushModel>(zn.LENGTH_DELIMITED, PushModel.class) {
        @Override
        public int encodedSize(PushModel value) {
            // Must cover exactly the fields encode writes, with the same tags and types. Adding a
            // field to one and not the other makes the length prefix disagree with the bytes.
            return zr.INT32.encodedSizeWithTag(1, value.sceneId) + zr.STRING.encodedSizeWithTag(2, value.datas)
                    + zr.STRING.encodedSizeWithTag(3, value.title) + zr.STRING.encodedSizeWithTag(4, value.content)
                    + zr.STRING.encodedSizeWithTag(5, value.schema) + zr.INT32.encodedSizeWithTag(6, value.onlyOnline)
                    + value.unknownFields().n();
        }

        @Override
        public void encode(zt writer, PushModel value) throws IOException {
            // Fields go out in tag order, with the retained unknown fields last.
            zr.INT32.encodeWithTag(writer, 1, value.sceneId);
            zr.STRING.encodeWithTag(writer, 2, value.datas);
            zr.STRING.encodeWithTag(writer, 3, value.title);
            zr.STRING.encodeWithTag(writer, 4, value.content);
            zr.STRING.encodeWithTag(writer, 5, value.schema);
            zr.INT32.encodeWithTag(writer, 6, value.onlyOnline);
            writer.a(value.unknownFields());
        }

        @Override
        public PushModel decode(zs reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.a();
            while (true) {
                int nextTag = reader.b();
                int tag = nextTag;
                // A tag of -1 ends the message. The token taken before the loop has to be handed
                // back to the reader at that point.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setSceneId(zr.INT32.decode(reader));
                            break;
                        case 2:
                            builder.setDatas(zr.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setTitle(zr.STRING.decode(reader));
                            break;
                        case 4:
                            builder.setContent(zr.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setSchema(zr.STRING.decode(reader));
                            break;
                        case 6:
                            builder.setOnlyOnline(zr.INT32.decode(reader));
                            break;
                        // An unrecognised tag is read with its own wire encoding and stored, so
                        // fields from newer senders are not lost.
                        default:
                            zn fieldEncoding = reader.c();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
                            break;
                    }
                } else {
                    reader.a(token);
                    return builder.buildMessage();
                }
            }
        }

        @Override
        public PushModel redact(PushModel value) {
            // Redaction here only drops unknown fields. All six known fields are copied through
            // unchanged.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    };
    public static final Parcelable.Creator<PushModel> CREATOR = zk.newCreator(ADAPTER);
    /**
     * The Builder does not apply these defaults. A field never set or absent from the input stays
     * null.
     */
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_DATAS = "";
    public static final Integer DEFAULT_ONLY_ONLINE = 0;
    public static final String DEFAULT_SCHEMA = "";
    public static final Integer DEFAULT_SCENE_ID = 0;
    public static final String DEFAULT_TITLE = "";
    private static final long serialVersionUID = 0;
    @zy(a = 4, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String content;
    @zy(a = 2, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String datas;
    @zy(a = 6, c = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer onlyOnline;
    @zy(a = 5, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String schema;
    @zy(a = 1, c = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer sceneId;
    @zy(a = 3, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String title;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public PushModel(Integer sceneId, String datas, String title, String content, String schema, Integer onlyOnline) {
        this(sceneId, datas, title, content, schema, onlyOnline, gag.a);
    }

    public PushModel(Integer sceneId, String datas, String title, String content, String schema, Integer onlyOnline, gag unknownFields) {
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
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different extra tags are unequal.
        if (!(unknownFields().equals(o.unknownFields()) && aaa.a(this.sceneId, o.sceneId) && aaa.a(this.datas, o.datas) && aaa.a(this.title, o.title) && aaa.a(this.content, o.content) && aaa.a(this.schema, o.schema) && aaa.a(this.onlyOnline, o.onlyOnline))) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Cached hash, where zero doubles as "not yet computed". Fields fold in tag order, each
        // step multiplying by 37, so reordering them changes every hash.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int base = ((((((((((unknownFields().hashCode() * 37) + (this.sceneId != null ? this.sceneId.hashCode() : 0)) * 37) + (this.datas != null ? this.datas.hashCode() : 0)) * 37) + (this.title != null ? this.title.hashCode() : 0)) * 37) + (this.content != null ? this.content.hashCode() : 0)) * 37) + (this.schema != null ? this.schema.hashCode() : 0)) * 37;
        int onlyOnlineHash = 0;
        if (this.onlyOnline != null) {
            onlyOnlineHash = this.onlyOnline.hashCode();
        }
        int hashCode = base + onlyOnlineHash;
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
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
        // The first ", " is replaced by the class name. With every field null the output is
        // "PushModel{}".
        return builder.replace(0, 2, "PushModel{").append('}').toString();
    }

    public static final class Builder extends zo.a<PushModel, Builder> {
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

        /**
         * No field is validated or defaulted here; nulls pass straight into the message.
         */
        public PushModel buildMessage() {
            return new PushModel(this.sceneId, this.datas, this.title, this.content, this.schema, this.onlyOnline, super.buildUnknownFields());
        }
    }
}
