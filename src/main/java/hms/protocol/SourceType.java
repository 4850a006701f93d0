/*
 * Maps the wire numbers 0 to 3 and 255 to enum constants and back. ADAPTER lets Wire read and
 * write these constants by number through fromValue.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SourceType implements WireEnum {
    SOURCE_NOUSE(0),
    SOURCE_UGC(1),
    SOURCE_SVR_ADD(2),
    SOURCE_THIRD_PARTY(3),
    SOURCE_UNKNOWN(255),
    ;

    public static final ProtoAdapter<SourceType> ADAPTER = new SourceEnumAdapter();
    private final int value;

    SourceType(int i) {
        this.value = i;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * 255 is checked before the switch, which covers 0 to 3. For example, fromValue(3) gives
     * SOURCE_THIRD_PARTY, while 4 or any negative number returns null, so callers must handle a
     * null result.
     */
    public static SourceType fromValue(int i) {
        if (i == 255) {
            return SOURCE_UNKNOWN;
        }
        switch (i) {
            case 0:
                return SOURCE_NOUSE;
            case 1:
                return SOURCE_UGC;
            case 2:
                return SOURCE_SVR_ADD;
            case 3:
                return SOURCE_THIRD_PARTY;
            default:
                return null;
        }
    }

    private static final class SourceEnumAdapter extends EnumAdapter {
        @Override
        protected SourceType fromValue(int i) {
            return SourceType.fromValue(i);
        }

        SourceEnumAdapter() {
            super(SourceType.class);
        }
    }
}
