package hms.protocol;

/**
 * Posted on the event bus when the other side of a call hangs up or refuses it: who it was and
 * the CallEndReason value.
 */
public class CallHangUpEvent {
    private final String uid;
    private final int reason;

    public CallHangUpEvent(String uid, int reason) {
        this.uid = uid;
        this.reason = reason;
    }

    public String getUid() {
        return uid;
    }

    public int getReason() {
        return reason;
    }
}
