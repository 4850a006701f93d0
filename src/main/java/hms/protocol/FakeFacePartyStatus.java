/*
 * Maps the wire integers 0, 1 and 2 to three enum constants and back, with ADAPTER reading a value
 * through fromValue and writing one through getValue.
 */
package hms.protocol;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.WireEnum;

public enum FakeFacePartyStatus implements WireEnum {
    //不用
    FakeFacePartyStatusNoUse(0),

    //不开启
    FakeFacePartyClose(1),

    //开启
    FakeFacePartyOpen(2);

    public static final ProtoAdapter<FakeFacePartyStatus> ADAPTER = new Adapter();

    private final int value;

    public static FakeFacePartyStatus fromValue(int value) {
        switch (value) {
            case 0:
                return FakeFacePartyStatusNoUse;
            case 1:
                return FakeFacePartyClose;
            case 2:
                return FakeFacePartyOpen;
            default:
                // Any other number yields null, so a caller of fromValue has to handle a value
                // that maps to no constant.
                return null;
        }
    }

    private static final class Adapter extends EnumAdapter {
        Adapter() {
            super(FakeFacePartyStatus.class);
        }

        protected FakeFacePartyStatus lookupConstant(int value) {
            return FakeFacePartyStatus.fromValue(value);
        }

        @Override
        protected WireEnum fromValue(int value) {
            return lookupConstant(value);
        }

    }

    FakeFacePartyStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
