/*
 * Defines a three-value enum with wire numbers 0, 1 and 2, along with its Wire adapter. fromValue
 * maps a number back to a constant, and the adapter turns a null result into the exception that
 * CheckInfo's decoder catches.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CheckPattern implements WireEnum {
    Hold(0),
    Photo(1),
    Email(2);
    
    public static final ProtoAdapter<CheckPattern> ADAPTER;
    private final int value;

    private static final class CheckPatternAdapter extends EnumAdapter {
        CheckPatternAdapter() {
            super(CheckPattern.class);
        }

        protected WireEnum fromValue(int i) {
            return fromInt(i);
        }

        protected CheckPattern fromInt(int value) {
            return CheckPattern.fromValue(value);
        }
    }

    static {
        ADAPTER = new CheckPatternAdapter();
    }

    /**
     * Any number other than 0, 1 or 2 gives null instead of throwing.
     */
    public static CheckPattern fromValue(int value) {
        switch (value) {
            case 0:
                return Hold;
            case 1:
                return Photo;
            case 2:
                return Email;
            default:
                return null;
        }
    }

    private CheckPattern(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
