/*
 * Wraps a destroy-session system alert: it keeps the alert's destroySession part and converts its
 * operator to a SessionMember each time getExecutor is called.
 */
package hms.protocol;

/** The operator destroyed the session. */
public final class HMSDestroySessionElement extends HMSSystemAlertElement {
    private final ControlProtocol.SystemAlertElement.DestroySessionAlert destroySession;

    HMSDestroySessionElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.destroySession = alert.destroySession;
    }

    public SessionMember getExecutor() {
        return SessionMember.of(destroySession.operator);
    }
}
