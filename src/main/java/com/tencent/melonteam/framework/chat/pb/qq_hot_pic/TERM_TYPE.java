/*
 * Maps the terminal-type numbers 0 through 5 and 255 to enum constants and back; ADAPTER encodes a
 * constant by its value and decodes through fromValue.
 */
package com.tencent.melonteam.framework.chat.pb.qq_hot_pic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TERM_TYPE implements WireEnum {
    TERM_NOUSE(0),
    TERM_PC(1),
    TERM_IPHONE(2),
    TERM_ANDROID(3),
    TERM_QZONE(4),
    TERM_QINGLIAN(5),
    TERM_UNKNOWN(255);
    
    public static final ProtoAdapter<TERM_TYPE> ADAPTER = new ProtoAdapter_TERM_TYPE();
    /**
     * The protobuf number for each constant, returned by getValue.
     */
    private final int value;

    private TERM_TYPE(int value) {
        this.value = value;
    }

    @Override // hms.protocol.WireEnum
    public int getValue() {
        return this.value;
    }

    /**
     * 255 is tested ahead of the switch over 0 to 5, and numbers 6 to 254 and negatives have no
     * constant and return null. For example, fromValue(3) gives TERM_ANDROID and fromValue(6)
     * gives null.
     */
    public static TERM_TYPE fromValue(int value) {
        if (value == 255) {
            return TERM_UNKNOWN;
        }
        switch (value) {
            case 0:
                return TERM_NOUSE;
            case 1:
                return TERM_PC;
            case 2:
                return TERM_IPHONE;
            case 3:
                return TERM_ANDROID;
            case 4:
                return TERM_QZONE;
            case 5:
                return TERM_QINGLIAN;
            default:
                return null;
        }
    }

    private static final class ProtoAdapter_TERM_TYPE extends EnumAdapter<TERM_TYPE> {
        ProtoAdapter_TERM_TYPE() {
            super(TERM_TYPE.class);
        }

        @Override // hms.protocol.EnumAdapter
        protected TERM_TYPE fromValue(int value) {
            return TERM_TYPE.fromValue(value);
        }
    }
}
