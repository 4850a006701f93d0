package hms.protocol;

import java.util.List;

/** Users joined a session, invited by the inviter. */
public final class HMSJoinSessionElement extends HMSSystemAlertElement {
    private final ControlProtocol.SystemAlertElement.JoinSessionAlert a;

    HMSJoinSessionElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.a = alert.join;
    }

    public SessionMember getInviter() {
        return SessionMember.of(a.inviter);
    }

    public List<SessionMember> getUsers() {
        return members(a.users);
    }
}
