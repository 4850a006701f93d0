/*
 * Wire enum of which messages a list covers: all, unread or already read, each with its protobuf
 * number. ADAPTER's fromValue goes through the anonymous adapter's own lookup, which defers to the
 * static one.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MsgListType implements WireEnum {
    All(0),
    UnRead(1),
    HasReaded(2);

    public static final ProtoAdapter<MsgListType> ADAPTER = new EnumAdapter<MsgListType>(MsgListType.class) {
        protected MsgListType lookup(int value) {
            return MsgListType.lookup(value);
        }

        @Override
        protected MsgListType fromValue(int value) {
            return lookup(value);
        }
    };
    private final int value;

    private MsgListType(int value) {
        this.value = value;
    }

    /**
     * Checks the three numbers in turn; a number that matches none, such as 3, gives null.
     */
    public static MsgListType lookup(int value) {
        if (value == 0) {
            return All;
        }
        if (value == 1) {
            return UnRead;
        }
        if (value == 2) {
            return HasReaded;
        }
        return null;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
