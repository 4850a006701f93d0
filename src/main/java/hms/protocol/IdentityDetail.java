/*
 * Defines a protobuf message pairing a url string (tag 1) with a ReviewStatus enum (tag 2), with
 * Wire encoding, decoding and Parcelable support. IdentityDetailAdapter turns bytes into an
 * IdentityDetailBuilder tag by tag and builds the message, while encodeMessage and encodedSizeOf
 * write the url, then the status, then the preserved unknown fields. A status number the enum does
 * not know is not lost: it is stored among the unknown fields and written out again on encode.
 * toBuilder and buildInstance move both fields and the unknown fields between the immutable
 * message and its builder.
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

public final class IdentityDetail extends AndroidMessage {
    /**
     * Neither the constructors nor the builder apply DEFAULT_URL or DEFAULT_STATUS, so a message
     * decoded without tag 1 or tag 2 holds null in that field.
     */
    public static final String DEFAULT_URL = "";
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<IdentityDetail> ADAPTER = new IdentityDetailAdapter();
    /**
     * Declared after ADAPTER because newCreator reads it during static initialisation.
     */
    public static final Parcelable.Creator<IdentityDetail> CREATOR = newCreator(ADAPTER);
    public static final ReviewStatus DEFAULT_STATUS = ReviewStatus.Unreview;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String url;
    @WireField(tag = 2, adapter = "voice_chat_user_info_svr.ReviewStatus#ADAPTER")
    public final ReviewStatus status;

    private static final class IdentityDetailAdapter extends ProtoAdapter {
        public IdentityDetailAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, IdentityDetail.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (IdentityDetail) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((IdentityDetail) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((IdentityDetail) value);
        }

        public int encodedSizeOf(IdentityDetail value) {
            // Kept in step with encodeMessage: the string under tag 1, the enum under tag 2, then
            // the raw unknown-field byte count.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) + ReviewStatus.ADAPTER.encodedSizeWithTag(2, value.status)) + value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, IdentityDetail value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
            ReviewStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
            writer.writeBytes(value.unknownFields());
        }

        public IdentityDetail decodeMessage(ProtoReader reader) throws IOException {
            IdentityDetailBuilder builder = new IdentityDetailBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag 1 overwrites the url, so the last value read wins.
                            builder.setUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // When the enum number is unknown, status keeps whatever it held
                            // before, which is null if tag 2 has not yet produced a known value.
                            try {
                                builder.setStatus(ReviewStatus.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // an unrecognised status value is kept as an unknown varint field
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        default:
                            // Other tags are kept raw with their own wire encoding, so encoding
                            // writes them back unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildInstance();
                }
            }
        }

        public IdentityDetail redactMessage(IdentityDetail value) {
            IdentityDetailBuilder builder = value.toBuilder();
            // Redaction clears only the unknown fields; url and status are carried through as they
            // were.
            builder.clearUnknownFields();
            return builder.buildInstance();
        }
    }

    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public IdentityDetail(String url, ReviewStatus status) {
        this(url, status, ByteString.EMPTY);
    }

    public IdentityDetail(String url, ReviewStatus status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = url;
        this.status = status;
    }

    public IdentityDetailBuilder toBuilder() {
        IdentityDetailBuilder builder = new IdentityDetailBuilder();
        builder.url = this.url;
        builder.status = this.status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof IdentityDetail)) {
            return false;
        }
        IdentityDetail o = (IdentityDetail) other;
        // Both fields are compared with Internal.equals because either may be null, and the
        // unknown bytes must match too.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.url, o.url) || !Internal.equals(this.status, o.status)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int statusHash;
        // Combines as ((unknown*37)+urlHash)*37+statusHash, using 0 for a null field; for example,
        // an unknown hash of 1, a url hash of 2 and a null status give (1*37+2)*37 = 1443, which
        // is cached unless it is 0.
        result = ((unknownFields().hashCode() * 37) + (this.url != null ? this.url.hashCode() : 0)) * 37;
        if (this.status != null) {
            statusHash = this.status.hashCode();
        } else {
            statusHash = 0;
        }
        result += statusHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.url != null) {
            builder.append(", url=").append(this.url);
        }
        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }
        // Each present field adds a leading ", ", and replace swaps the first pair for the prefix;
        // with both fields null the result is IdentityDetail{}.
        return builder.replace(0, 2, "IdentityDetail{").append('}').toString();
    }

    public static final class IdentityDetailBuilder extends Message.Builder {
        public String url;
        public ReviewStatus status;

        @Override
        public Message build() {
            return buildInstance();
        }

        public IdentityDetailBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public IdentityDetailBuilder setStatus(ReviewStatus status) {
            this.status = status;
            return this;
        }

        public IdentityDetail buildInstance() {
            return new IdentityDetail(url, status, super.buildUnknownFields());
        }
    }
}
