/*
 * Maps the two clear modes to wire numbers 0 and 1 and decodes numbers back through forNumber for
 * the Wire enum adapter.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ClearFlag implements WireEnum {


    Part(0),
    

    All(1);
    
    
    public static final ProtoAdapter<ClearFlag> ADAPTER = new ClearFlagAdapter();
    private final int value;

    ClearFlag(int i) {
        this.value = i;
    }

    public static ClearFlag forNumber(int value) {
        switch (value) {
            case 0:
                return Part;
            case 1:
                return All;
            default:
                // Any other number yields null, which the Wire enum adapter reports as an unknown
                // constant instead of returning a value.
                return null;
        }
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class ClearFlagAdapter extends EnumAdapter<ClearFlag> {
        ClearFlagAdapter() {
            super(ClearFlag.class);
        }

        @Override
        protected ClearFlag fromValue(int value) {
            return ClearFlag.forNumber(value);
        }
    }
}
