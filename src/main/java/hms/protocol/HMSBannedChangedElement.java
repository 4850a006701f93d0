package hms.protocol;

/** The operator banned a member, or lifted the ban. */
public final class HMSBannedChangedElement extends HMSSystemAlertElement {
    private final ControlProtocol.SystemAlertElement.BannedChangeAlert a;

    HMSBannedChangedElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.a = alert.bannedChange;
    }

    public SessionMember getOperator() {
        return SessionMember.of(a.operator);
    }

    public SessionMember getUser() {
        return SessionMember.of(a.user);
    }
}
