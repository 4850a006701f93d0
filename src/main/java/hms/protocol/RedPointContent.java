/*
 * Defines an immutable Wire message carrying two optional strings, text at tag 1 and url at tag 2,
 * plus unrecognised fields kept from decoding. RedPointContentAdapter decodes into a Builder and
 * then builds the message. It writes tag 1, then tag 2, then the unknown bytes, and redacts by
 * dropping unknown fields. RedPointShow embeds this type at its tag 3. Builder and toBuilder move
 * values between the mutable and immutable forms.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class RedPointContent extends AndroidMessage {
    public static final ProtoAdapter<RedPointContent> ADAPTER = new RedPointContentAdapter();
    public static final Parcelable.Creator<RedPointContent> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final String DEFAULT_TEXT = "";
    public static final String DEFAULT_URL = "";
    private static final long serialVersionUID = 0;
    /**
     * Null when tag 1 was absent; toString then omits it and encoding writes nothing for it.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String text;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String url;

    public RedPointContent(String text, String url) {
        this(text, url, ByteString.EMPTY);
    }

    public RedPointContent(String text, String url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.url = url;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.text = this.text;
        builder.url = this.url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RedPointContent)) {
            return false;
        }
        RedPointContent redPointContent = (RedPointContent) obj;
        // Equal only when unknown fields, text and url all match; Internal.equals lets a null
        // equal a null.
        return !unknownFields().equals(redPointContent.unknownFields()) || !Internal.equals(this.text, redPointContent.text) || !Internal.equals(this.url, redPointContent.url) ? false : true;
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Folds as ((u * 37) + t) * 37 + v for the unknown, text and url hashes, with nulls
        // counting as 0. For u = 1, t = 2 and v = 3 this gives 39 * 37 + 3 = 1446. The result is
        // cached, and 0 means not yet computed.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.text != null ? this.text.hashCode() : 0)) * 37) + (this.url != null ? this.url.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.text != null) {
            sb.append(", text=");
            sb.append(this.text);
        }
        if (this.url != null) {
            sb.append(", url=");
            sb.append(this.url);
        }
        // Only non-null fields appear; with just url set the output is "RedPointContent{url=...}",
        // because replace(0, 2, ...) overwrites the first ", ".
        return sb.replace(0, 2, "RedPointContent{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public String text;
        public String url;

        @Override
        public RedPointContent build() {
            return buildMessage();
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public RedPointContent buildMessage() {
            return new RedPointContent(this.text, this.url, super.buildUnknownFields());
        }
    }

    private static final class RedPointContentAdapter extends ProtoAdapter<RedPointContent> {
        public RedPointContentAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RedPointContent.class);
        }

        @Override
        public int encodedSize(RedPointContent redPointContent) {
            // Must count exactly what encode writes: both tagged strings and the raw unknown
            // bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, redPointContent.text) + ProtoAdapter.STRING.encodedSizeWithTag(2, redPointContent.url) + redPointContent.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, RedPointContent redPointContent) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, redPointContent.text);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, redPointContent.url);
            protoWriter.writeBytes(redPointContent.unknownFields());
        }

        @Override
        public RedPointContent decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    // endMessage receives the token from beginMessage once nextTag returns -1.
                    protoReader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    // Tag 1 sets text and tag 2 sets url. Any other tag is read raw by its wire
                    // encoding and kept as an unknown field. A repeated tag keeps its last value.
                    if (tag != 2) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setUrl(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    builder.setText(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        @Override
        public RedPointContent redact(RedPointContent redPointContent) {
            // Both strings are kept as they are; only the unknown fields are removed.
            Builder builder = redPointContent.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
