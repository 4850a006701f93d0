/*
 * Three message receive policies, each with the fixed numeric code that getValue returns.
 */
package hms.protocol;

public enum  MessageReceiveOption {
    ReceiveAndNotify(0),
    NotReceive(1),
    ReceiveNotNotify(2);
    private long value;
    MessageReceiveOption(long value) {
        this.value = value;
    }

    public final long getValue() {
        return value;
    }
}
