/*
 * Maps the four blocking relations between two users to their protobuf integers 0 to 3, with a
 * Wire EnumAdapter that decodes through lookup and encodes through getValue.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 拉黑关系
 */
public enum BlackStatus implements WireEnum {
    /** 双方未拉黑 */
    BothNotBlack(0),
    /** 双方相互拉黑 */
    BothBlack(1),
    /** 己方拉黑 */
    MasterBlack(2),
    /** 对方拉黑 */
    SlaveBlack(3);

    public static final ProtoAdapter<BlackStatus> ADAPTER = new BlackStatusAdapter();

    /**
     * Returns null for any number outside 0 to 3; decoding through ADAPTER then throws
     * EnumConstantNotFoundException.
     */
    public static BlackStatus lookup(int source) {
        switch (source) {
            case 0:
                return BothNotBlack;
            case 1:
                return BothBlack;
            case 2:
                return MasterBlack;
            case 3:
                return SlaveBlack;
            default:
                return null;
        }
    }
    private final int value;

    BlackStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }


    private static final class BlackStatusAdapter extends EnumAdapter {
        BlackStatusAdapter() {
            super(BlackStatus.class);
        }

        @Override
        protected WireEnum fromValue(int value) {
            // Resolves to the adapter's own lookup, which forwards to BlackStatus.lookup.
            return lookup(value);
        }

        protected BlackStatus lookup(int source) {
            return BlackStatus.lookup(source);
        }
    }
}
