package hms.protocol;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Kind of BizHeartbeat: Always is the app's periodic heartbeat while logged in, Call the one sent
 * for the users of a call.
 */
public enum HeartbeatType implements WireEnum {
    Always(0),
    Call(1);

    public static final ProtoAdapter<HeartbeatType> ADAPTER = ProtoAdapter.newEnumAdapter(HeartbeatType.class);

    private final int value;

    HeartbeatType(int value) {
        this.value = value;
    }

    public static HeartbeatType fromValue(int value) {
        return value == 0 ? Always : value == 1 ? Call : null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
