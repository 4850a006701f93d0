package hms.protocol;

/** The operator changed a member's role. */
public final class HMSRoleChangeElement extends HMSSystemAlertElement {
    private final ControlProtocol.SystemAlertElement.PermissionChangeAlert a;

    HMSRoleChangeElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.a = alert.permissionChange;
    }

    public SessionMember getOperator() {
        return SessionMember.of(a.operator);
    }

    public SessionMember getTarget() {
        return SessionMember.of(a.target);
    }
}
