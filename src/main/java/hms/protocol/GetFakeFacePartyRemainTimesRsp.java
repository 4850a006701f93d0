/*
 * Response message with two optional 32-bit integers at tags 1 and 2. The Adapter decodes by
 * setting the matching Builder field for each known tag and keeping other tags as unknown bytes,
 * then encodes both integers in tag order followed by those bytes. toBuilder and
 * Builder.buildMessage copy both fields in both directions, and redactMessage drops only the
 * unknown bytes, since neither field is a nested message.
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

public final class GetFakeFacePartyRemainTimesRsp extends AndroidMessage<GetFakeFacePartyRemainTimesRsp, GetFakeFacePartyRemainTimesRsp.Builder> {
    public static final ProtoAdapter<GetFakeFacePartyRemainTimesRsp> ADAPTER = new Adapter();

    public static final Parcelable.Creator<GetFakeFacePartyRemainTimesRsp> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Decoding leaves a missing field null instead of applying these constants, so a caller
     * wanting 0 for an absent value has to substitute them itself.
     */
    public static final Integer DEFAULT_REMAIN_TIMES = 0;

    public static final Integer DEFAULT_PLACEHOLD = 0;

    /**
     * Null when tag 1 was absent; it is written and read with ProtoAdapter.INT32 at the same tag
     * in every helper.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer remainTimes;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placehold;

    /**
     * Creates an instance with no unknown fields; either argument may be null to leave that field
     * out of the encoding.
     */
    public GetFakeFacePartyRemainTimesRsp(Integer remainTimes, Integer placehold) {
        this(remainTimes, placehold, ByteString.EMPTY);
    }

    public GetFakeFacePartyRemainTimesRsp(Integer remainTimes, Integer placehold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.remainTimes = remainTimes;
        this.placehold = placehold;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // Both Integer fields are copied by reference, then the unknown bytes are appended so a
        // rebuilt message keeps them.
        builder.remainTimes = this.remainTimes;
        builder.placehold = this.placehold;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetFakeFacePartyRemainTimesRsp)) {
            return false;
        } else {
            GetFakeFacePartyRemainTimesRsp o = (GetFakeFacePartyRemainTimesRsp)other;
            // All three parts must match; Internal.equals treats two nulls as equal, so an absent
            // field equals only another absent field.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.remainTimes, o.remainTimes) && Internal.equals(this.placehold, o.placehold);
        }
    }

    @Override
    public int hashCode() {
        // Cached with 0 meaning not yet computed; for example, remainTimes=5 with placehold null
        // gives (h0*37+5)*37, where h0 is the unknown-field hash.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.remainTimes != null ? this.remainTimes.hashCode() : 0);
            result = result * 37 + (this.placehold != null ? this.placehold.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.remainTimes != null) {
            builder.append(", remain_times=").append(this.remainTimes);
        }

        if (this.placehold != null) {
            builder.append(", placehold=").append(this.placehold);
        }

        // With only remainTimes=5 set, the leading ", " is replaced and the result is
        // "GetFakeFacePartyRemainTimesRsp{remain_times=5}".
        return builder.replace(0, 2, "GetFakeFacePartyRemainTimesRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<GetFakeFacePartyRemainTimesRsp> {
        @Override
        public GetFakeFacePartyRemainTimesRsp decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetFakeFacePartyRemainTimesRsp value) throws IOException {
            writeTo(writer, value);
        }

        @Override
        public int encodedSize(GetFakeFacePartyRemainTimesRsp value) {
            return sizeOf(value);
        }

        @Override
        public GetFakeFacePartyRemainTimesRsp redact(GetFakeFacePartyRemainTimesRsp value) {
            return redactMessage(value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFakeFacePartyRemainTimesRsp.class);
        }

        public int sizeOf(GetFakeFacePartyRemainTimesRsp value) {
            // Each present field costs one tag byte plus its varint, so remainTimes=5 adds 2
            // bytes, while a negative int32 is written as a 10-byte varint and adds 11.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.remainTimes) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placehold) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetFakeFacePartyRemainTimesRsp value) throws IOException {
            // Null fields are skipped, so a message with neither field set writes only its unknown
            // bytes.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.remainTimes);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placehold);
            writer.writeBytes(value.unknownFields());
        }

        public GetFakeFacePartyRemainTimesRsp readFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                // A repeated tag overwrites the earlier value, so the last occurrence wins; tags
                // other than 1 and 2 are kept as unknown bytes.
                switch (tag) {
                    case 1:
                        builder.setRemainTimes(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setPlacehold(ProtoAdapter.INT32.decode(reader));
                        break;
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

        public GetFakeFacePartyRemainTimesRsp redactMessage(GetFakeFacePartyRemainTimesRsp value) {
            // Both fields are integers with nothing nested to redact, so only the unknown bytes
            // are removed.
            Builder builder = value.toBuilder();

            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<GetFakeFacePartyRemainTimesRsp, Builder> {
        public Integer remainTimes;

        public Integer placehold;

        public Builder() {
        }

        public Builder setRemainTimes(Integer remainTimes) {
            this.remainTimes = remainTimes;
            return this;
        }

        public Builder setPlacehold(Integer placehold) {
            this.placehold = placehold;
            return this;
        }

        @Override
        public GetFakeFacePartyRemainTimesRsp build() {
            return buildMessage();
        }

        public GetFakeFacePartyRemainTimesRsp buildMessage() {
            // super.buildUnknownFields supplies the bytes gathered during decoding or copied by
            // toBuilder.
            return new GetFakeFacePartyRemainTimesRsp(this.remainTimes, this.placehold, super.buildUnknownFields());
        }
    }
}
