/*
 * Wraps a transfer-owner system alert: it keeps the alert's transferGroupOwner part, and
 * getOldOwner and getNewOwner convert the previous and the next owner to SessionMember values on
 * each call, so nothing is cached.
 */
package hms.protocol;

/** The owner handed the session to another member. */
public final class HMSTransferSessionOwnerElement extends HMSSystemAlertElement {
    private final ControlProtocol.SystemAlertElement.TransferGroupOwnerAlert transferGroupOwner;

    HMSTransferSessionOwnerElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.transferGroupOwner = alert.transferGroupOwner;
    }

    public SessionMember getOldOwner() {
        return SessionMember.of(transferGroupOwner.oldOwner);
    }

    public SessionMember getNewOwner() {
        return SessionMember.of(transferGroupOwner.newOwner);
    }
}
