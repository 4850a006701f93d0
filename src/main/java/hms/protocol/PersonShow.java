/*
 * Represents a record of a url with its type, three review statuses, an integer score and a
 * failure reason, each optional, converted to and from protobuf bytes through the Wire runtime.
 * The nested Adapter sizes, writes and reads the seven tags in order, building results through the
 * mutable Builder, and toBuilder copies a message back out for edits. Enum numbers that
 * ReviewStatus or UrlType do not define are not dropped: decode keeps them as unknown varint
 * fields, so they still count in equals and hashCode and are written back on encode, though after
 * tag 7 rather than in their original position.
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

public final class PersonShow extends AndroidMessage {
    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_FAIL_REASON = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PersonShow> ADAPTER = new Adapter();

    public static final Parcelable.Creator<PersonShow> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * None of these DEFAULT_ constants is read in the code shown: constructors store whatever they
     * are given and decode leaves missing fields null, so an absent status is null rather than
     * Unreview.
     */
    public static final ReviewStatus DEFAULT_STATUS = ReviewStatus.Unreview;

    public static final ReviewStatus DEFAULT_MANUAL_STATUS = ReviewStatus.Unreview;

    public static final Integer DEFAULT_SCORE = 0;

    public static final UrlType DEFAULT_URL_TYPE = UrlType.VideoURL;

    public static final ReviewStatus DEFAULT_REAL_PERSON_STATUS = ReviewStatus.Unreview;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    @WireField(
            tag = 2,
            adapter = "voice_chat_user_info_svr.ReviewStatus#ADAPTER"
    )
    public final ReviewStatus status;

    @WireField(
            tag = 3,
            adapter = "voice_chat_user_info_svr.ReviewStatus#ADAPTER"
    )
    public final ReviewStatus manualStatus;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer score;

    @WireField(
            tag = 5,
            adapter = "voice_chat_user_info_svr.URLType#ADAPTER"
    )
    public final UrlType urlType;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String failReason;

    @WireField(
            tag = 7,
            adapter = "voice_chat_user_info_svr.ReviewStatus#ADAPTER"
    )
    public final ReviewStatus realPersonIdentifyStatus;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Shortcut with no unknown fields; any of the seven values may be null and is stored as given.
     */
    public PersonShow(String url, ReviewStatus status, ReviewStatus manualStatus, Integer score, UrlType urlType, String failReason, ReviewStatus realPersonIdentifyStatus) {
        this(url, status, manualStatus, score, urlType, failReason, realPersonIdentifyStatus, ByteString.EMPTY);
    }

    public PersonShow(String url, ReviewStatus status, ReviewStatus manualStatus, Integer score, UrlType urlType, String failReason, ReviewStatus realPersonIdentifyStatus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = url;
        this.status = status;
        this.manualStatus = manualStatus;
        this.score = score;
        this.urlType = urlType;
        this.failReason = failReason;
        this.realPersonIdentifyStatus = realPersonIdentifyStatus;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.url = url;
        builder.status = status;
        builder.manualStatus = manualStatus;
        builder.score = score;
        builder.urlType = urlType;
        builder.failReason = failReason;
        builder.realPersonIdentifyStatus = realPersonIdentifyStatus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PersonShow)) return false;
        PersonShow o = (PersonShow) other;
        // Compares every field with null-safe Internal.equals plus the unknown-field bytes, so two
        // records that differ only in an unrecognised status number kept as an unknown field are
        // not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(url, o.url)
                && Internal.equals(status, o.status)
                && Internal.equals(manualStatus, o.manualStatus)
                && Internal.equals(score, o.score)
                && Internal.equals(urlType, o.urlType)
                && Internal.equals(failReason, o.failReason)
                && Internal.equals(realPersonIdentifyStatus, o.realPersonIdentifyStatus);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // 0 marks the cache as empty; each field then folds in as result * 37 + its hash, null
            // giving 0, in declaration order, so swapping the values of status and manualStatus
            // generally changes the result.
            result = unknownFields().hashCode();
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (manualStatus != null ? manualStatus.hashCode() : 0);
            result = result * 37 + (score != null ? score.hashCode() : 0);
            result = result * 37 + (urlType != null ? urlType.hashCode() : 0);
            result = result * 37 + (failReason != null ? failReason.hashCode() : 0);
            result = result * 37 + (realPersonIdentifyStatus != null ? realPersonIdentifyStatus.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (url != null) builder.append(", url=").append(url);
        if (status != null) builder.append(", status=").append(status);
        // The labels ManualStatus and RealPersonIdentifyStatus are capitalised unlike their
        // fields, so text searches must use them as printed. With only score = 80 set, the output
        // is PersonShow{score=80}.
        if (manualStatus != null) builder.append(", ManualStatus=").append(manualStatus);
        if (score != null) builder.append(", score=").append(score);
        if (urlType != null) builder.append(", urlType=").append(urlType);
        if (failReason != null) builder.append(", failReason=").append(failReason);
        if (realPersonIdentifyStatus != null) builder.append(", RealPersonIdentifyStatus=").append(realPersonIdentifyStatus);
        return builder.replace(0, 2, "PersonShow{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<PersonShow> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PersonShow.class);
        }

        @Override
        public int encodedSize(PersonShow value) {
            // Each term must match the corresponding encode call; enum fields are sized through
            // their own adapters from getValue, and null fields add 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                    + ReviewStatus.ADAPTER.encodedSizeWithTag(2, value.status)
                    + ReviewStatus.ADAPTER.encodedSizeWithTag(3, value.manualStatus)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.score)
                    + UrlType.ADAPTER.encodedSizeWithTag(5, value.urlType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.failReason)
                    + ReviewStatus.ADAPTER.encodedSizeWithTag(7, value.realPersonIdentifyStatus)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PersonShow value) throws IOException {
            // Tags are written in ascending order 1 to 7, then the raw unknown-field bytes, so any
            // unknown enum number kept by decode ends up after tag 7.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
            ReviewStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
            ReviewStatus.ADAPTER.encodeWithTag(writer, 3, value.manualStatus);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.score);
            UrlType.ADAPTER.encodeWithTag(writer, 5, value.urlType);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.failReason);
            ReviewStatus.ADAPTER.encodeWithTag(writer, 7, value.realPersonIdentifyStatus);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PersonShow decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
            // value for every field here.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // A number with no ReviewStatus constant throws
                        // EnumConstantNotFoundException; the catch stores that number n as an
                        // unknown varint (2, VARINT, n) and leaves status null.
                        try {
                            builder.setStatus(ReviewStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException ignored) {
                            // Cast to long because varint unknown fields are held as Long values,
                            // the same type the raw varint adapter produces.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) ignored.value);
                        }
                        break;
                    case 3:
                        try {
                            builder.setManualStatus(ReviewStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException ignored) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) ignored.value);
                        }
                        break;
                    case 4:
                        // No range check is made; any decoded int32 is accepted as score,
                        // negatives included.
                        builder.setScore(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        try {
                            // UrlType numbers get the same fallback: an unknown value leaves
                            // urlType null and is kept as an unknown varint on tag 5.
                            builder.setUrlType(UrlType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException ignored) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) ignored.value);
                        }
                        break;
                    case 6:
                        builder.setFailReason(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        try {
                            builder.setRealPersonIdentifyStatus(ReviewStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException ignored) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) ignored.value);
                        }
                        break;
                    default:{
                        // Other tags are read with the raw adapter for their wire type and kept,
                        // so re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public PersonShow redact(PersonShow value) {
            // No field is marked redacted, so all seven values stay and only unknown fields go,
            // including any unrecognised enum numbers saved by decode.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder {
        /**
         * Builder fields are public and may be set directly or through the chained setters;
         * nothing is validated before buildMessage.
         */
        public String url;

        public ReviewStatus status;

        public ReviewStatus manualStatus;

        public Integer score;

        public UrlType urlType;

        public String failReason;

        public ReviewStatus realPersonIdentifyStatus;

        public Builder() {
        }

        @Override
        public Message build() {
            return buildMessage();
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setStatus(ReviewStatus status) {
            this.status = status;
            return this;
        }

        public Builder setManualStatus(ReviewStatus manualStatus) {
            this.manualStatus = manualStatus;
            return this;
        }

        public Builder setScore(Integer score) {
            this.score = score;
            return this;
        }

        public Builder setUrlType(UrlType urlType) {
            this.urlType = urlType;
            return this;
        }

        public Builder setFailReason(String failReason) {
            this.failReason = failReason;
            return this;
        }

        public Builder setRealPersonIdentifyStatus(ReviewStatus realPersonIdentifyStatus) {
            this.realPersonIdentifyStatus = realPersonIdentifyStatus;
            return this;
        }

        public PersonShow buildMessage() {
            // Passes the seven values unchanged plus the accumulated unknown fields; fields never
            // set arrive as null.
            return new PersonShow(url, status, manualStatus, score, urlType, failReason, realPersonIdentifyStatus, super.buildUnknownFields());
        }
    }
}
