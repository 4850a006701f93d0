/*
 * REFUSE is 0 and ACCEPT is 1, matching the reply flags that PendencyItem sends from refuse and
 * accept.
 */
package hms.protocol;

/**
 * 待决回复类型
 */
public enum ReplyAction {
    REFUSE(0),
    ACCEPT(1);

    private int value = 1;

    private ReplyAction(int value) {
        this.value = value;
    }

    final int getValue() {
        return value;
    }
}
