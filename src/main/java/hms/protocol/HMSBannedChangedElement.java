/*
 * Keeps the banned-change part of a system alert and turns its operator and user into
 * SessionMember values through SessionMember.of.
 */
package hms.protocol;

/** The operator banned a member, or lifted the ban. */
public final class HMSBannedChangedElement extends HMSSystemAlertElement {
    private final ControlProtocol.SystemAlertElement.BannedChangeAlert bannedChange;

    HMSBannedChangedElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.bannedChange = alert.bannedChange;
    }

    public SessionMember getOperator() {
        // Converted on each call rather than stored.
        return SessionMember.of(bannedChange.operator);
    }

    public SessionMember getUser() {
        return SessionMember.of(bannedChange.user);
    }
}
