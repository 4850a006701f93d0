package hms.protocol;

/**
 * The fields that a friend list sync asks for, as a bit set.
 */
public class SyncFlags {
    private final long value;

    public SyncFlags(long value) {
        this.value = value;
    }

    long getValue() {
        return value;
    }
}
