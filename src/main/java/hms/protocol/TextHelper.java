package hms.protocol;

/**
 * Text that may be null.
 */
public class TextHelper {

    /** The text, or the default when the text is null. */
    public static String withDefault(String text, String defaultText) {
        return text == null ? defaultText : text;
    }
}
