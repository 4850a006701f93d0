/*
 * Maps the integer element-type codes used on the wire to enum constants and back, with a Wire
 * EnumAdapter that decodes through fromCode.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ElemType implements WireEnum {
    IM_Elem_Type_INVALID(0),
    IM_Elem_Type_TEXT(1),
    IM_Elem_Type_IMAGE(2),
    IM_Elem_Type_FILE(3),
    IM_Elem_Type_AUDIO(4),
    IM_Elem_Type_VIDEO(5),
    IM_Elem_Type_Gray(6),
    IM_ChatRoom_Message_Mic(100);

    public static final ProtoAdapter<ElemType> ADAPTER = new ElemTypeAdapter();
    private final int value;

    private static final class ElemTypeAdapter extends EnumAdapter {
        ElemTypeAdapter() {
            super(ElemType.class);
        }

        @Override
        protected WireEnum fromValue(int value) {
            // Wire calls this with each decoded integer. For an unmapped code it returns the null
            // from fromCode to the library unchanged.
            return lookup(value);
        }

        protected ElemType lookup(int i) {
            return ElemType.fromCode(i);
        }
    }

    private ElemType(int value) {
        this.value = value;
    }

    /**
     * Code 100 is checked before the switch, and codes 0 to 6 go through it. Any other code, such
     * as 7 or 99, yields null, which callers must handle.
     */
    public static ElemType fromCode(int i) {
        if (i == 100) {
            return IM_ChatRoom_Message_Mic;
        }
        switch (i) {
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
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        // Returns the declared code. fromCode(x.getValue()) gives back x for every constant.
        return this.value;
    }
}
