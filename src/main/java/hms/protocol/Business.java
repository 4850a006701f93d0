/*
 * Defines an immutable protobuf message with two optional strings, industry under tag 1 and job
 * under tag 2, plus a builder and a Wire adapter. The adapter writes the set fields in tag order
 * followed by any unknown fields saved from decoding, and decoding fills a fresh Builder until the
 * reader signals the end of the message.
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

public final class Business extends AndroidMessage<Business, Business.Builder> {
    public static final ProtoAdapter<Business> ADAPTER = new ProtoAdapter_Business();
    /**
     * Built from ADAPTER, so parceling writes and reads the same protobuf bytes as the adapter;
     * ADAPTER must stay declared first.
     */
    public static final Parcelable.Creator<Business> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final String DEFAULT_INDUSTRY = "";
    public static final String DEFAULT_JOB = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String industry;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String job;

    public Business(String industry, String job) {
        this(industry, job, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given; null means unset, is skipped when encoding, and two nulls
     * compare as equal.
     */
    public Business(String industry, String job, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.industry = industry;
        this.job = job;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.industry = this.industry;
        builder.job = this.job;
        // Carries the unknown fields along so a rebuilt message still encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Business)) {
            return false;
        }
        Business o = (Business) other;
        // All three parts must match, unknown fields included.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.industry, o.industry) || !Internal.equals(this.job, o.job)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With u, i and j the hashes of unknown fields, industry and job, the result is (u*37 +
        // i)*37 + j, a null counting as 0; a zero result counts as not yet cached.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.industry != null ? this.industry.hashCode() : 0)) * 37) + (this.job != null ? this.job.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.industry != null) {
            builder.append(", industry=");
            builder.append(this.industry);
        }
        if (this.job != null) {
            builder.append(", job=");
            builder.append(this.job);
        }
        // Fields were appended with a leading comma and space; replacing those two characters
        // gives Business{industry=x, job=y} when both are set, or Business{} when neither is.
        StringBuilder replace = builder.replace(0, 2, "Business{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<Business, Builder> {
        public String industry;
        public String job;

        public Builder industry(String industry) {
            this.industry = industry;
            return this;
        }

        public Builder job(String job) {
            this.job = job;
            return this;
        }

        public Business build() {
            return new Business(this.industry, this.job, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Business extends ProtoAdapter<Business> {
        public ProtoAdapter_Business() {
            super(FieldEncoding.LENGTH_DELIMITED, Business.class);
        }

        public int encodedSize(Business value) {
            // Must match encode byte for byte, since an enclosing message takes this message's
            // length prefix from this size.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.industry) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.job) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Business value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.industry);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.job);
            writer.writeBytes(value.unknownFields());
        }

        public Business decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs this call with endMessage, which must run when nextTag returns -1.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.industry(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.job(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public Business redact(Business value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so redacting only drops the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
