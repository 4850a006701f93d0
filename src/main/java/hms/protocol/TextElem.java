/*
 * Immutable protobuf message carrying one bytes field, content, on tag 1. Builder.build makes
 * instances, and toBuilder copies content and the unknown-field bytes back for changes. The nested
 * Adapter reads and writes the wire form, keeps unrecognised tags as unknown fields, and on
 * redaction removes only those unknown fields.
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

public final class TextElem extends AndroidMessage<TextElem, TextElem.Builder> {

    /**
     * This must stay above CREATOR, which is built from it during static initialisation in textual
     * order.
     */
    public static final ProtoAdapter<TextElem> ADAPTER = new Adapter();

    public static final Parcelable.Creator<TextElem> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final ByteString DEFAULT_CONTENT = ByteString.EMPTY;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString content;

    private static final long serialVersionUid = 0L;

    @Override
    public Builder newBuilder()
    {
        return toBuilder();
    }

    public TextElem(final ByteString content) {
        this(content, ByteString.EMPTY);
    }

    public TextElem(final ByteString content, final ByteString unknownFields) {
        super(TextElem.ADAPTER, unknownFields);
        this.content = content;
    }

    public Builder toBuilder() {
        final Builder builder = new Builder();
        builder.content = this.content;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextElem)) {
            return false;
        }
        final TextElem textElem = (TextElem)o;
        // Unknown fields count towards equality as well as content.
        return this.unknownFields().equals(textElem.unknownFields()) && Internal.equals(this.content, textElem.content);
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // The hash is cached after first use, and a result of 0 is recomputed each call. With
            // null content it is just the unknown-field hash times 37.
            hashCode = this.unknownFields().hashCode() * 37 + ((this.content != null) ? this.content.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (this.content != null) {
            sb.append(", content=");
            sb.append(this.content);
        }
        // The first ", " is overwritten by the label, so with null content the output is
        // "IMTextElem{}".
        return sb.replace(0, 2, "IMTextElem{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<TextElem> {

        @Override
        public TextElem decode(final ProtoReader protoReader) throws IOException {
            return decodeFrom(protoReader);
        }

        @Override
        public void encode(final ProtoWriter protoWriter, final TextElem textElem) throws IOException {
            encodeTo(protoWriter, textElem);
        }

        @Override
        public int encodedSize(final TextElem textElem) {
            return encodedSizeOf(textElem);
        }

        @Override
        public TextElem redact(final TextElem textElem) {
            return redactElem(textElem);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TextElem.class);
        }

        public int encodedSizeOf(final TextElem TextElem) {
            // For example, 5 bytes of content cost one key byte, one length byte and the 5 bytes,
            // so 7 plus any unknown-field bytes; keep this in step with encodeTo.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, TextElem.content) + TextElem.unknownFields().size();
        }

        public void encodeTo(final ProtoWriter protoWriter, final TextElem TextElem) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 1, TextElem.content);
            protoWriter.writeBytes(TextElem.unknownFields());
        }

        public TextElem decodeFrom(final ProtoReader protoReader) throws IOException {
            final Builder builder = new Builder();
            final long token = protoReader.beginMessage();
            int tag;
            while ((tag = protoReader.nextTag()) != -1) {
                // Any tag other than 1 is kept as raw unknown-field bytes under its peeked
                // encoding, and a second tag 1 replaces the earlier content.
                if (tag != 1) {
                    final FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                }
                else {
                    builder.setContent(ProtoAdapter.BYTES.decode(protoReader));
                }
            }
            // This pairs with beginMessage above through its token.
            protoReader.endMessage(token);
            return builder.build();
        }

        public TextElem redactElem(final TextElem TextElem) {
            final Builder builder = TextElem.toBuilder();
            // content is kept; only unrecognised fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Builder fields stay null until set, and build hands them to the constructor together with
     * the collected unknown fields.
     */
    public static final class Builder extends Message.Builder<TextElem, Builder> {

        public ByteString content;

        @Override
        public TextElem build() {
            return buildInternal();
        }

        public Builder setContent(final ByteString content) {
            this.content = content;
            return this;
        }

        public TextElem buildInternal() {
            return new TextElem(this.content, super.buildUnknownFields());
        }
    }
}
