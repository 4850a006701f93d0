package hms.protocol;

/** The owner handed the session to another member. */
public final class HMSTransferSessionOwnerElement extends HMSSystemAlertElement {
    private final ControlProtocol.SystemAlertElement.TransferGroupOwnerAlert a;

    HMSTransferSessionOwnerElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.a = alert.transferGroupOwner;
    }

    public SessionMember getOldOwner() {
        return SessionMember.of(a.oldOwner);
    }

    public SessionMember getNewOwner() {
        return SessionMember.of(a.newOwner);
    }
}
