/*
 * Pairs the numbers 0, 1, 2 and 255 with enum constants. fromValue maps a number in, getValue maps
 * a constant out, and ADAPTER hands both to Wire's EnumAdapter.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TagType implements WireEnum {
    TAG_NOUSE(0),
    TAG_GIF(1),
    TAG_VIDEO(2),
    TAG_UNKNOWN(255),
    ;

    public static final ProtoAdapter<TagType> ADAPTER = new TagEnumAdapter();
    private final int value;

    TagType(int i) {
        this.value = i;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * 255 returns TAG_UNKNOWN before the switch is reached. For example, fromValue(2) gives
     * TAG_VIDEO, while 3 or any other number not listed returns null.
     */
    public static TagType fromValue(int i) {
        if (i == 255) {
            return TAG_UNKNOWN;
        }
        switch (i) {
            case 0:
                return TAG_NOUSE;
            case 1:
                return TAG_GIF;
            case 2:
                return TAG_VIDEO;
            default:
                return null;
        }
    }

    private static final class TagEnumAdapter extends EnumAdapter {
        @Override
        protected TagType fromValue(int i) {
            return TagType.fromValue(i);
        }

        TagEnumAdapter() {
            super(TagType.class);
        }
    }
}
