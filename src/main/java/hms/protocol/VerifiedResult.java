/*
 * Carries a verification outcome as four protobuf fields: a return-code string, a return-message
 * string, an INT32 match flag and a match-description string. The adapter writes the set fields in
 * tag order followed by any unknown fields. decode collects tags in any order into a builder
 * before buildResult creates the immutable instance. toBuilder, equals, hashCode and toString all
 * cover the same four fields plus the unknown-field bytes.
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

public final class VerifiedResult extends AndroidMessage<VerifiedResult, VerifiedResult.VerifiedResultBuilder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<VerifiedResult> ADAPTER = new VerifiedResultAdapter();
    /**
     * CREATOR depends on ADAPTER above already being initialised, which the field order
     * guarantees.
     */
    public static final Parcelable.Creator<VerifiedResult> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * These constants are not applied anywhere in this class; fields missing from the wire remain
     * null after decode.
     */
    public static final String DEFAULT_RET_CODE = "";
    public static final String DEFAULT_RET_MSG = "";
    public static final Integer DEFAULT_MATCH_FLAG = 0;
    public static final String DEFAULT_MATCH_DESC = "";

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String retCode;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String retMsg;

    /**
     * Encoded as protobuf INT32, so a negative flag is sign-extended to a 10-byte varint rather
     * than zigzag-encoded.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer matchFlag;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String matchDesc;

    private static final class VerifiedResultAdapter extends ProtoAdapter<VerifiedResult> {
        VerifiedResultAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, VerifiedResult.class);
        }

        @Override
        public int encodedSize(VerifiedResult value) {
            // Null fields add 0; e.g. retCode "0" costs 1 tag byte + 1 length byte + 1 data byte =
            // 3, and matchFlag 1 costs 1 tag byte + 1 varint byte = 2, for 5 plus unknown-field
            // bytes, while matchFlag -1 alone costs 11.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.matchFlag)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.matchDesc)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VerifiedResult value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            // Written only when non-null; a value of 0 is still written, because presence is
            // decided by null, not by the default.
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.matchFlag);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.matchDesc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VerifiedResult decode(ProtoReader reader) throws IOException {
            VerifiedResultBuilder builder = new VerifiedResultBuilder();
            // The token pairs with endMessage after the loop, which restores the reader's limit
            // for any enclosing message.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the message's bytes are used up, which ends the loop.
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1: {
                            builder.setRetCode(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 2: {
                            builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 3: {
                            // A repeated tag 3 overwrites the earlier flag, so the last value on
                            // the wire wins.
                            builder.setMatchFlag(ProtoAdapter.INT32.decode(reader));
                            break;
                        }
                        case 4: {
                            builder.setMatchDesc(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unrecognised tags are read raw in their own encoding and kept, so
                            // encode writes them back after the known fields.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            reader.endMessage(token);
            return builder.buildResult();
        }

        @Override
        public VerifiedResult redact(VerifiedResult value) {
            VerifiedResultBuilder builder = value.toBuilder();
            // No field is marked as redacted, so the four values are kept and only the unknown
            // fields are removed.
            builder.clearUnknownFields();
            return builder.buildResult();
        }
    }

    public VerifiedResult(String retCode, String retMsg, Integer matchFlag, String matchDesc) {
        this(retCode, retMsg, matchFlag, matchDesc, ByteString.EMPTY);
    }

    public VerifiedResult(String retCode, String retMsg, Integer matchFlag, String matchDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Values are stored as given; a null field is treated as absent by encode and skipped by
        // toString.
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.matchFlag = matchFlag;
        this.matchDesc = matchDesc;
    }

    @Override
    public VerifiedResultBuilder newBuilder() {
        return toBuilder();
    }

    public VerifiedResultBuilder toBuilder() {
        VerifiedResultBuilder builder = new VerifiedResultBuilder();
        // References are copied into the builder along with the unknown fields, so build on an
        // unchanged builder yields an equal instance.
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        builder.matchFlag = matchFlag;
        builder.matchDesc = matchDesc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VerifiedResult)) return false;
        VerifiedResult o = (VerifiedResult) other;
        // Equality also requires identical unknown-field bytes, so two results with the same four
        // values but different unrecognised fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(retMsg, o.retMsg)
                && Internal.equals(matchFlag, o.matchFlag)
                && Internal.equals(matchDesc, o.matchDesc);
    }

    @Override
    public int hashCode() {
        // Folds each field in as result*37 + h, with null as 0, and caches the result in the
        // inherited field; a result of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            result = result * 37 + (matchFlag != null ? matchFlag.hashCode() : 0);
            result = result * 37 + (matchDesc != null ? matchDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Labels use underscore names rather than the field names, e.g.
        // "VerifiedResult{ret_code=0, match_flag=1}"; the first ", " is replaced by the class
        // name.
        if (retCode != null) builder.append(", ret_code=").append(retCode);
        if (retMsg != null) builder.append(", ret_msg=").append(retMsg);
        if (matchFlag != null) builder.append(", match_flag=").append(matchFlag);
        if (matchDesc != null) builder.append(", match_desc=").append(matchDesc);
        return builder.replace(0, 2, "VerifiedResult{").append('}').toString();
    }

    public static final class VerifiedResultBuilder extends
            Message.Builder<VerifiedResult, VerifiedResultBuilder> {
        public String retCode;

        public String retMsg;

        public Integer matchFlag;

        public String matchDesc;

        /**
         * All fields start null, so a builder built unchanged encodes to nothing but its unknown
         * fields.
         */
        public VerifiedResultBuilder() {
        }

        public VerifiedResultBuilder setRetCode(String retCode) {
            this.retCode = retCode;
            return this;
        }

        public VerifiedResultBuilder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        public VerifiedResultBuilder setMatchFlag(Integer matchFlag) {
            this.matchFlag = matchFlag;
            return this;
        }

        public VerifiedResultBuilder setMatchDesc(String matchDesc) {
            this.matchDesc = matchDesc;
            return this;
        }

        public VerifiedResult buildResult() {
            // Passes the builder's unknown fields through, so values decoded from unrecognised
            // tags reach the built instance.
            return new VerifiedResult(retCode, retMsg, matchFlag, matchDesc, super.buildUnknownFields());
        }

        @Override
        public VerifiedResult build() {
            return buildResult();
        }
    }
}
