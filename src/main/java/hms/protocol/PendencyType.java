package hms.protocol;

/**
 * 待决类型
 */
public enum PendencyType {
    /**
     * Numeric code that PendencyItem.getType matches against the raw type field.
     */
    APPLY_BY_SELF(0),              // 申请加群
    INVITED_BY_OTHER(1),           // 邀请加群
    BOTH_SELFAPPLY_AND_INVITED(2); // 同时申请和邀请

    private int value = 0;

    private PendencyType(int value) {
        this.value = value;
    }

    final int getValue() {
        return value;
    }

    /**
     * The core's friend request direction: requests this account sent (APPLY_BY_SELF), received
     * (INVITED_BY_OTHER), or both.
     */
    static long toCoreType(PendencyType type) {
        return type.getValue();
    }
}
