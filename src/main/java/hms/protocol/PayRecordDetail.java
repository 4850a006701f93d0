/*
 * Immutable protobuf message carrying one optional string under tag 1. PayRecordDetailAdapter
 * decodes it through the Builder, retaining unrecognised tags as unknown fields, and encodes the
 * string followed by those unknown bytes. toBuilder and buildPayRecordDetail copy state in both
 * directions, and equals, hashCode and toString cover the string and the unknown bytes.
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

/**
 * 订单详情
 */
public final class PayRecordDetail extends AndroidMessage<PayRecordDetail, PayRecordDetail.Builder> {

    public static final ProtoAdapter<PayRecordDetail> ADAPTER = new PayRecordDetailAdapter();

    public static final Parcelable.Creator<PayRecordDetail> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * An absent billno stays null after decode or build rather than taking this value, so null and
     * "" compare unequal.
     */
    public static final String DEFAULT_BILLNO = "";

    /**
     * 账单号
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String billno;

    public PayRecordDetail(String billno) {
        this(billno, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of tags other than 1, so they survive a decode-encode
     * round trip.
     */
    public PayRecordDetail(String billno, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.billno = billno;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.billno = billno;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PayRecordDetail)) return false;
        PayRecordDetail o = (PayRecordDetail) other;
        // Unknown bytes count toward equality, so two records with the same billno but different
        // unrecognised data are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(billno, o.billno);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the cached hash as not yet computed; the result is the unknown-field hash
        // times 37 plus the billno hash, or plus 0 when billno is null.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (billno != null ? billno.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (billno != null) builder.append(", billno=").append(billno);
        // For billno "A1" the buffer holds ", billno=A1" and the output is
        // "PayRecordDetail{billno=A1}"; with billno null the output is "PayRecordDetail{}".
        return builder.replace(0, 2, "PayRecordDetail{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PayRecordDetail, Builder> {

        public String billno;

        public Builder() {
        }

        /**
         * 账单号
         */
        public Builder setBillno(String billno) {
            this.billno = billno;
            return this;
        }

        @Override
        public PayRecordDetail build() {
            return buildPayRecordDetail();
        }

        public PayRecordDetail buildPayRecordDetail() {
            return new PayRecordDetail(billno, super.buildUnknownFields());
        }
    }

    private static final class PayRecordDetailAdapter extends ProtoAdapter<PayRecordDetail> {
        PayRecordDetailAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PayRecordDetail.class);
        }

        public int encodedSize(PayRecordDetail value) {
            // A null billno adds nothing; otherwise the size is one key byte, the UTF-8 length as
            // a varint, and the UTF-8 bytes themselves.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.billno) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PayRecordDetail value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billno);
            writer.writeBytes(value.unknownFields());
        }

        public PayRecordDetail decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; if tag 1 appears twice, the last string is kept.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setBillno(ProtoAdapter.STRING.decode(reader));break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildPayRecordDetail();
        }

        public PayRecordDetail redact(PayRecordDetail value) {
            // Keeps billno and discards only the unknown-field bytes.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildPayRecordDetail();
        }
    }
}
