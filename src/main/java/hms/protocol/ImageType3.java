/*
 * Maps a fixed set of image-format codes to enum constants for use as a protobuf enum, in both
 * directions. getValue gives the code for a constant, and fromValue gives the constant for a code.
 * Codes 0 to 5 are contiguous, one further constant uses 255, and every other int maps to null.
 * The nested Adapter plugs fromValue into Wire's EnumAdapter, which handles the varint encoding.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ImageType3 implements WireEnum {
    IMG_NOUSE(0),
    IMG_BMP(1),
    IMG_PNG(2),
    IMG_GIF(3),
    IMG_JPEG(4),
    IMG_WEBP(5),
    /**
     * Codes 6 through 254 have no constant, which the switch in fromValue reflects.
     */
    IMG_UNKNOWN(255);

    /**
     * Must follow the constant list, since enum constants come first. It is created once, when the
     * class initialises.
     */
    public static final ProtoAdapter<ImageType3> ADAPTER = new Adapter();
    /**
     * The wire code fixed for each constant. It differs from ordinal(): IMG_UNKNOWN has ordinal 6
     * but code 255.
     */
    private final int value;

    /**
     * getValue returns this code, and it must match fromValue for a value to round-trip.
     */
    private ImageType3(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Returns null rather than throwing for an unmatched code, so callers must check the result.
     * Examples: fromValue(4) gives IMG_JPEG and fromValue(255) gives IMG_UNKNOWN, while
     * fromValue(6), fromValue(300) and fromValue(-1) give null.
     */
    public static ImageType3 fromValue(int value) {
        switch (value) {
            case 0:
                return IMG_NOUSE;
            case 1:
                return IMG_BMP;
            case 2:
                return IMG_PNG;
            case 3:
                return IMG_GIF;
            case 4:
                return IMG_JPEG;
            case 5:
                return IMG_WEBP;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 130:
            case 131:
            case 132:
            case 133:
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 139:
            case 140:
            case 141:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 147:
            case 148:
            case 149:
            case 150:
            case 151:
            case 152:
            case 153:
            case 154:
            // Cases 6 to 154 listed above fall through to this default, so they behave exactly
            // like any other unlisted code, including negatives and values above 255.
            default:
                return null;
            // Sits after default but is still chosen by exact value, since the order of case
            // labels in a switch does not affect which one matches.
            case 255:
                return IMG_UNKNOWN;
        }
    }

    /**
     * Binding to ImageType3.class tells EnumAdapter which enum type it handles; encoding writes
     * getValue() as a varint.
     */
    private static final class Adapter extends EnumAdapter {
        Adapter() {
            super(ImageType3.class);
        }

        /**
         * Implements the WireEnum-typed hook that EnumAdapter calls when decoding, routed through
         * lookup so the narrower ImageType3 return type is also available.
         */
        @Override
        protected WireEnum fromValue(int value) {
            return this.lookup(value);
        }

        /**
         * Decoding delegates to fromValue, so a code with no constant yields null here too.
         */
        protected ImageType3 lookup(int value) {
            return ImageType3.fromValue(value);
        }
    }
}
