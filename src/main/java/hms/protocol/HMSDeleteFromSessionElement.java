package hms.protocol;

import java.util.List;

/** The operator removed users from a session. */
public final class HMSDeleteFromSessionElement extends HMSSystemAlertElement {
    private final ControlProtocol.SystemAlertElement.DeleteFromSessionAlert a;

    HMSDeleteFromSessionElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.a = alert.deleteFromSession;
    }

    public SessionMember getOperator() {
        return SessionMember.of(a.operator);
    }

    public List<SessionMember> getUsers() {
        return members(a.users);
    }
}
