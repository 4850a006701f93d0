/*
 * Maps the four wire integers 0 to 3 to named constants and back. A Wire enum adapter lets fields
 * of this type be read and written by their number.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BalanceType implements WireEnum {
    BalanceReserved(0),
    BalanceSmallFish(1),
    BalanceCannedFish(2),
    BalanceShrimp(3);

    public static final ProtoAdapter<BalanceType> ADAPTER = new Adapter();
    private final int value;

    private BalanceType(int value) {
        this.value = value;
    }

    /**
     * Reverse lookup from a wire number. Any number outside 0 to 3, such as 4 or -1, yields null,
     * and the enum adapter then treats it as an unrecognised constant.
     */
    public static BalanceType fromValue(int value) {
        switch (value) {
            case 0:
                return BalanceReserved;
            case 1:
                return BalanceSmallFish;
            case 2:
                return BalanceCannedFish;
            case 3:
                return BalanceShrimp;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class Adapter extends EnumAdapter {
        Adapter() {
            super(BalanceType.class);
        }

        @Override
        protected WireEnum fromValue(int value) {
            return toBalanceType(value);
        }

        /**
         * Typed form of the lookup that the overridden fromValue delegates to, so both return the
         * same constant or null.
         */
        protected BalanceType toBalanceType(int value) {
            return BalanceType.fromValue(value);
        }
    }
}
