/*
 * Maps the numbers 0 through 5 and 255 to terminal constants and back. ADAPTER wraps fromValue in
 * a Wire EnumAdapter, so these constants are read and written by number.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TerminalType implements WireEnum {
    TERM_NOUSE(0),
    TERM_PC(1),
    TERM_IPHONE(2),
    TERM_ANDROID(3),
    TERM_QZONE(4),
    TERM_QINGLIAN(5),
    TERM_UNKNOWN(255),
    ;

    public static final ProtoAdapter<TerminalType> ADAPTER = new TerminalEnumAdapter();
    private final int value;

    TerminalType(int i) {
        this.value = i;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * 255 is checked before the switch over 0 to 5. For example, fromValue(5) yields
     * TERM_QINGLIAN, while 6 through 254 and any negative number yield null.
     */
    public static TerminalType fromValue(int i) {
        if (i == 255) {
            return TERM_UNKNOWN;
        }
        switch (i) {
            case 0:
                return TERM_NOUSE;
            case 1:
                return TERM_PC;
            case 2:
                return TERM_IPHONE;
            case 3:
                return TERM_ANDROID;
            case 4:
                return TERM_QZONE;
            case 5:
                return TERM_QINGLIAN;
            default:
                return null;
        }
    }

    /**
     * Wire's EnumAdapter calls this override for each decoded number, so it must stay in step with
     * the static fromValue above.
     */
    private static final class TerminalEnumAdapter extends EnumAdapter {
        @Override
        protected TerminalType fromValue(int i) {
            return TerminalType.fromValue(i);
        }

        TerminalEnumAdapter() {
            super(TerminalType.class);
        }
    }
}
