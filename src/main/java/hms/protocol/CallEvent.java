/*
 * Carries a call event: a fixed type (TYPE_PRIMARY or TYPE_SECONDARY) plus an extra integer that
 * can be set after construction.
 */
package hms.protocol;

public class CallEvent {
    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;
    public final int type;

    public int extra;

    public CallEvent(int type) {
        this.type = type;
    }
}
