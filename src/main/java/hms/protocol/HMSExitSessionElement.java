package hms.protocol;

/** A member left a session. */
public final class HMSExitSessionElement extends HMSSystemAlertElement {
    private final ControlProtocol.SystemAlertElement.ExitSessionAlert a;

    HMSExitSessionElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.a = alert.exit;
    }

    public SessionMember getExit() {
        return SessionMember.of(a.exit);
    }
}
