/*
 * Protobuf enum mapping two visibility states to wire numbers 0 and 1, with a Wire adapter that
 * turns numbers back into constants through fromInt.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserVisibility implements WireEnum {
    AllVisible(0),
    Hiding(1);
    
    public static final ProtoAdapter<UserVisibility> ADAPTER;
    private final int value;

    private static final class VisibilityAdapter extends EnumAdapter {
        VisibilityAdapter() {
            super(UserVisibility.class);
        }

        @Override
        protected UserVisibility fromValue(int value) {
            return UserVisibility.fromInt(value);
        }
    }

    private UserVisibility(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Any number other than 0 or 1 yields null, which EnumAdapter reports as a missing constant.
     */
    public static UserVisibility fromInt(int value) {
        switch (value) {
            case 0:
                return AllVisible;
            case 1:
                return Hiding;
            default:
                return null;
        }
    }

    static {
        // Runs after the enum constants are created, so the adapter is built over a fully
        // initialised enum.
        ADAPTER = new VisibilityAdapter();
    }
}
