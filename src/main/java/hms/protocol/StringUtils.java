package hms.protocol;

/** Reads an optional protobuf string with a default. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String orDefault(String value, String defaultValue) {
        return value != null ? value : defaultValue;
    }
}
