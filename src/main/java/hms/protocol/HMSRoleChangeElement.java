/*
 * Wraps a permission-change system alert: it keeps the alert's permissionChange part, and
 * getOperator and getTarget convert the member who made the change and the member it names to
 * SessionMember values on each call.
 */
package hms.protocol;

/** The operator changed a member's role. */
public final class HMSRoleChangeElement extends HMSSystemAlertElement {
    private final ControlProtocol.SystemAlertElement.PermissionChangeAlert permissionChange;

    HMSRoleChangeElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.permissionChange = alert.permissionChange;
    }

    public SessionMember getOperator() {
        return SessionMember.of(permissionChange.operator);
    }

    public SessionMember getTarget() {
        return SessionMember.of(permissionChange.target);
    }
}
