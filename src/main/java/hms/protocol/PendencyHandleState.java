/*
 * Maps handling states to the raw numbers 0, 1 and 2, which PendencyItem compares against its
 * stored value.
 */
package hms.protocol;

/**
 * 处理状态
 */
public enum PendencyHandleState {
    NOT_HANDLED(0),
    HANDLED_BY_OTHER(1),
    HANDLED_BY_SELF(2);

    private int value = 0;

    private PendencyHandleState(int value) {
        this.value = value;
    }

    final int getValue() {
        return value;
    }
}
