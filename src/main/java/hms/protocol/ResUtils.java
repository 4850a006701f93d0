package hms.protocol;

/**
 * Style resources for popups.
 */
public class ResUtils {
    /** The given style id; a negative one asks for the window's default style (-1). */
    public static int getStyleResId(int style) {
        return style < 0 ? -1 : style;
    }
}
