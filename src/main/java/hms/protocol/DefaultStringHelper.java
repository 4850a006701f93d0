/*
 * Passes str to TextHelper.withDefault with an empty string as the fallback value.
 */
package hms.protocol;

public class DefaultStringHelper {
    public static String getOrEmpty(String str) {
        return TextHelper.withDefault(str, "");
    }
}
