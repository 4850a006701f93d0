/*
 * Maps signed integer result codes to enum constants and back for the Wire protobuf runtime.
 * getValue supplies the number when encoding, and the nested ADAPTER decodes by passing the number
 * through lookup to fromInt. Zero is the success code, and the other five are negative numbers
 * from -14301 to -14305.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BeautyVideoCallCode implements WireEnum {
    Sucess(0),
    BeautyVideoCallRoomPersonNumUpperLimit(-14305),
    BeautyVideoCallRoomNotExist(-14301),
    BeautyVideoCallNotFriend(-14302),
    BeautyVideoCallGuestInBlackList(-14303),
    BeautyVideoCallRoomNotAuth(-14304);
    
    public static final ProtoAdapter<BeautyVideoCallCode> ADAPTER = new ProtoAdapter2_BeautyVideoCallCode1();
    /**
     * Wire number of this constant, set once by the constructor and returned unchanged by
     * getValue.
     */
    private final int value;

    private static final class ProtoAdapter2_BeautyVideoCallCode1 extends EnumAdapter {
        @Override
        protected WireEnum fromValue(int i) {
            return lookup(i);
        }

        ProtoAdapter2_BeautyVideoCallCode1() {
            super(BeautyVideoCallCode.class);
        }

        protected BeautyVideoCallCode lookup(int i) {
            return BeautyVideoCallCode.fromInt(i);
        }
    }

    private BeautyVideoCallCode(int i) {
        this.value = i;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Tests the six known numbers in turn: -14302 returns BeautyVideoCallNotFriend, while a number
     * such as -14300 or 1 matches nothing and yields null.
     */
    public static BeautyVideoCallCode fromInt(int i) {
        if (i == 0) {
            return Sucess;
        }
        if (i == -14305) {
            return BeautyVideoCallRoomPersonNumUpperLimit;
        }
        if (i == -14304) {
            return BeautyVideoCallRoomNotAuth;
        }
        if (i == -14303) {
            return BeautyVideoCallGuestInBlackList;
        }
        if (i == -14302) {
            return BeautyVideoCallNotFriend;
        }
        if (i == -14301) {
            return BeautyVideoCallRoomNotExist;
        }
        return null;
    }
}
