/*
 * Maps the source-type numbers 0, 1, 2, 3 and 255 to enum constants and back, with ADAPTER reading
 * and writing them as protobuf enum values.
 */
package com.tencent.melonteam.framework.chat.pb.qq_hot_pic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SOURCE_TYPE implements WireEnum {
    SOURCE_NOUSE(0),
    SOURCE_UGC(1),
    SOURCE_SVR_ADD(2),
    SOURCE_THIRD_PARTY(3),
    SOURCE_UNKNOWN(255);
    
    public static final ProtoAdapter<SOURCE_TYPE> ADAPTER = new ProtoAdapter_SOURCE_TYPE();
    /**
     * The wire number written for this constant and returned by getValue.
     */
    private final int value;

    private SOURCE_TYPE(int value) {
        this.value = value;
    }

    @Override // hms.protocol.WireEnum
    public int getValue() {
        return this.value;
    }

    /**
     * Checks 255 first, then 0 to 3 in the switch. Any other number, such as 4 or -1, returns
     * null, which is how EnumAdapter learns there is no matching constant.
     */
    public static SOURCE_TYPE fromValue(int value) {
        if (value == 255) {
            return SOURCE_UNKNOWN;
        }
        switch (value) {
            case 0:
                return SOURCE_NOUSE;
            case 1:
                return SOURCE_UGC;
            case 2:
                return SOURCE_SVR_ADD;
            case 3:
                return SOURCE_THIRD_PARTY;
            default:
                return null;
        }
    }

    private static final class ProtoAdapter_SOURCE_TYPE extends EnumAdapter<SOURCE_TYPE> {
        ProtoAdapter_SOURCE_TYPE() {
            super(SOURCE_TYPE.class);
        }

        @Override // hms.protocol.EnumAdapter
        protected SOURCE_TYPE fromValue(int value) {
            return SOURCE_TYPE.fromValue(value);
        }
    }
}
