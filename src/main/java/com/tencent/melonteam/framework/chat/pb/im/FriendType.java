/*
 * Wire enum mapping the integer codes 0 and 100 to two constants, with an adapter that converts
 * wire values to constants through fromValue.
 */
package com.tencent.melonteam.framework.chat.pb.im;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FriendType
        implements WireEnum {
    IsStranger(0),
    IsFriend(100);

    public static final ProtoAdapter<FriendType> ADAPTER = new ProtoAdapter_FriendType();

    private final int value;

    FriendType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Any code other than 0 or 100, such as 1 or 99, returns null, which the adapter treats as an
     * unrecognised value.
     */
    public static FriendType fromValue(int value) {
        if (value != 0) {
            if (value != 100) {
                return null;
            }
            return IsFriend;
        }
        return IsStranger;
    }

    private static final class ProtoAdapter_FriendType extends EnumAdapter<FriendType> {
        ProtoAdapter_FriendType() {
            super(FriendType.class);
        }

        protected FriendType fromValue(int value) {
            return FriendType.fromValue(value);
        }
    }
}
