/*
 * Wire enum mapping match status numbers 0 to 3, used by message fields through
 * FakeFaceMatchStatus.ADAPTER. The adapter's fromValue calls lookup, which calls the static
 * fromValue. getValue supplies the number written on encode.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FakeFaceMatchStatus implements WireEnum {
    FakeFaceMatchStatusNoUse(0),
    FakeFaceMatchStatusSucc(1),
    FakeFaceMatchStatusCancel(2),
    FakeFaceMatchStatusUnknow(3);
    
    public static final ProtoAdapter<FakeFaceMatchStatus> ADAPTER = new MatchStatusAdapter();
    private final int value;

    private static final class MatchStatusAdapter extends EnumAdapter<FakeFaceMatchStatus> {
        @Override
        protected FakeFaceMatchStatus fromValue(int value) {
            return lookup(value);
        }

        MatchStatusAdapter() {
            super(FakeFaceMatchStatus.class);
        }

        protected FakeFaceMatchStatus lookup(int value) {
            return FakeFaceMatchStatus.fromValue(value);
        }
    }

    /**
     * Any number outside 0 to 3 yields null. Wire's EnumAdapter then throws
     * EnumConstantNotFoundException, which the message decoders catch and keep as an unknown
     * varint.
     */
    public static FakeFaceMatchStatus fromValue(int value) {
        switch (value) {
            case 0:
                return FakeFaceMatchStatusNoUse;
            case 1:
                return FakeFaceMatchStatusSucc;
            case 2:
                return FakeFaceMatchStatusCancel;
            case 3:
                return FakeFaceMatchStatusUnknow;
            default:
                return null;
        }
    }

    private FakeFaceMatchStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
