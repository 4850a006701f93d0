package hms.protocol;

import java.util.ArrayList;
import java.util.List;

/** A control that tells the members of a session of a change: who joined, left, was removed ... */
public abstract class HMSSystemAlertElement extends HMSControlElement {
    private final ControlProtocol.SystemAlertElement alert;

    HMSSystemAlertElement(ControlProtocol.SystemAlertElement alert) {
        super(null);
        this.alert = alert;
    }

    @Override
    public ControlProtocol.SystemAlertElement toElementProtocol(HmsCore hmsCore) {
        return alert;
    }

    static List<SessionMember> members(List<ControlProtocol.MemberInfo> infos) {
        List<SessionMember> members = new ArrayList<>();
        for (ControlProtocol.MemberInfo info : infos) {
            members.add(SessionMember.of(info));
        }
        return members;
    }
}
