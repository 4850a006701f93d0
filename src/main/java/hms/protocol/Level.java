/*
 * Maps the wire integers 0, 4 and 5 to enum constants and supplies an EnumAdapter, so message
 * fields of this type are read and written as varints.
 */
package hms.protocol;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.WireEnum;

public enum Level implements WireEnum {
    LevelNoUse(0),
    LevelNoble(4),
    LevelCharisma(5);

    public static final ProtoAdapter<Level> ADAPTER = new LevelAdapter();

    private final int value;

    Level(int value) {
        this.value = value;
    }

    /**
     * Any other number, for instance 1, returns null, which the adapter's decode turns into an
     * enum-not-found exception instead of a constant.
     */
    public static Level fromValue(int value) {
        switch (value) {
            case 0: return LevelNoUse;
            case 4: return LevelNoble;
            case 5: return LevelCharisma;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class LevelAdapter extends EnumAdapter<Level> {
        LevelAdapter() {
            super(Level.class);
        }

        @Override
        protected Level fromValue(int value) {
            return lookupLevel(value);
        }

        protected Level lookupLevel(int value) {
            return Level.fromValue(value);
        }
    }
}
