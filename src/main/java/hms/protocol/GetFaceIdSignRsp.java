/*
 * Defines a protobuf message with six optional strings at tags 1 to 6, for Android on the Wire
 * runtime. Values are set through the constructors or the chained Builder setters and built with
 * buildInfo. The nested Adapter writes the strings in tag order followed by the preserved unknown
 * bytes. It reads them back by dispatching on the tag number and keeps unrecognised tags as
 * unknown fields. equals, hashCode and toString visit the fields in the same order, and all three
 * treat null as "absent".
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

public final class GetFaceIdSignRsp extends AndroidMessage {
    /**
     * The decoder and Builder do not apply these empty-string defaults. A field missing from the
     * input stays null, which then encodes to nothing, unlike "" which is written.
     */
    public static final String DEFAULT_TC_APPID = "";
    public static final String DEFAULT_USER_ID = "";
    public static final String DEFAULT_NONCE_STR = "";
    public static final String DEFAULT_VERSION = "";
    public static final String DEFAULT_SIGN = "";
    public static final String DEFAULT_AGREEMENT_NO = "";
    private static final long serialVersionUID = 0L;
    /**
     * Declared before CREATOR because static fields initialise top to bottom and newCreator reads
     * ADAPTER.
     */
    public static final ProtoAdapter<GetFaceIdSignRsp> ADAPTER = new Adapter();
    public static final Parcelable.Creator<GetFaceIdSignRsp> CREATOR = newCreator(ADAPTER);
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tcAppid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userId;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nonceStr;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String version;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sign;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String agreementNo;

    public GetFaceIdSignRsp(String tcAppid, String userId, String nonceStr, String version, String sign, String agreementNo) {
        this(tcAppid, userId, nonceStr, version, sign, agreementNo, ByteString.EMPTY);
    }

    /**
     * The arguments follow tag order, 1 to 6. The Builder and toBuilder pass and copy them in the
     * same order, so a new field has to be added at each of those places as well as in the
     * Adapter.
     */
    public GetFaceIdSignRsp(String tcAppid, String userId, String nonceStr, String version, String sign, String agreementNo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tcAppid = tcAppid;
        this.userId = userId;
        this.nonceStr = nonceStr;
        this.version = version;
        this.sign = sign;
        this.agreementNo = agreementNo;
    }

    @Override
    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    public GetFaceIdSignRsp.Builder toBuilder() {
        GetFaceIdSignRsp.Builder builder = new GetFaceIdSignRsp.Builder();
        builder.tcAppid = this.tcAppid;
        builder.userId = this.userId;
        builder.nonceStr = this.nonceStr;
        builder.version = this.version;
        builder.sign = this.sign;
        builder.agreementNo = this.agreementNo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetFaceIdSignRsp)) {
            return false;
        } else {
            GetFaceIdSignRsp o = (GetFaceIdSignRsp) other;
            // Every field is compared null-safely with Internal.equals, and the unknown bytes must
            // match too. A field that is null on one side and "" on the other makes the messages
            // unequal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.tcAppid, o.tcAppid) && Internal.equals(this.userId, o.userId) && Internal.equals(this.nonceStr, o.nonceStr) && Internal.equals(this.version, o.version) && Internal.equals(this.sign, o.sign) && Internal.equals(this.agreementNo, o.agreementNo);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The hash starts from the unknown bytes and folds in each field in tag order with a
            // multiplier of 37, with null counting as 0. The result is cached in the inherited
            // hashCode field, where 0 means not yet computed.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.tcAppid != null ? this.tcAppid.hashCode() : 0);
            result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 37 + (this.nonceStr != null ? this.nonceStr.hashCode() : 0);
            result = result * 37 + (this.version != null ? this.version.hashCode() : 0);
            result = result * 37 + (this.sign != null ? this.sign.hashCode() : 0);
            result = result * 37 + (this.agreementNo != null ? this.agreementNo.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.tcAppid != null) {
            builder.append(", tcAppid=");
            builder.append(this.tcAppid);
        }

        if (this.userId != null) {
            // The label written for tag 2 is "user_id", which differs from the field's name;
            // anything that parses this text must expect that spelling.
            builder.append(", user_id=");
            builder.append(this.userId);
        }

        if (this.nonceStr != null) {
            builder.append(", nonceStr=");
            builder.append(this.nonceStr);
        }

        if (this.version != null) {
            builder.append(", version=");
            builder.append(this.version);
        }

        if (this.sign != null) {
            builder.append(", sign=");
            builder.append(this.sign);
        }

        if (this.agreementNo != null) {
            builder.append(", agreementNo=");
            builder.append(this.agreementNo);
        }

        // Only non-null fields appear, and the first ", " is replaced by the prefix. With only
        // version "1" set the output is "GetFaceIdSignRsp{version=1}", and with none set it is
        // "GetFaceIdSignRsp{}".
        return builder.replace(0, 2, "GetFaceIdSignRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFaceIdSignRsp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (GetFaceIdSignRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((GetFaceIdSignRsp) value);
        }

        public int sizeOf(GetFaceIdSignRsp value) {
            // Each non-null string costs a one-byte key, a varint length and its UTF-8 bytes, and
            // a null one costs nothing. For example tcAppid "abc" gives 1 + 1 + 3 = 5 bytes, and
            // "" still costs 2 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.tcAppid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nonceStr) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.version) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.sign) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.agreementNo) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetFaceIdSignRsp value) throws IOException {
            // The fields are written in ascending tag order, and the unknown bytes come last.
            // Decoding accepts any order, but sizeOf must count exactly what is written here.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tcAppid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nonceStr);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sign);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.agreementNo);
            writer.writeBytes(value.unknownFields());
        }

        public GetFaceIdSignRsp readFrom(ProtoReader reader) throws IOException {
            GetFaceIdSignRsp.Builder builder = new GetFaceIdSignRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                // Reading continues until nextTag signals the end of the message with -1. When a
                // tag is repeated, the later setter call overwrites the earlier value.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setTcAppid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setUserId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setNonceStr(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.setVersion(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setSign(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.setAgreementNo(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // The unrecognised field is decoded with the raw adapter for its wire
                            // type, which moves the reader past it and keeps its value for
                            // re-encoding.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.buildInfo();
            }
        }

        @Override
        public Object redact(Object value) {
            return copyWithoutUnknownFields((GetFaceIdSignRsp) value);
        }

        /**
         * All six strings are kept, and only the unknown bytes are removed.
         */
        public GetFaceIdSignRsp copyWithoutUnknownFields(GetFaceIdSignRsp value) {
            GetFaceIdSignRsp.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildInfo();
        }
    }

    public static final class Builder extends Message.Builder {
        public String tcAppid;
        public String userId;
        public String nonceStr;
        public String version;
        public String sign;
        public String agreementNo;

        public Builder() {
        }

        @Override
        public Message build() {
            return buildInfo();
        }

        /**
         * Each setter stores the value as given, null included, and returns the builder so calls
         * can be chained.
         */
        public GetFaceIdSignRsp.Builder setTcAppid(String tcAppid) {
            this.tcAppid = tcAppid;
            return this;
        }

        public GetFaceIdSignRsp.Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public GetFaceIdSignRsp.Builder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public GetFaceIdSignRsp.Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public GetFaceIdSignRsp.Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public GetFaceIdSignRsp.Builder setAgreementNo(String agreementNo) {
            this.agreementNo = agreementNo;
            return this;
        }

        /**
         * No fields are required, so a builder with nothing set yields a message whose six strings
         * are null and whose unknown bytes are empty.
         */
        public GetFaceIdSignRsp buildInfo() {
            return new GetFaceIdSignRsp(this.tcAppid, this.userId, this.nonceStr, this.version, this.sign, this.agreementNo, super.buildUnknownFields());
        }
    }
}
