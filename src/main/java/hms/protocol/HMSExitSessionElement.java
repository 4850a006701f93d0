/*
 * Wraps an exit-session system alert: it keeps the alert's exit part and converts the member who
 * left through SessionMember.of on each call.
 */
package hms.protocol;

/** A member left a session. */
public final class HMSExitSessionElement extends HMSSystemAlertElement {
    private final ControlProtocol.SystemAlertElement.ExitSessionAlert exit;

    HMSExitSessionElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.exit = alert.exit;
    }

    public SessionMember getExit() {
        return SessionMember.of(exit.exit);
    }
}
