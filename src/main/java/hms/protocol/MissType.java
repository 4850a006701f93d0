package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The numbers are wire values. forValue returns null outside 0..1, so an unknown value fails to
 * decode as a constant instead of falling back to MissOut.
 */
public enum MissType implements WireEnum {
    MissOut(0),
    MissIn(1);

    public static final ProtoAdapter<MissType> adapter = new MissTypeAdapter();
    private final int value;

    private MissType(int value) {
        this.value = value;
    }

    public static MissType forValue(int value) {
        switch (value) {
            case 0:
                return MissOut;
            case 1:
                return MissIn;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }

    private static final class MissTypeAdapter extends EnumAdapter<MissType> {
        MissTypeAdapter() {
            super(MissType.class);
        }

        protected MissType fromValue(int value) {
            return MissType.forValue(value);
        }
    }
}
