/*
 * Maps the protobuf image-type numbers 0 to 3 to enum constants and back. getValue gives the wire
 * number, and the static ADAPTER lets Wire turn a decoded number into a constant through fromInt.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ImageType2 implements WireEnum {

    INVALID(0),

    /**
     * 原始图片
     */
    ORIGINAL(1),

    /**
     * 缩略图
     */
    THUMB(2),

    LARGE(3);

    public static final ProtoAdapter<ImageType2> ADAPTER;

    private final int value;

    private ImageType2(final int value) {
        this.value = value;
    }

    /**
     * Reverse lookup by wire number; any number outside 0 to 3 returns null rather than throwing.
     */
    public static ImageType2 fromInt(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 3: {
                return ImageType2.LARGE;
            }
            case 2: {
                return ImageType2.THUMB;
            }
            case 1: {
                return ImageType2.ORIGINAL;
            }
            case 0: {
                return ImageType2.INVALID;
            }
        }
    }

    @Override
    public int getValue() {
        return this.value;
    }

    static {
        // Enum constants are created before this static block runs, so the adapter is built over a
        // fully initialised enum.
        ADAPTER = new Adapter();
    }

    private static final class Adapter extends EnumAdapter<ImageType2> {

        @Override
        protected ImageType2 fromValue(final int n) {
            // This is the hook Wire calls while decoding; it goes through the adapter's fromInt to
            // the enum's static lookup, so an unknown number reaches Wire as null.
            return fromInt(n);
        }

        Adapter() {
            super(ImageType2.class);
        }

        protected ImageType2 fromInt(final int n) {
            return ImageType2.fromInt(n);
        }
    }
}
