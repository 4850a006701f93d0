/*
 * Immutable protobuf message built on Wire's AndroidMessage, holding int32 counts of paid and free
 * gifts sent and received, plus two float amounts, cost and profit. It travels as field 2 of
 * GetSendGiftStatisticRsp, which routes nested encoding, sizing and redaction through this class's
 * ADAPTER. Values enter through the constructors or through the Builder and its buildData. The
 * private adapter writes, sizes and reads fields 1 to 6 in tag order and keeps any unknown tags as
 * raw bytes. Every field is nullable, and nothing checks ranges or relations between the counts
 * and the amounts.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Message;

public final class GiftStatisticData extends AndroidMessage {
    /**
     * Must precede CREATOR, which reads it while the class initialises.
     */
    public static final ProtoAdapter<GiftStatisticData> ADAPTER = new GiftStatisticDataAdapter();

    public static final Parcelable.Creator<GiftStatisticData> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0;

    /**
     * Defaults for all six fields; decodeValue never applies them, so any field missing from the
     * input stays null in the built message.
     */
    public static final Integer DEFAULT_SEND_PAY_GIFT_NUM = 0;

    public static final Integer DEFAULT_SEND_FREE_GIFT_NUM = 0;

    public static final Float DEFAULT_COST = 0f;

    public static final Integer DEFAULT_RECV_PAY_GIFT_NUM = 0;

    public static final Integer DEFAULT_RECV_FREE_GIFT_NUM = 0;

    public static final Float DEFAULT_PROFIT = 0f;

    /**
     * Tag 1 as an int32 varint: a count of 300 takes two bytes after the key, and a negative count
     * takes ten.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer send_pay_gift_num;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer send_free_gift_num;

    /**
     * Tag 3 as a fixed 4-byte float, so it always takes 5 bytes with its key, whatever the value.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float cost;

    /**
     * Tag 4, varint-encoded like the send counters; null means the tag was absent.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer recv_pay_gift_num;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer recv_free_gift_num;

    /**
     * Tag 6, a fixed 4-byte float like cost.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float profit;

    @Override
    public Message.Builder newBuilder() {
        // Gives a new builder preloaded with this message's values, leaving this instance
        // unchanged.
        return toBuilder();
    }

    public GiftStatisticData(Integer send_pay_gift_num, Integer send_free_gift_num, Float cost, Integer recv_pay_gift_num, Integer recv_free_gift_num, Float profit) {
        this(send_pay_gift_num, send_free_gift_num, cost, recv_pay_gift_num, recv_free_gift_num, profit, ByteString.EMPTY);
    }

    /**
     * Every creation path ends here; unknown bytes are retained so that encodeValue can append
     * them after field 6.
     */
    public GiftStatisticData(Integer send_pay_gift_num, Integer send_free_gift_num, Float cost, Integer recv_pay_gift_num, Integer recv_free_gift_num, Float profit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.send_pay_gift_num = send_pay_gift_num;
        this.send_free_gift_num = send_free_gift_num;
        this.cost = cost;
        this.recv_pay_gift_num = recv_pay_gift_num;
        this.recv_free_gift_num = recv_free_gift_num;
        this.profit = profit;
    }

    public GiftStatisticData.Builder toBuilder() {
        GiftStatisticData.Builder builder = new GiftStatisticData.Builder();
        builder.sendPayGiftNum = send_pay_gift_num;
        builder.sendFreeGiftNum = send_free_gift_num;
        builder.cost = cost;
        builder.recvPayGiftNum = recv_pay_gift_num;
        builder.recvFreeGiftNum = recv_free_gift_num;
        builder.profit = profit;
        // Keeps unknown bytes, so a toBuilder followed by buildData round-trips them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftStatisticData)) return false;
        GiftStatisticData o = (GiftStatisticData) other;
        // The floats compare through Float.equals, under which NaN equals NaN but 0.0f and -0.0f
        // differ, so a cost of -0.0 is not equal to a default cost of 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(send_pay_gift_num, o.send_pay_gift_num)
                && Internal.equals(send_free_gift_num, o.send_free_gift_num)
                && Internal.equals(cost, o.cost)
                && Internal.equals(recv_pay_gift_num, o.recv_pay_gift_num)
                && Internal.equals(recv_free_gift_num, o.recv_free_gift_num)
                && Internal.equals(profit, o.profit);
    }

    @Override
    public int hashCode() {
        // Cached in the base Message with 0 meaning not computed; Float.hashCode works on the same
        // bit pattern as Float.equals, which keeps the hash consistent with equality.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (send_pay_gift_num != null ? send_pay_gift_num.hashCode() : 0);
            result = result * 37 + (send_free_gift_num != null ? send_free_gift_num.hashCode() : 0);
            result = result * 37 + (cost != null ? cost.hashCode() : 0);
            result = result * 37 + (recv_pay_gift_num != null ? recv_pay_gift_num.hashCode() : 0);
            result = result * 37 + (recv_free_gift_num != null ? recv_free_gift_num.hashCode() : 0);
            result = result * 37 + (profit != null ? profit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (send_pay_gift_num != null) builder.append(", send_pay_gift_num=").append(send_pay_gift_num);
        if (send_free_gift_num != null) builder.append(", send_free_gift_num=").append(send_free_gift_num);
        if (cost != null) builder.append(", cost=").append(cost);
        if (recv_pay_gift_num != null) builder.append(", recv_pay_gift_num=").append(recv_pay_gift_num);
        if (recv_free_gift_num != null) builder.append(", recv_free_gift_num=").append(recv_free_gift_num);
        if (profit != null) builder.append(", profit=").append(profit);
        // The leading ", " of the first present field is replaced by the prefix. For example,
        // send_pay_gift_num=3 and profit=2.5 print as "GiftStatisticData{send_pay_gift_num=3,
        // profit=2.5}"; with no field set the result is "GiftStatisticData{}".
        return builder.replace(0, 2, "GiftStatisticData{").append('}').toString();
    }

    /**
     * Mutable staging area; any subset of the six fields may be set, and each setter returns this
     * for chaining.
     */
    public static final class Builder extends Message.Builder {
        public Integer sendPayGiftNum;

        public Integer sendFreeGiftNum;

        public Float cost;

        public Integer recvPayGiftNum;

        public Integer recvFreeGiftNum;

        public Float profit;

        public Builder() {
        }

        public GiftStatisticData.Builder setSendPayGiftNum(Integer send_pay_gift_num) {
            this.sendPayGiftNum = send_pay_gift_num;
            return this;
        }

        public GiftStatisticData.Builder setSendFreeGiftNum(Integer send_free_gift_num) {
            this.sendFreeGiftNum = send_free_gift_num;
            return this;
        }

        public GiftStatisticData.Builder setCost(Float cost) {
            this.cost = cost;
            return this;
        }

        public GiftStatisticData.Builder setRecvPayGiftNum(Integer recv_pay_gift_num) {
            this.recvPayGiftNum = recv_pay_gift_num;
            return this;
        }

        public GiftStatisticData.Builder setRecvFreeGiftNum(Integer recv_free_gift_num) {
            this.recvFreeGiftNum = recv_free_gift_num;
            return this;
        }

        public GiftStatisticData.Builder setProfit(Float profit) {
            this.profit = profit;
            return this;
        }

        @Override
        public Message build() {
            // Satisfies the untyped Message.Builder signature; buildData returns the concrete
            // type.
            return buildData();
        }

        public GiftStatisticData buildData() {
            // Also used by decodeValue and redactValue, so every decoded or redacted record is
            // built through this one call.
            return new GiftStatisticData(sendPayGiftNum, sendFreeGiftNum, cost, recvPayGiftNum, recvFreeGiftNum, profit, super.buildUnknownFields());
        }
    }

    /**
     * Raw ProtoAdapter whose overrides cast Object to this class and forward to the typed methods.
     */
    private static final class GiftStatisticDataAdapter extends ProtoAdapter {
        public GiftStatisticDataAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftStatisticData.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeValue(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeValue(writer, (GiftStatisticData) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeValue((GiftStatisticData) value);
        }

        @Override
        public Object redact(Object value) {
            return redactValue((GiftStatisticData) value);
        }

        public int encodedSizeValue(GiftStatisticData value) {
            // Must agree byte for byte with encodeValue, and null fields add nothing. For example,
            // send_pay_gift_num=300 (key 1 plus varint 2, so 3 bytes) and cost=1.5 (1+4, so 5
            // bytes) give 8; a negative count would take 11 bytes on its own.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.send_pay_gift_num)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.send_free_gift_num)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.cost)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.recv_pay_gift_num)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.recv_free_gift_num)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.profit)
                    + value.unknownFields().size();
        }

        public void encodeValue(ProtoWriter writer, GiftStatisticData value) throws IOException {
            // Tag order here matches encodedSizeValue; the unknown bytes are appended after field
            // 6.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.send_pay_gift_num);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.send_free_gift_num);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.cost);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.recv_pay_gift_num);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.recv_free_gift_num);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.profit);
            writer.writeBytes(value.unknownFields());
        }

        public GiftStatisticData decodeValue(ProtoReader reader) throws IOException {
            GiftStatisticData.Builder builder = new GiftStatisticData.Builder();
            // Bounds the reads to this record's bytes; when nested in the response, the length
            // prefix sets where nextTag stops with -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setSendPayGiftNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setSendFreeGiftNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        // FLOAT reads exactly four bytes as a little-endian fixed32, so a
                        // truncated record fails here with an IOException.
                        builder.setCost(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 4:
                        builder.setRecvPayGiftNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.setRecvFreeGiftNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.setProfit(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are decoded raw by their wire encoding and stored so
                        // they survive re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildData();
        }

        public GiftStatisticData redactValue(GiftStatisticData value) {
            // All six fields are scalars, so redaction keeps them unchanged and removes only the
            // unknown bytes.
            GiftStatisticData.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildData();
        }
    }
}
