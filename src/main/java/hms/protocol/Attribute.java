/*
 * Defines an immutable protobuf message pairing a string key (tag 1) with a byte-string value (tag
 * 2), with a builder and a Wire adapter. Messages are created through the constructors or a
 * Builder, copied for editing with newBuilder, and turned to and from bytes by the adapter, which
 * keeps any unrecognized tags as unknown fields and writes them back after the two known ones.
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

public final class Attribute extends AndroidMessage<Attribute, Attribute.Builder> {
    public static final ProtoAdapter<Attribute> ADAPTER = new ProtoAdapter_Attribute();
    /**
     * Parceling goes through ADAPTER, so ADAPTER must be initialized first, which its earlier
     * declaration ensures.
     */
    public static final Parcelable.Creator<Attribute> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final String DEFAULT_KEY = "";
    public static final ByteString DEFAULT_VALUE = ByteString.EMPTY;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String key;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString value;
    private static final long serialVersionUID = 0;

    public Attribute(String key, ByteString value) {
        this(key, value, ByteString.EMPTY);
    }

    public Attribute(String key, ByteString value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.key = key;
        this.value = value;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.key = this.key;
        builder.value = this.value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Attribute)) {
            return false;
        }
        Attribute o = (Attribute) other;
        // Unknown fields take part in equality, so two attributes with the same key and value but
        // different extra tags are not equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.key, o.key) || !Internal.equals(this.value, o.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Zero stands for not yet computed, so a hash that works out to zero is recomputed on each
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With u, k and v the hashes of unknown fields, key and value, the result is (u*37 + k)*37
        // + v, a null key or value adding 0.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.key != null ? this.key.hashCode() : 0)) * 37) + (this.value != null ? this.value.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.key != null) {
            builder.append(", key=");
            builder.append(this.key);
        }
        if (this.value != null) {
            builder.append(", value=");
            builder.append(this.value);
        }
        // The first appended pair begins with a comma and space, which this replacement turns into
        // the opening; key k with no value gives Attribute{key=k}.
        StringBuilder replace = builder.replace(0, 2, "Attribute{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<Attribute, Builder> {
        public String key;
        public ByteString value;

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder value(ByteString value) {
            this.value = value;
            return this;
        }

        public Attribute build() {
            return new Attribute(this.key, this.value, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Attribute extends ProtoAdapter<Attribute> {
        public ProtoAdapter_Attribute() {
            super(FieldEncoding.LENGTH_DELIMITED, Attribute.class);
        }

        public int encodedSize(Attribute value) {
            // Must equal the bytes encode writes: both tagged fields, then the raw unknown bytes;
            // a null field adds nothing to either.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.value) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Attribute value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.value);
            writer.writeBytes(value.unknownFields());
        }

        public Attribute decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must go back to endMessage once nextTag returns -1 at the end.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.key(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.value(ProtoAdapter.BYTES.decode(reader));
                }
            }
        }

        public Attribute redact(Attribute value) {
            // Neither field is marked for redaction, so only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
