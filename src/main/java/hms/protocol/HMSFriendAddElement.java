package hms.protocol;

/** The two users of a one-to-one session became friends, the operator passing the other's request. */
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
