/*
 * Wraps a delete-from-session system alert: the constructor keeps the alert's deleteFromSession
 * part, and each getter converts its operator or user list to SessionMember values on every call,
 * building a new list each time.
 */
package hms.protocol;

import java.util.List;

/** The operator removed users from a session. */
public final class HMSDeleteFromSessionElement extends HMSSystemAlertElement {
    private final ControlProtocol.SystemAlertElement.DeleteFromSessionAlert deleteFromSession;

    HMSDeleteFromSessionElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.deleteFromSession = alert.deleteFromSession;
    }

    public SessionMember getOperator() {
        return SessionMember.of(deleteFromSession.operator);
    }

    public List<SessionMember> getUsers() {
        return members(deleteFromSession.users);
    }
}
