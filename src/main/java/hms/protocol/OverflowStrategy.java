package hms.protocol;

/**
 * No explicit values exist, so ordinal() follows declaration order.
 */
public enum OverflowStrategy {
    ERROR,
    /**
     * Drop the oldest element in the overflown buffer
     */
    DROP_OLDEST,
    /**
     * Drop the latest element in the overflown buffer
     */
    DROP_LATEST
}
