package hms.protocol;

/** The operator destroyed the session. */
public final class HMSDestroySessionElement extends HMSSystemAlertElement {
    private final ControlProtocol.SystemAlertElement.DestroySessionAlert a;

    HMSDestroySessionElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.a = alert.destroySession;
    }

    public SessionMember getExecutor() {
        return SessionMember.of(a.operator);
    }
}
