/*
 * Describes one material entry as an immutable protocol-buffer message: string fields, two boxed
 * int32 fields, a nested MetaSdkInfo, a string-to-string map in tag 7 and another string in tag 8.
 * The nested adapter decodes wire tags into a builder and builds the message when input ends. It
 * encodes a message back in tag order 1 to 8 and appends the unknown fields kept from decoding,
 * with sizeOf kept in step with writeTo. toBuilder turns a message back into a builder, which
 * redactMessage uses to drop unknown fields and redact the nested MetaSdkInfo. MetaCategory
 * carries these messages in its repeated field 5.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.Map;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class MetaMaterial extends AndroidMessage {
    /**
     * Shared by the constructor, CREATOR and MetaCategory's adapter, which encodes and decodes
     * each entry of its field 5 with it.
     */
    public static final ProtoAdapter<MetaMaterial> ADAPTER = new MetaMaterialAdapter();
    /**
     * Lets instances cross Android Parcel boundaries by encoding and decoding with ADAPTER.
     */
    public static final Parcelable.Creator<MetaMaterial> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_THUMB_URL = "";
    public static final String DEFAULT_PACKAGE_URL = "";
    public static final Integer DEFAULT_THUMB_WIDTH = Integer.valueOf(0);
    public static final Integer DEFAULT_THUMB_HEIGHT = Integer.valueOf(0);
    public static final String DEFAULT_PACKAGE_MD5 = "";
    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;
    /**
     * Nested message: left null when tag 2 is absent from the input, and replaced by its redacted
     * form in redactMessage.
     */
    @WireField(tag = 2, adapter = "ptu_material.MetaSdkInfo#ADAPTER")
    public final MetaSdkInfo sdkInfo;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String thumbUrl;
    /**
     * Boxed so that absence (null) differs from an explicit 0; writeTo leaves out a null but
     * writes a 0.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer thumbWidth;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer thumbHeight;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String packageUrl;
    /**
     * On the wire each map entry is its own tag-7 record holding a key and a value, handled by the
     * adapter's additionalFieldsAdapter.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final Map<String, String> additionalFields;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String packageMd5;

    public MetaMaterial(String id, MetaSdkInfo sdkInfo, String thumbUrl, Integer thumbWidth, Integer thumbHeight, String packageUrl, Map<String, String> additionalFields, String packageMd5) {
        // Passes ByteString.EMPTY as the unknown-field data. The decoder uses the longer form so
        // data read from the wire is kept.
        this(id, sdkInfo, thumbUrl, thumbWidth, thumbHeight, packageUrl, additionalFields, packageMd5, ByteString.EMPTY);
    }

    public MetaMaterial(String id, MetaSdkInfo sdkInfo, String thumbUrl, Integer thumbWidth, Integer thumbHeight, String packageUrl, Map<String, String> additionalFields, String packageMd5, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.sdkInfo = sdkInfo;
        this.thumbUrl = thumbUrl;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        this.packageUrl = packageUrl;
        // Only the map is turned into an immutable copy; sdkInfo is stored by reference, and
        // MetaSdkInfo's own fields are final. equals and hashCode call the map's methods without a
        // null check, so it must be non-null.
        this.additionalFields = Internal.immutableCopyOf("additionalFields", additionalFields);
        this.packageMd5 = packageMd5;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public MetaMaterialBuilder toBuilder() {
        MetaMaterialBuilder metaMaterialBuilder = new MetaMaterialBuilder();
        metaMaterialBuilder.id = this.id;
        metaMaterialBuilder.sdkInfo = this.sdkInfo;
        metaMaterialBuilder.thumbUrl = this.thumbUrl;
        metaMaterialBuilder.thumbWidth = this.thumbWidth;
        metaMaterialBuilder.thumbHeight = this.thumbHeight;
        metaMaterialBuilder.packageUrl = this.packageUrl;
        // The builder receives its own mutable map copy, so edits through the builder leave this
        // message unchanged.
        metaMaterialBuilder.additionalFields = Internal.copyOf("additionalFields", this.additionalFields);
        metaMaterialBuilder.packageMd5 = this.packageMd5;
        metaMaterialBuilder.addUnknownFields(unknownFields());
        return metaMaterialBuilder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetaMaterial)) {
            return false;
        }
        MetaMaterial other = (MetaMaterial) obj;
        // sdkInfo is compared with MetaSdkInfo.equals, which includes that message's unknown
        // fields; the map comparison ignores entry order.
        return unknownFields().equals(other.unknownFields()) && Internal.equals(this.id, other.id) && Internal.equals(this.sdkInfo, other.sdkInfo) && Internal.equals(this.thumbUrl, other.thumbUrl) && Internal.equals(this.thumbWidth, other.thumbWidth) && Internal.equals(this.thumbHeight, other.thumbHeight) && Internal.equals(this.packageUrl, other.packageUrl) && this.additionalFields.equals(other.additionalFields) && Internal.equals(this.packageMd5, other.packageMd5);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.sdkInfo != null ? this.sdkInfo.hashCode() : 0);
            result = result * 37 + (this.thumbUrl != null ? this.thumbUrl.hashCode() : 0);
            // With unknown-field hash u and only thumbWidth 64 set, the value after this line is
            // 1874161u + 64, since 37 to the fourth power is 1874161; int arithmetic wraps on
            // overflow.
            result = result * 37 + (this.thumbWidth != null ? this.thumbWidth.hashCode() : 0);
            result = result * 37 + (this.thumbHeight != null ? this.thumbHeight.hashCode() : 0);
            result = result * 37 + (this.packageUrl != null ? this.packageUrl.hashCode() : 0);
            // An empty map contributes its Map.hashCode of 0, the same as a null scalar field.
            result = result * 37 + this.additionalFields.hashCode();
            result = result * 37 + (this.packageMd5 != null ? this.packageMd5.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    private static final class MetaMaterialAdapter extends ProtoAdapter {
        /**
         * Built once per adapter instance and reused for every size, write and read of field 7.
         */
        private final ProtoAdapter<Map<String, String>> additionalFieldsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        public MetaMaterialAdapter() {
            // LENGTH_DELIMITED is the wire type a parent uses when it writes this message as one
            // entry of its field 5.
            super(FieldEncoding.LENGTH_DELIMITED, MetaMaterial.class);
        }

        // Untyped entry points; they delegate to the typed methods below.
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (MetaMaterial) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((MetaMaterial) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((MetaMaterial) value);
        }

        public int sizeOf(MetaMaterial metaMaterial) {
            // Sums each tag's encoded size in the order writeTo writes them; a null field or an
            // empty map adds 0. A change to one field here needs the matching change in writeTo,
            // or a parent's length prefix, taken from this size, will not match the bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, metaMaterial.id) + MetaSdkInfo.ADAPTER.encodedSizeWithTag(2, metaMaterial.sdkInfo) + ProtoAdapter.STRING.encodedSizeWithTag(3, metaMaterial.thumbUrl) + ProtoAdapter.INT32.encodedSizeWithTag(4, metaMaterial.thumbWidth) + ProtoAdapter.INT32.encodedSizeWithTag(5, metaMaterial.thumbHeight) + ProtoAdapter.STRING.encodedSizeWithTag(6, metaMaterial.packageUrl) + this.additionalFieldsAdapter.encodedSizeWithTag(7, metaMaterial.additionalFields) + ProtoAdapter.STRING.encodedSizeWithTag(8, metaMaterial.packageMd5) + metaMaterial.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, MetaMaterial metaMaterial) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, metaMaterial.id);
            // Delegates to MetaSdkInfo.ADAPTER, which writes tag 2, a length from MetaSdkInfo's
            // sizeOf, then that message's own fields.
            MetaSdkInfo.ADAPTER.encodeWithTag(writer, 2, metaMaterial.sdkInfo);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, metaMaterial.thumbUrl);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, metaMaterial.thumbWidth);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, metaMaterial.thumbHeight);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, metaMaterial.packageUrl);
            this.additionalFieldsAdapter.encodeWithTag(writer, 7, metaMaterial.additionalFields);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, metaMaterial.packageMd5);
            // Unknown fields from decoding go last, after tag 8.
            writer.writeBytes(metaMaterial.unknownFields());
        }

        public MetaMaterial readFrom(ProtoReader reader) throws IOException {
            MetaMaterialBuilder metaMaterialBuilder = new MetaMaterialBuilder();
            // beginMessage() is called once before the first field, and its result goes back to
            // endMessage(long) only when nextTag() reports -1. Returning from anywhere else would
            // skip that call.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return metaMaterialBuilder.buildMaterial();
                } else if (tag != 1) {
                    switch (tag) {
                        case 2:
                            metaMaterialBuilder.setSdkInfo(MetaSdkInfo.ADAPTER.decode(reader));
                            break;
                        case 3:
                            metaMaterialBuilder.setThumbUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            // int32 values arrive as varints; a repeated tag overwrites the
                            // earlier value, so the last one read wins.
                            metaMaterialBuilder.setThumbWidth(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 5:
                            metaMaterialBuilder.setThumbHeight(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 6:
                            metaMaterialBuilder.setPackageUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            // Each tag-7 record decodes to a one-entry map that is merged in, so
                            // entries accumulate; a key seen twice keeps the later value, as
                            // putAll replaces existing keys.
                            metaMaterialBuilder.additionalFields.putAll(this.additionalFieldsAdapter.decode(reader));
                            break;
                        case 8:
                            metaMaterialBuilder.setPackageMd5(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognised tags, such as any above 8, are kept raw with their wire
                            // encoding so writeTo can emit them unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            metaMaterialBuilder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    metaMaterialBuilder.setId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public MetaMaterial redactMessage(MetaMaterial metaMaterial) {
            MetaMaterialBuilder builder = metaMaterial.toBuilder();
            // The null check avoids redacting a missing nested message; the map and all string and
            // integer fields are kept as they are.
            if (builder.sdkInfo != null) {
                builder.sdkInfo = MetaSdkInfo.ADAPTER.redact(builder.sdkInfo);
            }
            // Drops unknown fields so only the eight known fields remain in the copy.
            builder.clearUnknownFields();
            return builder.buildMaterial();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=");
            sb.append(this.id);
        }
        if (this.sdkInfo != null) {
            sb.append(", sdkInfo=");
            sb.append(this.sdkInfo);
        }
        if (this.thumbUrl != null) {
            sb.append(", thumbUrl=");
            sb.append(this.thumbUrl);
        }
        if (this.thumbWidth != null) {
            sb.append(", thumbWidth=");
            sb.append(this.thumbWidth);
        }
        if (this.thumbHeight != null) {
            sb.append(", thumbHeight=");
            sb.append(this.thumbHeight);
        }
        if (this.packageUrl != null) {
            sb.append(", packageUrl=");
            sb.append(this.packageUrl);
        }
        if (!this.additionalFields.isEmpty()) {
            sb.append(", additionalFields=");
            sb.append(this.additionalFields);
        }
        if (this.packageMd5 != null) {
            sb.append(", packageMd5=");
            sb.append(this.packageMd5);
        }
        // Each present field adds a leading ", "; replacing characters 0 to 2 swaps the first
        // separator for the prefix, so thumbWidth 64 alone gives "MetaMaterial{thumbWidth=64}".
        // The map shows only when non-empty, and a message with nothing set gives
        // "MetaMaterial{}".
        return sb.replace(0, 2, "MetaMaterial{").append('}').toString();
    }

    public static final class MetaMaterialBuilder extends Message.Builder {
        /**
         * Starts as an empty mutable map so readFrom can putAll into it without a null check.
         */
        public Map<String, String> additionalFields = Internal.newMutableMap();
        public String id;
        public String packageMd5;
        public String packageUrl;
        public MetaSdkInfo sdkInfo;
        public Integer thumbHeight;
        public String thumbUrl;
        public Integer thumbWidth;

        @Override
        public Message build() {
            return buildMaterial();
        }

        public MetaMaterialBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public MetaMaterialBuilder setSdkInfo(MetaSdkInfo sdkInfo) {
            this.sdkInfo = sdkInfo;
            return this;
        }

        public MetaMaterialBuilder setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
            return this;
        }

        public MetaMaterialBuilder setThumbWidth(Integer thumbWidth) {
            this.thumbWidth = thumbWidth;
            return this;
        }

        public MetaMaterialBuilder setThumbHeight(Integer thumbHeight) {
            this.thumbHeight = thumbHeight;
            return this;
        }

        public MetaMaterialBuilder setPackageUrl(String packageUrl) {
            this.packageUrl = packageUrl;
            return this;
        }

        public MetaMaterialBuilder setAdditionalFields(Map<String, String> additionalFields) {
            // Rejects maps with null keys or values; the map is then stored as passed, and the
            // immutable copy is made only when buildMaterial runs the constructor.
            Internal.checkElementsNotNull(additionalFields);
            this.additionalFields = additionalFields;
            return this;
        }

        public MetaMaterialBuilder setPackageMd5(String packageMd5) {
            this.packageMd5 = packageMd5;
            return this;
        }

        public MetaMaterial buildMaterial() {
            // Each call builds a new message from the builder's current values, which the
            // constructor copies, so the builder can keep being changed afterwards.
            return new MetaMaterial(this.id, this.sdkInfo, this.thumbUrl, this.thumbWidth, this.thumbHeight, this.packageUrl, this.additionalFields, this.packageMd5, super.buildUnknownFields());
        }
    }
}
