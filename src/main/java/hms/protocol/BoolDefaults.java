package hms.protocol;

/** Reads an optional protobuf bool with a default. */
public final class BoolDefaults {
    private BoolDefaults() {
    }

    public static boolean orDefault(Boolean value, boolean defaultValue) {
        return value != null ? value : defaultValue;
    }
}
