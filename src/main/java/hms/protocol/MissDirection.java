/*
 * Wire enum of the two directions of a miss, out and in, each tied to its protobuf number; ADAPTER
 * decodes numbers through forValue, as getValue encodes them.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MissDirection implements WireEnum {
    MissOut(0),
    MissIn(1);

    public static final ProtoAdapter<MissDirection> ADAPTER = new MissTypeAdapter();
    private final int value;

    private MissDirection(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number back to its constant: 0 gives MissOut, 1 gives MissIn, and any other
     * number, such as 2 or -1, gives null.
     */
    public static MissDirection forValue(int value) {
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

    private static final class MissTypeAdapter extends EnumAdapter<MissDirection> {
        MissTypeAdapter() {
            super(MissDirection.class);
        }

        protected MissDirection fromValue(int value) {
            return MissDirection.forValue(value);
        }
    }
}
