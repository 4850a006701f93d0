/*
 * Immutable protobuf message pairing an optional BalanceType enum under tag 1 with an optional
 * int32 under tag 2. PriceAdapter reads both through the Builder and writes them back in tag
 * order, followed by any unknown-field bytes. An enum number that BalanceType.ADAPTER cannot map
 * is not lost: decode stores it as an unknown varint field, so re-encoding reproduces it.
 * toBuilder and buildPrice copy state both ways, and equals, hashCode and toString cover both
 * fields and the unknown bytes.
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
 * 价格
 */
public final class Price extends AndroidMessage<Price, Price.Builder> {

    public static final ProtoAdapter<Price> ADAPTER = new PriceAdapter();

    public static final Parcelable.Creator<Price> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither decode nor build applies this default; a missing balanceType remains null.
     */
    public static final BalanceType DEFAULT_BALANCE_TYPE = BalanceType.BalanceReserved;

    public static final Integer DEFAULT_VALUE = 0;

    /**
     * 余额类型
     */
    @WireField(
            tag = 1,
            adapter = "beauty_video_pay.BalanceType#ADAPTER"
    )
    public final BalanceType balanceType;

    /**
     * 价格数值
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer value;

    public Price(BalanceType balanceType, Integer value) {
        this(balanceType, value, ByteString.EMPTY);
    }

    /**
     * unknownFields holds unrecognised tags and also any tag-1 enum number that decode could not
     * map.
     */
    public Price(BalanceType balanceType, Integer value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.balanceType = balanceType;
        this.value = value;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.balanceType = balanceType;
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Price)) return false;
        Price o = (Price) other;
        // Equality includes the unknown bytes, so a Price decoded with an unmappable tag-1 number
        // differs from one where balanceType was simply absent, even though both have a null
        // balanceType.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(balanceType, o.balanceType)
                && Internal.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached in the inherited field, with 0 meaning not yet computed; folds in the
        // unknown-field hash, then balanceType, then value, each as result * 37 + hash, with null
        // counting as 0.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (balanceType != null ? balanceType.hashCode() : 0);
            result = result * 37 + (value != null ? value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (balanceType != null) builder.append(", balance_type=").append(balanceType);
        if (value != null) builder.append(", value=").append(value);
        // balanceType prints through the enum's toString; with value 10 and no balanceType the
        // output is "Price{value=10}".
        return builder.replace(0, 2, "Price{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Price, Builder> {

        public BalanceType balanceType;

        public Integer value;

        public Builder() {
        }

        /**
         * 余额类型
         */
        public Builder setBalanceType(BalanceType balanceType) {
            this.balanceType = balanceType;
            return this;
        }

        /**
         * 价格数值
         */
        public Builder setValue(Integer value) {
            this.value = value;
            return this;
        }

        @Override
        public Price build() {
            return buildPrice();
        }

        public Price buildPrice() {
            return new Price(balanceType, value, super.buildUnknownFields());
        }
    }

    private static final class PriceAdapter extends ProtoAdapter<Price> {
        PriceAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Price.class);
        }

        public int encodedSize(Price value) {
            // Null fields contribute no bytes; this sum has to match what encode writes, field for
            // field.
            return BalanceType.ADAPTER.encodedSizeWithTag(1, value.balanceType)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.value)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Price value) throws IOException {
            BalanceType.ADAPTER.encodeWithTag(writer, 1, value.balanceType);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.value);
            writer.writeBytes(value.unknownFields());
        }

        public Price decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            // An unmappable number, say 99, makes the adapter throw; the catch
                            // records 99 as a VARINT unknown field under tag 1 and leaves
                            // balanceType null, so encode later writes 99 back.
                            builder.setBalanceType(BalanceType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 2: builder.setValue(ProtoAdapter.INT32.decode(reader));break;
                    // Tags other than 1 and 2 are read with the raw adapter for their wire type
                    // and kept for re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildPrice();
        }

        public Price redact(Price value) {
            // Keeps balanceType and value, dropping only the unknown bytes, including any
            // unmappable tag-1 number stored there.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildPrice();
        }
    }
}
