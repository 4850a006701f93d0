/*
 * Carries the reply to a start-match request as an immutable protobuf message with five optional
 * fields: two booleans, two 32-bit integers and a nested ProfileInfo2. The nested Adapter decodes
 * wire bytes by filling a Builder tag by tag and then calling buildMessage. It encodes an instance
 * in tag order 1 to 5 and then appends any unknown fields kept from decoding. toBuilder and
 * Builder.buildMessage copy the same five fields in both directions, so a decoded message can be
 * edited and rebuilt without losing unrecognized data, and equals, hashCode and toString all read
 * those fields plus the unknown-field bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;

public final class FakeFacePartyStartMatchRsp extends AndroidMessage<FakeFacePartyStartMatchRsp, FakeFacePartyStartMatchRsp.Builder> {
    /**
     * CREATOR on the next line is built from this instance, so this declaration has to stay above
     * it in static initialization order; every constructor also hands it to the superclass.
     */
    public static final ProtoAdapter<FakeFacePartyStartMatchRsp> ADAPTER = new Adapter();

    /**
     * Lets the message travel through an Android Parcel by encoding and decoding it with ADAPTER.
     */
    public static final Parcelable.Creator<FakeFacePartyStartMatchRsp> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Decoding leaves an absent field null rather than setting it to one of these constants, so a
     * caller wanting false or 0 for a missing field has to substitute the matching DEFAULT_ value
     * itself.
     */
    public static final Boolean DEFAULT_RESULT = false;

    public static final Integer DEFAULT_REMAIN_TIMES = 0;

    public static final Boolean DEFAULT_MATCH_RESULT = false;

    public static final Integer DEFAULT_WAITING_NUMBER = 0;

    /**
     * Each tag number here must match the one used for the same field in sizeOf, writeTo and
     * readFrom.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer remainTimes;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean matchResult;

    /**
     * Tag 4 is the only field that redactMessage passes through a nested redact; sizeOf, writeTo
     * and readFrom all use ProfileInfo2.ADAPTER for it.
     */
    @WireField(
            tag = 4,
            adapter = "beauty_video_user_info_svr.ProfileInfo#ADAPTER"
    )
    public final ProfileInfo2 profileInfo;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer waitingNumber;

    /**
     * Creates an instance with no unknown fields; any argument may be null to mean that field is
     * absent.
     */
    public FakeFacePartyStartMatchRsp(Boolean result, Integer remainTimes, Boolean matchResult, ProfileInfo2 profileInfo, Integer waitingNumber) {
        this(result, remainTimes, matchResult, profileInfo, waitingNumber, ByteString.EMPTY);
    }

    /**
     * Builder.buildMessage ends here as well; unknownFields holds the raw bytes of tags this class
     * does not name, so re-encoding reproduces them.
     */
    public FakeFacePartyStartMatchRsp(Boolean result, Integer remainTimes, Boolean matchResult, ProfileInfo2 profileInfo, Integer waitingNumber, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.remainTimes = remainTimes;
        this.matchResult = matchResult;
        this.profileInfo = profileInfo;
        this.waitingNumber = waitingNumber;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Copies the five fields by reference and appends the unknown bytes, so calling build() on an
     * untouched builder yields a message equal to this one.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.result = this.result;
        builder.remainTimes = this.remainTimes;
        builder.matchResult = this.matchResult;
        builder.profileInfo = this.profileInfo;
        builder.waitingNumber = this.waitingNumber;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FakeFacePartyStartMatchRsp)) {
            return false;
        } else {
            FakeFacePartyStartMatchRsp o = (FakeFacePartyStartMatchRsp)other;
            // The unknown-field bytes are checked first, so two messages with identical known
            // fields but different unread tags are unequal; Internal.equals treats two nulls as
            // equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.result, o.result) || !Internal.equals(this.remainTimes, o.remainTimes) || !Internal.equals(this.matchResult, o.matchResult) || !Internal.equals(this.profileInfo, o.profileInfo) || !Internal.equals(this.waitingNumber, o.waitingNumber) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on every call and gives the same result
        // each time, since every field is final.
        int result = this.hashCode;
        if (result == 0) {
            // Seeded with the unknown-field hash h0 and folded with 37 per field in declaration
            // order, null adding 0; with only result=true this gives
            // ((((h0*37+1231)*37)*37)*37)*37, using Boolean.TRUE's hash of 1231.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (this.remainTimes != null ? this.remainTimes.hashCode() : 0);
            result = result * 37 + (this.matchResult != null ? this.matchResult.hashCode() : 0);
            result = result * 37 + (this.profileInfo != null ? this.profileInfo.hashCode() : 0);
            result = result * 37 + (this.waitingNumber != null ? this.waitingNumber.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", " and its proto field name; absent
        // fields are left out entirely.
        if (this.result != null) {
            builder.append(", result=").append(this.result);
        }

        if (this.remainTimes != null) {
            builder.append(", remain_times=").append(this.remainTimes);
        }

        if (this.matchResult != null) {
            builder.append(", match_result=").append(this.matchResult);
        }

        if (this.profileInfo != null) {
            builder.append(", profileInfo=").append(this.profileInfo);
        }

        if (this.waitingNumber != null) {
            builder.append(", waiting_number=").append(this.waitingNumber);
        }

        // replace(0, 2, ...) swaps the first ", " for the class-name prefix; with no fields set
        // the builder is empty, replace clamps the end index, and the result is
        // "FakeFacePartyStartMatchRsp{}".
        return builder.replace(0, 2, "FakeFacePartyStartMatchRsp{").append('}').toString();
    }

    /**
     * The four overrides only forward to the public helpers below, which hold the actual size,
     * write, read and redact logic.
     */
    private static final class Adapter extends ProtoAdapter<FakeFacePartyStartMatchRsp> {
        @Override
        public FakeFacePartyStartMatchRsp decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, FakeFacePartyStartMatchRsp value) throws IOException {
            writeTo(writer, value);
        }

        @Override
        public int encodedSize(FakeFacePartyStartMatchRsp value) {
            return sizeOf(value);
        }

        @Override
        public FakeFacePartyStartMatchRsp redact(FakeFacePartyStartMatchRsp value) {
            return redactMessage(value);
        }

        public Adapter() {
            // LENGTH_DELIMITED because a message of this type embedded in another is written as a
            // byte length followed by its body.
            super(FieldEncoding.LENGTH_DELIMITED, FakeFacePartyStartMatchRsp.class);
        }

        public int sizeOf(FakeFacePartyStartMatchRsp value) {
            // Must agree byte for byte with writeTo; encodedSizeWithTag counts 0 for a null value,
            // so with only result=true and remainTimes=3 set the size is 2 + 2 = 4 bytes plus the
            // unknown bytes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.result) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.remainTimes) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.matchResult) + ProfileInfo2.ADAPTER.encodedSizeWithTag(4, value.profileInfo) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.waitingNumber) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, FakeFacePartyStartMatchRsp value) throws IOException {
            // Fields are written in ascending tag order, null fields are skipped, and the kept
            // unknown bytes go last, unchanged.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.result);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.remainTimes);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.matchResult);
            ProfileInfo2.ADAPTER.encodeWithTag(writer, 4, value.profileInfo);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.waitingNumber);
            writer.writeBytes(value.unknownFields());
        }

        public FakeFacePartyStartMatchRsp readFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            // beginMessage and the matching endMessage bracket the loop; nextTag returns -1 once
            // the message body has been fully read.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                // A tag that appears twice overwrites the earlier value, so the last occurrence
                // wins.
                switch (tag) {
                    case 1:
                        builder.setResult(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.setRemainTimes(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.setMatchResult(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.setProfileInfo(ProfileInfo2.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setWaitingNumber(ProtoAdapter.INT32.decode(reader));
                        break;
                    // Unrecognized tags are read by wire type alone and stored in the builder,
                    // which is how encoding later reproduces them.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        public FakeFacePartyStartMatchRsp redactMessage(FakeFacePartyStartMatchRsp value) {
            // Starts from a full copy, redacts the nested profile when it is present and drops the
            // unknown bytes, leaving the scalar fields as they were.
            Builder builder = value.toBuilder();
            if (builder.profileInfo != null) {
                builder.profileInfo = ProfileInfo2.ADAPTER.redact(builder.profileInfo);
            }

            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Mutable counterpart with public fields; each setter returns this for chaining, and every
     * build call produces a new immutable message.
     */
    public static final class Builder extends Message.Builder<FakeFacePartyStartMatchRsp, Builder> {
        public Boolean result;

        public Integer remainTimes;

        public Boolean matchResult;

        public ProfileInfo2 profileInfo;

        public Integer waitingNumber;

        public Builder() {
        }

        public Builder setResult(Boolean result) {
            this.result = result;
            return this;
        }

        public Builder setRemainTimes(Integer remainTimes) {
            this.remainTimes = remainTimes;
            return this;
        }

        public Builder setMatchResult(Boolean matchResult) {
            this.matchResult = matchResult;
            return this;
        }

        public Builder setProfileInfo(ProfileInfo2 profileInfo) {
            this.profileInfo = profileInfo;
            return this;
        }

        public Builder setWaitingNumber(Integer waitingNumber) {
            this.waitingNumber = waitingNumber;
            return this;
        }

        @Override
        public FakeFacePartyStartMatchRsp build() {
            return buildMessage();
        }

        public FakeFacePartyStartMatchRsp buildMessage() {
            // super.buildUnknownFields collects the bytes added through addUnknownField or
            // addUnknownFields.
            return new FakeFacePartyStartMatchRsp(this.result, this.remainTimes, this.matchResult, this.profileInfo, this.waitingNumber, super.buildUnknownFields());
        }
    }
}
