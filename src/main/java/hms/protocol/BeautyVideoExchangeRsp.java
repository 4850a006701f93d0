/*
 * A response message carrying an optional int placeHold (tag 1), an optional string billno (tag 2)
 * and an int-to-int map balanceInfo (tag 3), plus unknown fields. The Builder collects values and
 * the Adapter decodes bytes into a Builder and encodes a message field by field. Every path ends
 * in the four-argument constructor, which freezes the map. Unknown fields are kept so re-encoding
 * does not lose them, and they take part in equality and hashing.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.Map;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class BeautyVideoExchangeRsp extends AndroidMessage {
    public static final ProtoAdapter<BeautyVideoExchangeRsp> ADAPTER = new Adapter();
    public static final Parcelable.Creator<BeautyVideoExchangeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;
    /**
     * The constructor does not apply these defaults, so an absent field stays null rather than
     * taking these values.
     */
    public static final Integer DEFAULT_PLACE_HOLD = 0;
    public static final String DEFAULT_BILLNO = "";
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer placeHold;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String billno;
    @WireField(
            tag = 3,
            keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Map<Integer, Integer> balanceInfo;

    public BeautyVideoExchangeRsp(Integer placeHold, String billno, Map<Integer, Integer> balanceInfo) {
        this(placeHold, billno, balanceInfo, ByteString.EMPTY);
    }

    public BeautyVideoExchangeRsp(Integer placeHold, String billno, Map<Integer, Integer> balanceInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeHold = placeHold;
        this.billno = billno;
        // Copies the map into an unmodifiable one, so later changes to the caller's or the
        // builder's map do not reach this message.
        this.balanceInfo = Internal.immutableCopyOf("balance_info", balanceInfo);
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Gives the builder its own mutable copy of the map, so editing it through the builder leaves
     * this message unchanged.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.placeHold = this.placeHold;
        builder.billno = this.billno;
        builder.balanceInfo = Internal.copyOf("balance_info", this.balanceInfo);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BeautyVideoExchangeRsp)) {
            return false;
        } else {
            BeautyVideoExchangeRsp o = (BeautyVideoExchangeRsp) other;
            // Two responses are equal only when the unknown fields, both nullable scalars (null
            // matching null) and the map all match; any mismatch yields false.
            return !this.unknownFields().equals(o.unknownFields())
                    || !Internal.equals(this.placeHold, o.placeHold)
                    || !Internal.equals(this.billno, o.billno)
                    || !this.balanceInfo.equals(o.balanceInfo) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where zero means not yet computed. A
        // message whose hash really is zero recomputes it on each call, giving the same value
        // because every field is final.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.placeHold != null ? this.placeHold.hashCode() : 0);
            result = result * 37 + (this.billno != null ? this.billno.hashCode() : 0);
            result = result * 37 + this.balanceInfo.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null scalars and an empty map are left out. Each present part starts with ", ", and
        // replace(0, 2, ...) swaps the first separator for the prefix. For example, only billno
        // "b1" gives BeautyVideoExchangeRsp{billno=b1}.
        if (this.placeHold != null) {
            builder.append(", place_hold=").append(this.placeHold);
        }

        if (this.billno != null) {
            builder.append(", billno=").append(this.billno);
        }

        if (!this.balanceInfo.isEmpty()) {
            builder.append(", balance_info=").append(this.balanceInfo);
        }

        return builder.replace(0, 2, "BeautyVideoExchangeRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {

        public Integer placeHold;

        public String billno;

        /**
         * Starts as an empty mutable map so the decoder can add entries with putAll without
         * calling a setter.
         */
        public Map<Integer, Integer> balanceInfo = Internal.newMutableMap();

        public Builder setPlaceHold(Integer placeHold) {
            this.placeHold = placeHold;
            return this;
        }

        public Builder setBillno(String billno) {
            this.billno = billno;
            return this;
        }

        /**
         * Rejects null keys or values up front. The given map is stored as is and only copied when
         * buildMessage runs the constructor.
         */
        public Builder setBalanceInfo(Map<Integer, Integer> balanceInfo) {
            Internal.checkElementsNotNull(balanceInfo);
            this.balanceInfo = balanceInfo;
            return this;
        }

        public BeautyVideoExchangeRsp buildMessage() {
            return new BeautyVideoExchangeRsp(this.placeHold, this.billno, this.balanceInfo, this.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildMessage();
        }
    }

    private static final class Adapter extends ProtoAdapter {
        private final ProtoAdapter<Map<Integer, Integer>> balanceInfoAdapter;

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BeautyVideoExchangeRsp.class);
            // Built once per adapter; it writes each map entry as a separate tag-3 entry holding
            // an int32 key and an int32 value.
            this.balanceInfoAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (BeautyVideoExchangeRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return computeSize((BeautyVideoExchangeRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return redactFields((BeautyVideoExchangeRsp) value);
        }

        /**
         * Null scalars add nothing, and the map adds one tagged entry per pair. The sum must match
         * the bytes writeTo produces, since encoders use it to size the output.
         */
        public int computeSize(BeautyVideoExchangeRsp value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeHold) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.billno) +
                    this.balanceInfoAdapter.encodedSizeWithTag(3, value.balanceInfo) +
                    value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, BeautyVideoExchangeRsp value) throws IOException {
            // Known fields are written in tag order with nulls skipped, and the retained
            // unknown-field bytes follow them.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeHold);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.billno);
            this.balanceInfoAdapter.encodeWithTag(writer, 3, value.balanceInfo);
            writer.writeBytes(value.unknownFields());
        }

        public BeautyVideoExchangeRsp readFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                // A repeated tag 1 or 2 overwrites the earlier value, while tag-3 entries merge
                // into the map. For example, entries 1→5 then 1→7 leave {1=7}, and a later 2→3
                // adds a second key. Any other tag is decoded raw and kept as an unknown field.
                switch (tag) {
                    case 1:
                        builder.setPlaceHold(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setBillno(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.balanceInfo.putAll(this.balanceInfoAdapter.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Redaction only clears unknown fields; placeHold, billno and balanceInfo are kept as they
         * are.
         */
        public BeautyVideoExchangeRsp redactFields(BeautyVideoExchangeRsp value) {
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
