package hms.protocol;

/**
 * Argument checks of the call code: a false condition is a caller's error.
 */
public class AssertUtils {
    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("assertion failed");
        }
    }
}
