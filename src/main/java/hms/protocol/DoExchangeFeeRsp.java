/*
 * Defines an immutable Wire protobuf message with an optional string at tag 1 and an
 * integer-to-integer map at tag 2. The Builder holds the map in mutable form. The message
 * constructor copies it into an immutable map, and toBuilder copies it back into a mutable one, so
 * changes on either side never reach the other. The adapter decodes map entries one at a time into
 * the Builder's map and encodes them through a dedicated map adapter. Unknown bytes are carried
 * through every path except redaction.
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

public final class DoExchangeFeeRsp extends AndroidMessage {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<DoExchangeFeeRsp> ADAPTER = new DoExchangeFeeRspAdapter();
    public static final Parcelable.Creator<DoExchangeFeeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * No default exists for the map. When tag 2 never appears during decoding, the map comes out
     * empty rather than null.
     */
    public static final String DEFAULT_BILLNO = "";
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", keyAdapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Map<Integer, Integer> balanceInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String billno;

    public DoExchangeFeeRsp(String billno, Map<Integer, Integer> balanceInfo) {
        this(billno, balanceInfo, ByteString.EMPTY);
    }

    public DoExchangeFeeRsp(String billno, Map<Integer, Integer> balanceInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.billno = billno;
        // Stores an immutable copy, so later changes to the map passed in, such as a Builder's
        // map, do not alter this message.
        this.balanceInfo = Internal.immutableCopyOf("balance_info", balanceInfo);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.billno = this.billno;
        // Takes a mutable copy, so entries can be added through the builder without touching this
        // message's immutable map.
        builder.balanceInfo = Internal.copyOf("balance_info", this.balanceInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DoExchangeFeeRsp)) {
            return false;
        }
        DoExchangeFeeRsp o = (DoExchangeFeeRsp) other;
        // Map equality compares entries regardless of insertion order, and unknown bytes also
        // count toward equality.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.billno, o.billno) && this.balanceInfo.equals(o.balanceInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode() * 37;
        int billnoHash = this.billno != null ? this.billno.hashCode() : 0;
        // Example: with unknown hash h, billno hash b and map hash m, the result is (h*37+b)*37+m,
        // and a null billno contributes 0. A result of 0 is not treated as cached, so it is
        // recomputed on each call.
        int combined = ((result + billnoHash) * 37) + this.balanceInfo.hashCode();
        this.hashCode = combined;
        return combined;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.billno != null) {
            builder.append(", billno=");
            builder.append(this.billno);
        }
        // An empty map is left out of the text, so a message with no billno and no entries prints
        // DoExchangeFeeRsp{}.
        if (!this.balanceInfo.isEmpty()) {
            builder.append(", balance_info=");
            builder.append(this.balanceInfo);
        }
        return builder.replace(0, 2, "DoExchangeFeeRsp{").append('}').toString();
    }

    private static final class DoExchangeFeeRspAdapter extends ProtoAdapter {
        /**
         * Handles the map as repeated key-value entries under one tag, each entry with an int32
         * key and an int32 value. One instance serves every call of this adapter.
         */
        private final ProtoAdapter<Map<Integer, Integer>> balanceInfoAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (DoExchangeFeeRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((DoExchangeFeeRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((DoExchangeFeeRsp) value);
        }

        public DoExchangeFeeRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DoExchangeFeeRsp.class);
        }

        public int encodedSizeOf(DoExchangeFeeRsp value) {
            // The map adapter sizes every entry with its own tag, so an empty map adds nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.billno) + balanceInfoAdapter.encodedSizeWithTag(2, value.balanceInfo) + value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, DoExchangeFeeRsp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billno);
            balanceInfoAdapter.encodeWithTag(writer, 2, value.balanceInfo);
            writer.writeBytes(value.unknownFields());
        }

        public DoExchangeFeeRsp decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        {
                            builder.billno(ProtoAdapter.STRING.decode(reader));
                            continue;
                        }
                    case 2:
                        // Each tag-2 occurrence decodes one entry. putAll merges it into the
                        // builder's map, so entries accumulate and a repeated key keeps the last
                        // value seen.
                        builder.balanceInfo.putAll(balanceInfoAdapter.decode(reader));
                        continue;
                    default:
                        {
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                            continue;
                        }
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        /**
         * Keeps billno and the map unchanged and removes only the unknown bytes.
         */
        public DoExchangeFeeRsp redactMessage(DoExchangeFeeRsp value) {
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder {
        public String billno;
        /**
         * Starts as an empty mutable map, so decoding can putAll entries without first checking
         * for null.
         */
        public Map<Integer, Integer> balanceInfo = Internal.newMutableMap();

        @Override
        public Message build() {
            return buildMessage();
        }

        public Builder billno(String billno) {
            this.billno = billno;
            return this;
        }

        public Builder balanceInfo(Map<Integer, Integer> balanceInfo) {
            // Rejects a map that holds null keys or values before storing it. The map itself is
            // stored, not a copy, so any change the caller makes to it before buildMessage appears
            // in the built message.
            Internal.checkElementsNotNull(balanceInfo);
            this.balanceInfo = balanceInfo;
            return this;
        }

        public DoExchangeFeeRsp buildMessage() {
            // The constructor copies balanceInfo into an immutable map, so the builder's map can
            // keep changing without affecting messages already built.
            return new DoExchangeFeeRsp(billno, balanceInfo, super.buildUnknownFields());
        }
    }
}
