package hms.protocol;

/**
 * Defaults for the optional fields of decoded messages.
 */
public class ValueUtils {

    /** The value, or the fallback when it is null. */
    public static <T> T orDefault(T value, T fallback) {
        return value != null ? value : fallback;
    }
}
