package hms.protocol;

import java.util.List;

/** Users were added to a group by one of its members. */
public final class HMSGroupAddElement extends HMSSystemAlertElement {
    private final List<SessionMember> users;

    HMSGroupAddElement(ControlProtocol.SystemAlertElement alert) {
        super(alert);
        this.users = members(alert.join.users);
    }

    public List<SessionMember> getUsers() {
        return users;
    }
}
