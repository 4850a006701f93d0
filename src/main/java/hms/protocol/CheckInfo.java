/*
 * Defines a protobuf message that describes one check: a CheckPattern (tag 1), a content string
 * (tag 2), an email string (tag 3), a repeated list of URL strings (tag 4) and a ReviewStatus (tag
 * 5), together with its Wire adapter and builder. Decoding reads tags until -1, routes each into a
 * builder and builds the immutable message once. Encoding writes the fields in tag order, followed
 * by any preserved unknown fields. Changes go through toBuilder and buildResult.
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

/**
 * Parcelable through CREATOR, which needs ADAPTER to be assigned first; field initializers run in
 * declaration order, so that holds.
 */
public final class CheckInfo extends AndroidMessage {
    public static final ProtoAdapter<CheckInfo> ADAPTER = new CheckInfoAdapter();
    public static final Parcelable.Creator<CheckInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_EMAIL_ADDRESS = "";
    public static final CheckPattern DEFAULT_PATTERN = CheckPattern.Hold;
    public static final ReviewStatus DEFAULT_STATUS = ReviewStatus.Unreview;
    private static final long serialVersionUID = 0;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String content;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String emailAddress;
    @WireField(tag = 1, adapter = "voice_chat_user_info_svr.CheckPattern#ADAPTER")
    public final CheckPattern pattern;
    @WireField(tag = 5, adapter = "voice_chat_user_info_svr.ReviewStatus#ADAPTER")
    public final ReviewStatus status;
    /**
     * Each URL is its own tag-4 entry on the wire, and decode appends them in the order they
     * arrive.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> urls;

    private static final class CheckInfoAdapter extends ProtoAdapter<CheckInfo> {
        public CheckInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckInfo.class);
        }

        public int encodedSize(CheckInfo value) {
            // Sums the per-field sizes in the same order encode writes them; null scalars and an
            // empty URL list add 0, and the total must match encode byte for byte.
            return ((((CheckPattern.ADAPTER.encodedSizeWithTag(1, value.pattern) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.emailAddress)) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.urls)) + ReviewStatus.ADAPTER.encodedSizeWithTag(5, value.status)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CheckInfo value) throws IOException {
            CheckPattern.ADAPTER.encodeWithTag(writer, 1, value.pattern);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.emailAddress);
            // Writes one tag-4 entry per URL, so the order of the list is kept.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.urls);
            ReviewStatus.ADAPTER.encodeWithTag(writer, 5, value.status);
            writer.writeBytes(value.unknownFields());
        }

        public CheckInfo decode(ProtoReader reader) throws IOException {
            CheckInfoBuilder builder = new CheckInfoBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildResult();
                }
                switch (tag) {
                    case 1:
                        // A pattern number outside 0..2 makes the adapter throw; the catch keeps
                        // it as a varint unknown field under tag 1, so it survives re-encoding
                        // while pattern is not set.
                        try {
                            builder.setPattern(CheckPattern.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 2:
                        builder.setContent(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setEmailAddress(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        // Repeated strings are appended one at a time rather than through setUrls,
                        // which would replace the whole list.
                        builder.urls.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // Same fallback for status: a number ReviewStatus does not recognize is
                        // kept as an unknown tag-5 varint.
                        try {
                            builder.setStatus(ReviewStatus.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e2) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e2.value);
                            break;
                        }
                    default:
                        // Tags outside 1..5 are stored verbatim with their declared encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * No field is marked redacted, so redaction only removes unknown fields; content, email
         * and URLs pass through unchanged.
         */
        public CheckInfo redact(CheckInfo value) {
            CheckInfoBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildResult();
        }
    }

    public static final class CheckInfoBuilder extends Message.Builder {
        public String content;
        public String emailAddress;
        public CheckPattern pattern;
        public ReviewStatus status;
        /**
         * Begins empty and mutable so decode can add to it; every other builder field starts null,
         * and buildResult passes null through for any field never set.
         */
        public List<String> urls = Internal.newMutableList();

        public CheckInfoBuilder setPattern(CheckPattern pattern) {
            this.pattern = pattern;
            return this;
        }

        public CheckInfoBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public CheckInfoBuilder setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        /**
         * Throws if any element is null; the list is stored by reference.
         */
        public CheckInfoBuilder setUrls(List<String> urls) {
            Internal.checkElementsNotNull(urls);
            this.urls = urls;
            return this;
        }

        public CheckInfoBuilder setStatus(ReviewStatus status) {
            this.status = status;
            return this;
        }

        public CheckInfo buildResult() {
            return new CheckInfo(this.pattern, this.content, this.emailAddress, this.urls, this.status, super.buildUnknownFields());
        }

        public Message build() {
            return buildResult();
        }
    }

    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public CheckInfo(CheckPattern pattern, String content, String emailAddress, List<String> urls, ReviewStatus status) {
        this(pattern, content, emailAddress, urls, status, ByteString.EMPTY);
    }

    public CheckInfo(CheckPattern pattern, String content, String emailAddress, List<String> urls, ReviewStatus status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pattern = pattern;
        this.content = content;
        this.emailAddress = emailAddress;
        // URLs are held as an immutable list, while the scalar fields are stored as given, null
        // included.
        this.urls = Internal.immutableCopyOf("urls", urls);
        this.status = status;
    }

    public CheckInfoBuilder toBuilder() {
        CheckInfoBuilder builder = new CheckInfoBuilder();
        builder.pattern = this.pattern;
        builder.content = this.content;
        builder.emailAddress = this.emailAddress;
        // A fresh mutable copy, so builder edits do not reach this message.
        builder.urls = Internal.copyOf("urls", this.urls);
        builder.status = this.status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CheckInfo)) {
            return false;
        }
        CheckInfo o = (CheckInfo) other;
        // All five fields and the unknown bytes must match, and the URL lists are compared element
        // by element in order.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.pattern, o.pattern) && Internal.equals(this.content, o.content) && Internal.equals(this.emailAddress, o.emailAddress) && this.urls.equals(o.urls) && Internal.equals(this.status, o.status)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Cached hash, where 0 means not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int fieldHash;
        // Folds the fields in tag order with multiplier 37, counting null as 0: ((((U*37 + p)*37 +
        // c)*37 + e)*37 + urlsHash)*37 + s, wrapping on overflow. Example: if every part hashes to
        // 1, this is 38, then 1407, then 52060, then 1926221, and finally 71270178.
        int hashCode = (unknownFields().hashCode() * 37) + (this.pattern != null ? this.pattern.hashCode() : 0);
        int partial = hashCode * 37;
        if (this.content != null) {
            fieldHash = this.content.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (partial + fieldHash) * 37;
        if (this.emailAddress != null) {
            fieldHash = this.emailAddress.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (((hashCode + fieldHash) * 37) + this.urls.hashCode()) * 37;
        if (this.status != null) {
            fieldHash = this.status.hashCode();
        } else {
            fieldHash = 0;
        }
        result += fieldHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // Uses the same leading ", " trick as the response message: the first two characters are
        // replaced by CheckInfo{, so a message with only pattern Photo prints
        // CheckInfo{pattern=Photo}.
        StringBuilder builder = new StringBuilder();
        if (this.pattern != null) {
            builder.append(", pattern=");
            builder.append(this.pattern);
        }
        if (this.content != null) {
            builder.append(", content=");
            builder.append(this.content);
        }
        if (this.emailAddress != null) {
            builder.append(", emailAddress=");
            builder.append(this.emailAddress);
        }
        // An empty URL list is left out of the output, just as null scalars are.
        if (!this.urls.isEmpty()) {
            builder.append(", urls=");
            builder.append(this.urls);
        }
        if (this.status != null) {
            builder.append(", status=");
            builder.append(this.status);
        }
        return builder.replace(0, 2, "CheckInfo{").append('}').toString();
    }
}
