package hms.protocol;

/** A friend was added to a session by the operator. */
public final class HMSFriendAddElement extends HMSSystemAlertElement {
    private final SessionMember operator;

    HMSFriendAddElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.operator = SessionMember.of(alert.join.inviter);
    }

    public SessionMember getOperator() {
        return operator;
    }
}
