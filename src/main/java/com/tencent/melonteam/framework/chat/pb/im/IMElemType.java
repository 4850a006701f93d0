/*
 * Wire enum giving each element type an integer code; the codes run 0 to 6, then jump to 100 and
 * 10000. fromValue turns a code back into a constant, and the nested adapter relies on it when
 * reading the enum from the wire.
 */
package com.tencent.melonteam.framework.chat.pb.im;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum IMElemType
        implements WireEnum {
    IM_Elem_Type_INVALID(0),
    IM_Elem_Type_TEXT(1),
    IM_Elem_Type_IMAGE(2),
    IM_Elem_Type_FILE(3),
    IM_Elem_Type_AUDIO(4),
    IM_Elem_Type_VIDEO(5),
    IM_Elem_Type_Gray(6),
    IM_Elem_Type__Mic(100),
    IM_Elem_Type_Extension(10000);

    public static final ProtoAdapter<IMElemType> ADAPTER = new ProtoAdapter_IMElemType();

    private final int value;


    IMElemType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * The two large codes are tested first and everything else falls to the switch over 0 to 6;
     * any other code, such as 7 or 99, returns null, which the adapter treats as unknown. A new
     * constant needs a matching case here.
     */
    public static IMElemType fromValue(int value) {
        if (value != 100) {
            if (value != 10000) {
                switch (value) {
                    case 0:
                        return IM_Elem_Type_INVALID;
                    case 1:
                        return IM_Elem_Type_TEXT;
                    case 2:
                        return IM_Elem_Type_IMAGE;
                    case 3:
                        return IM_Elem_Type_FILE;
                    case 4:
                        return IM_Elem_Type_AUDIO;
                    case 5:
                        return IM_Elem_Type_VIDEO;
                    case 6:
                        return IM_Elem_Type_Gray;
                }

                return null;
            }
            return IM_Elem_Type_Extension;
        }
        return IM_Elem_Type__Mic;
    }

    private static final class ProtoAdapter_IMElemType extends EnumAdapter<IMElemType> {
        ProtoAdapter_IMElemType() {
            super(IMElemType.class);
        }

        protected IMElemType fromValue(int value) {
            return IMElemType.fromValue(value);
        }
    }
}
