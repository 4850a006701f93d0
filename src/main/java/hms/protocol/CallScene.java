package hms.protocol;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Who a call room is for: a friend call or a stranger (live card) call.
 */
public enum CallScene implements WireEnum {
    SceneFriend(0),
    SceneStranger(1);

    public static final ProtoAdapter<CallScene> ADAPTER = ProtoAdapter.newEnumAdapter(CallScene.class);

    private final int value;

    CallScene(int value) {
        this.value = value;
    }

    public static CallScene fromValue(int value) {
        for (CallScene scene : values()) {
            if (scene.value == value) {
                return scene;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
