/*
 * Wraps a join-session system alert: it keeps the alert's join part, and getInviter and getUsers
 * convert the inviter and the joined users to SessionMember values on each call.
 */
package hms.protocol;

import java.util.List;

/** Users joined a session, invited by the inviter. */
public final class HMSJoinSessionElement extends HMSSystemAlertElement {
    private final ControlProtocol.SystemAlertElement.JoinSessionAlert join;

    HMSJoinSessionElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.join = alert.join;
    }

    public SessionMember getInviter() {
        return SessionMember.of(join.inviter);
    }

    public List<SessionMember> getUsers() {
        return members(join.users);
    }
}
