/*
 * Maps the wire numbers 0 to 2 to three availability constants for protobuf enum fields; ADAPTER
 * decodes through fromInt, and getValue supplies the number written on encode.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AvailabilityState implements WireEnum {
    PlaceHold(0),

    Free(1),

    Busy(2);

    private final int value;

    private AvailabilityState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final ProtoAdapter<AvailabilityState> ADAPTER = new AvailabilityStateAdapter();

    private static final class AvailabilityStateAdapter extends EnumAdapter<AvailabilityState> {
        AvailabilityStateAdapter() {
            super(AvailabilityState.class);
        }

        @Override
        protected AvailabilityState fromValue(int value) {
            return AvailabilityState.fromInt(value);
        }
    }

    /**
     * Any number outside 0 to 2 gives null; EnumAdapter turns that null into
     * EnumConstantNotFoundException, so fromInt(1) is Free while fromInt(5) is rejected.
     */
    public static AvailabilityState fromInt(int value) {
        switch (value) {
            case 0: return PlaceHold;
            case 1: return Free;
            case 2: return Busy;
            default: return null;
        }
    }
}
