/*
 * Defines picture resolution levels as a protobuf enum numbered 0 to 4, from PIC_ORIG through
 * PIC_BIG. Each constant's wire number is the value passed to its constructor.
 */
package com.tencent.melonteam.framework.chat.pb.url_adapt;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PicReso implements WireEnum {
    PIC_ORIG(0),

    PIC_Thumb(1),

    PIC_SMALL(2),

    PIC_MEDIUM(3),

    PIC_BIG(4)
    ;

    public static final ProtoAdapter<PicReso> ADAPTER = new ProtoAdapter_PicReso();

    private final int value;

    private PicReso(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PicReso fromValue(int value) {
        // Maps a wire number back to its constant. Anything outside 0 to 4, such as 5 or -1,
        // returns null so the nested adapter can treat it as unknown.
        switch (value) {
            case 0: return PIC_ORIG;
            case 1: return PIC_Thumb;
            case 2: return PIC_SMALL;
            case 3: return PIC_MEDIUM;
            case 4: return PIC_BIG;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_PicReso extends EnumAdapter<PicReso> {
        ProtoAdapter_PicReso() {
            super(PicReso.class);
        }

        @Override
        protected PicReso fromValue(int value) {
            return PicReso.fromValue(value);
        }
    }
}
