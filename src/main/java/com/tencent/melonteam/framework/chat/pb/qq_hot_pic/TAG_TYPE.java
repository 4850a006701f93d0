/*
 * Maps the tag-type numbers 0, 1, 2 and 255 to enum constants and back, with ADAPTER calling
 * fromValue when decoding.
 */
package com.tencent.melonteam.framework.chat.pb.qq_hot_pic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TAG_TYPE implements WireEnum {
    TAG_NOUSE(0),
    TAG_GIF(1),
    TAG_VIDEO(2),
    TAG_UNKNOWN(255);
    
    public static final ProtoAdapter<TAG_TYPE> ADAPTER = new ProtoAdapter_TAG_TYPE();
    private final int value;

    private TAG_TYPE(int value) {
        this.value = value;
    }

    @Override // hms.protocol.WireEnum
    public int getValue() {
        return this.value;
    }

    /**
     * Tests 255, 0 and 1 in turn, after which anything other than 2 yields null. So 2 gives
     * TAG_VIDEO, while 3 or 254 gives null, and that null reports an unmatched number to
     * EnumAdapter.
     */
    public static TAG_TYPE fromValue(int value) {
        if (value == 255) {
            return TAG_UNKNOWN;
        }
        if (value == 0) {
            return TAG_NOUSE;
        }
        if (value == 1) {
            return TAG_GIF;
        }
        if (value != 2) {
            return null;
        }
        return TAG_VIDEO;
    }

    private static final class ProtoAdapter_TAG_TYPE extends EnumAdapter<TAG_TYPE> {
        ProtoAdapter_TAG_TYPE() {
            super(TAG_TYPE.class);
        }

        @Override // hms.protocol.EnumAdapter
        protected TAG_TYPE fromValue(int value) {
            return TAG_TYPE.fromValue(value);
        }
    }
}
