/*
 * Maps the wire integers 0, 1 and 2 to enum constants and supplies an EnumAdapter, so message
 * fields of this type are read and written as varints through fromValue.
 */
package hms.protocol;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.WireEnum;

public enum PayRecordType implements WireEnum {
    PayRecordAll(0),
    PayRecordSend(1),
    PayRecordRecv(2);

    public static final ProtoAdapter<PayRecordType> ADAPTER = new PayRecordTypeAdapter();

    private final int value;

    PayRecordType(int value) {
        this.value = value;
    }

    /**
     * Returns null for numbers outside 0 to 2, such as 3 or -1; the adapter then throws on decode
     * instead of producing a constant.
     */
    public static PayRecordType fromValue(int value) {
        switch (value) {
            case 0: return PayRecordAll;
            case 1: return PayRecordSend;
            case 2: return PayRecordRecv;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class PayRecordTypeAdapter extends EnumAdapter<PayRecordType> {
        PayRecordTypeAdapter() {
            super(PayRecordType.class);
        }

        @Override
        protected PayRecordType fromValue(int value) {
            return lookupPayRecordType(value);
        }

        protected PayRecordType lookupPayRecordType(int value) {
            return PayRecordType.fromValue(value);
        }
    }
}
