/*
 * Holds an int32 in tag 1 and a string in tag 2 as an immutable protocol-buffer message, nested as
 * field 2 of MetaMaterial. Its adapter reads tags into a builder until the message ends, writes
 * the two fields followed by any unknown fields, and redacts only by dropping those unknown
 * fields. The builder and toBuilder move values between mutable and immutable form.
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

public final class MetaSdkInfo extends AndroidMessage {
    /**
     * Used by the constructor, CREATOR and MetaMaterial's adapter for its field 2.
     */
    public static final ProtoAdapter<MetaSdkInfo> ADAPTER = new MetaSdkInfoAdapter();
    public static final Parcelable.Creator<MetaSdkInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * readFrom does not apply these constants; fields absent from the input stay null.
     */
    public static final Integer DEFAULT_SDK = 0;
    public static final String DEFAULT_SDK_VERSION = "";
    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer sdk;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String sdkVersion;

    public MetaSdkInfo(Integer sdk, String sdkVersion) {
        // Starts with no unknown-field data; readFrom builds through buildSdkInfo and the
        // three-argument form, so unrecognised tags are kept.
        this(sdk, sdkVersion, ByteString.EMPTY);
    }

    public MetaSdkInfo(Integer sdk, String sdkVersion, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sdk = sdk;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public MetaSdkInfoBuilder toBuilder() {
        MetaSdkInfoBuilder metaSdkInfoBuilder = new MetaSdkInfoBuilder();
        metaSdkInfoBuilder.sdk = this.sdk;
        metaSdkInfoBuilder.sdkVersion = this.sdkVersion;
        metaSdkInfoBuilder.addUnknownFields(unknownFields());
        return metaSdkInfoBuilder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetaSdkInfo)) {
            return false;
        }
        MetaSdkInfo other = (MetaSdkInfo) obj;
        // Unknown-field bytes count toward equality, so a decoded message with an extra tag
        // differs from one built directly with the same sdk and sdkVersion.
        return unknownFields().equals(other.unknownFields()) && Internal.equals(this.sdk, other.sdk) && Internal.equals(this.sdkVersion, other.sdkVersion);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // With unknown-field hash u and sdk 3 set, this line gives 37u + 3; a null sdkVersion
            // then leaves (37u + 3) times 37, which is 1369u + 111.
            result = result * 37 + (this.sdk != null ? this.sdk.hashCode() : 0);
            result = result * 37 + (this.sdkVersion != null ? this.sdkVersion.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    private static final class MetaSdkInfoAdapter extends ProtoAdapter {
        public MetaSdkInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MetaSdkInfo.class);
        }

        // Untyped entry points; they delegate to the typed methods below.
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (MetaSdkInfo) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((MetaSdkInfo) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((MetaSdkInfo) value);
        }

        public int sizeOf(MetaSdkInfo metaSdkInfo) {
            // Matches writeTo byte for byte: the tag-1 varint, the tag-2 length-delimited string,
            // then the stored unknown bytes; null fields add 0.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, metaSdkInfo.sdk) + ProtoAdapter.STRING.encodedSizeWithTag(2, metaSdkInfo.sdkVersion) + metaSdkInfo.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, MetaSdkInfo metaSdkInfo) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, metaSdkInfo.sdk);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, metaSdkInfo.sdkVersion);
            // Unknown fields are written after both known tags.
            writer.writeBytes(metaSdkInfo.unknownFields());
        }

        public MetaSdkInfo readFrom(ProtoReader reader) throws IOException {
            MetaSdkInfoBuilder metaSdkInfoBuilder = new MetaSdkInfoBuilder();
            // The result of beginMessage() is returned through endMessage(long) only when nextTag()
            // yields -1, which closes the read of this message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return metaSdkInfoBuilder.buildSdkInfo();
                } else if (tag == 2) {
                    metaSdkInfoBuilder.setSdkVersion(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 1) {
                    // Any other tag is read with its own wire encoding and kept raw so it is
                    // written back unchanged.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    metaSdkInfoBuilder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    metaSdkInfoBuilder.setSdk(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        public MetaSdkInfo redactMessage(MetaSdkInfo metaSdkInfo) {
            MetaSdkInfoBuilder builder = metaSdkInfo.toBuilder();
            // Redaction only removes unknown fields; sdk and sdkVersion are carried over
            // unchanged.
            builder.clearUnknownFields();
            return builder.buildSdkInfo();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.sdk != null) {
            sb.append(", sdk=");
            sb.append(this.sdk);
        }
        if (this.sdkVersion != null) {
            sb.append(", sdkVersion=");
            sb.append(this.sdkVersion);
        }
        // Replacing the first two characters swaps the leading ", " for the prefix: sdk 3 alone
        // gives ", sdk=3" and then "MetaSdkInfo{sdk=3}", and with both fields null the result is
        // "MetaSdkInfo{}".
        return sb.replace(0, 2, "MetaSdkInfo{").append('}').toString();
    }

    public static final class MetaSdkInfoBuilder extends Message.Builder {
        public Integer sdk;
        public String sdkVersion;

        @Override
        public Message build() {
            return buildSdkInfo();
        }

        public MetaSdkInfoBuilder setSdk(Integer sdk) {
            this.sdk = sdk;
            return this;
        }

        public MetaSdkInfoBuilder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public MetaSdkInfo buildSdkInfo() {
            // Builds a fresh message on each call, wrapping the unknown fields gathered by
            // addUnknownField or addUnknownFields.
            return new MetaSdkInfo(this.sdk, this.sdkVersion, super.buildUnknownFields());
        }
    }
}
