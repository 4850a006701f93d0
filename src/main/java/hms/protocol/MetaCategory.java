/*
 * Holds one node of a category tree as an immutable protocol-buffer message: three string fields,
 * repeated child categories of the same type and repeated MetaMaterial entries, so one decode can
 * yield a whole nested tree. The nested adapter reads wire tags into a builder and builds the
 * message at the end of input. It writes a message back in tag order 1 to 5, then appends the
 * unknown fields kept from decoding. toBuilder turns a message back into a builder, which
 * redactMessage uses to derive a cleaned copy. equals and hashCode both cover the five fields plus
 * the unknown-field bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class MetaCategory extends AndroidMessage {
    /**
     * One shared adapter: the constructor, CREATOR and the recursive field-4 decode in readFrom
     * all reach it through this constant.
     */
    public static final ProtoAdapter<MetaCategory> ADAPTER = new MetaCategoryAdapter();
    /**
     * Lets instances cross Android Parcel boundaries by encoding and decoding them with ADAPTER.
     */
    public static final Parcelable.Creator<MetaCategory> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_THUMB_URL = "";
    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String thumbUrl;
    /**
     * Children are of this same type, so the tree depth is set by the data; readFrom decodes each
     * child by recursing through ADAPTER.
     */
    @WireField(tag = 4, adapter = "ptu_material.MetaCategory#ADAPTER", label = WireField.Label.REPEATED)
    public final List<MetaCategory> subCategories;
    @WireField(tag = 5, adapter = "ptu_material.MetaMaterial#ADAPTER", label = WireField.Label.REPEATED)
    public final List<MetaMaterial> materials;

    public MetaCategory(String id, String name, String thumbUrl, List<MetaCategory> subCategories, List<MetaMaterial> materials) {
        // Passes ByteString.EMPTY as the unknown-field data. Decoding goes through the longer
        // constructor, so fields read from the wire are carried over.
        this(id, name, thumbUrl, subCategories, materials, ByteString.EMPTY);
    }

    public MetaCategory(String id, String name, String thumbUrl, List<MetaCategory> subCategories, List<MetaMaterial> materials, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.thumbUrl = thumbUrl;
        // The message keeps immutable copies of both lists; equals, hashCode and toString call
        // methods on them without null checks, so they must be non-null.
        this.subCategories = Internal.immutableCopyOf("subCategories", subCategories);
        this.materials = Internal.immutableCopyOf("materials", materials);
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public MetaCategoryBuilder toBuilder() {
        MetaCategoryBuilder metaCategoryBuilder = new MetaCategoryBuilder();
        metaCategoryBuilder.id = this.id;
        metaCategoryBuilder.name = this.name;
        metaCategoryBuilder.thumbUrl = this.thumbUrl;
        // The builder gets its own list copies, which redactMessage then edits in place without
        // touching this message's lists.
        metaCategoryBuilder.subCategories = Internal.copyOf("subCategories", this.subCategories);
        metaCategoryBuilder.materials = Internal.copyOf("materials", this.materials);
        metaCategoryBuilder.addUnknownFields(unknownFields());
        return metaCategoryBuilder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetaCategory)) {
            return false;
        }
        MetaCategory other = (MetaCategory) obj;
        // Unknown-field bytes are compared first, so two messages with the same known fields
        // differ if one kept extra wire data; list comparison is order-sensitive.
        return unknownFields().equals(other.unknownFields()) && Internal.equals(this.id, other.id) && Internal.equals(this.name, other.name) && Internal.equals(this.thumbUrl, other.thumbUrl) && this.subCategories.equals(other.subCategories) && this.materials.equals(other.materials);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, or 0 for a null field;
            // with unknown-field hash u and id "a" (hash 97), the value after this line is 37u +
            // 97.
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.thumbUrl != null ? this.thumbUrl.hashCode() : 0);
            result = result * 37 + this.subCategories.hashCode();
            result = result * 37 + this.materials.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    private static final class MetaCategoryAdapter extends ProtoAdapter {
        public MetaCategoryAdapter() {
            // LENGTH_DELIMITED is the wire type used when this message is nested, as each child is
            // in field 4 of its parent.
            super(FieldEncoding.LENGTH_DELIMITED, MetaCategory.class);
        }

        // Untyped entry points; they delegate to the typed methods below.
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (MetaCategory) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((MetaCategory) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((MetaCategory) value);
        }

        public int sizeOf(MetaCategory metaCategory) {
            // Must total exactly the bytes writeTo emits; null strings and empty lists add
            // nothing, and the kept unknown-field bytes are counted as they are.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, metaCategory.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, metaCategory.name) + ProtoAdapter.STRING.encodedSizeWithTag(3, metaCategory.thumbUrl) + MetaCategory.ADAPTER.asRepeated().encodedSizeWithTag(4, metaCategory.subCategories) + MetaMaterial.ADAPTER.asRepeated().encodedSizeWithTag(5, metaCategory.materials) + metaCategory.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, MetaCategory metaCategory) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, metaCategory.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, metaCategory.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, metaCategory.thumbUrl);
            // Each child is written as its own tag-4 record, and encoding recurses through the
            // same adapter for every level of the tree.
            MetaCategory.ADAPTER.asRepeated().encodeWithTag(writer, 4, metaCategory.subCategories);
            MetaMaterial.ADAPTER.asRepeated().encodeWithTag(writer, 5, metaCategory.materials);
            writer.writeBytes(metaCategory.unknownFields());
        }

        public MetaCategory readFrom(ProtoReader reader) throws IOException {
            MetaCategoryBuilder metaCategoryBuilder = new MetaCategoryBuilder();
            // The value from beginMessage() is taken before any field is read. It is handed back to
            // endMessage(long) only when nextTag() returns -1, so the two calls bracket the whole
            // loop.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return metaCategoryBuilder.buildCategory();
                } else if (tag == 1) {
                    // Scalar tags overwrite, so if a tag repeats in the input the last value read
                    // wins; fields never seen stay null rather than taking the DEFAULT_ constants.
                    metaCategoryBuilder.setId(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    metaCategoryBuilder.setName(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 3) {
                    metaCategoryBuilder.setThumbUrl(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 4) {
                    // Repeated tags accumulate instead: each tag-4 record appends one decoded
                    // child, recursing into this same readFrom.
                    metaCategoryBuilder.subCategories.add(MetaCategory.ADAPTER.decode(reader));
                } else if (tag != 5) {
                    // Any tag outside 1 to 5 is read with its own wire encoding and stored raw, so
                    // it survives a decode and re-encode.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    metaCategoryBuilder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    metaCategoryBuilder.materials.add(MetaMaterial.ADAPTER.decode(reader));
                }
            }
        }

        public MetaCategory redactMessage(MetaCategory metaCategory) {
            MetaCategoryBuilder builder = metaCategory.toBuilder();
            // Redaction descends into every child category and material, while the three string
            // fields are kept unchanged.
            Internal.redactElements(builder.subCategories, MetaCategory.ADAPTER);
            Internal.redactElements(builder.materials, MetaMaterial.ADAPTER);
            // Dropping unknown fields leaves the redacted copy with only the five known fields.
            builder.clearUnknownFields();
            return builder.buildCategory();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=");
            sb.append(this.id);
        }
        if (this.name != null) {
            sb.append(", name=");
            sb.append(this.name);
        }
        if (this.thumbUrl != null) {
            sb.append(", thumbUrl=");
            sb.append(this.thumbUrl);
        }
        if (!this.subCategories.isEmpty()) {
            sb.append(", subCategories=");
            sb.append(this.subCategories);
        }
        if (!this.materials.isEmpty()) {
            sb.append(", materials=");
            sb.append(this.materials);
        }
        // Every present field adds a leading ", ", so replacing the first two characters swaps it
        // for the prefix: id "a" alone gives ", id=a" and then "MetaCategory{id=a}". With nothing
        // set, the replace range clamps to length 0 and the result is "MetaCategory{}".
        return sb.replace(0, 2, "MetaCategory{").append('}').toString();
    }

    public static final class MetaCategoryBuilder extends Message.Builder {
        public String id;
        public String name;
        /**
         * Lists start empty and mutable so readFrom can append to them without a null check.
         */
        public List<MetaMaterial> materials = Internal.newMutableList();
        public List<MetaCategory> subCategories = Internal.newMutableList();
        public String thumbUrl;

        @Override
        public Message build() {
            return buildCategory();
        }

        public MetaCategoryBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public MetaCategoryBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public MetaCategoryBuilder setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
            return this;
        }

        public MetaCategoryBuilder setSubCategories(List<MetaCategory> subCategories) {
            // Rejects lists holding null elements; the list is then stored as passed, and the
            // immutable copy is made only when buildCategory runs the constructor.
            Internal.checkElementsNotNull(subCategories);
            this.subCategories = subCategories;
            return this;
        }

        public MetaCategoryBuilder setMaterials(List<MetaMaterial> materials) {
            Internal.checkElementsNotNull(materials);
            this.materials = materials;
            return this;
        }

        public MetaCategory buildCategory() {
            // buildUnknownFields gathers whatever addUnknownField and addUnknownFields collected
            // into one byte string for the new message.
            return new MetaCategory(this.id, this.name, this.thumbUrl, this.subCategories, this.materials, super.buildUnknownFields());
        }
    }
}
