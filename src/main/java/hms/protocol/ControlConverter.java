/*
 * Maps a decoded SystemAlertElement to the matching HMSControlElement subclass by testing its
 * alert fields in a fixed order and wrapping the first one set; only a session info change needs
 * the init settings.
 */
package hms.protocol;

/** Turns a system alert of the protocol into the control element that the app sees. */
final class ControlConverter {
    private ControlConverter() {
    }

    static HMSControlElement fromControl(ControlProtocol.SystemAlertElement alert, HmsCore.InitArgs settings) {
        if (alert.join != null) {
            // In a one-to-one session a join tells that its two users became friends.
            SessionMessage session = alert.join.session;
            // A null session or null type falls to HMSJoinSessionElement; the null check must come
            // first because comparing the Integer with an int unboxes it.
            return session != null && session.type != null && session.type == HMSConversation.SessionType.C2C.getValue()
                    ? new HMSFriendAddElement(alert) : new HMSJoinSessionElement(alert);
        } else if (alert.exit != null) {
            return new HMSExitSessionElement(alert);
        } else if (alert.deleteFromSession != null) {
            return new HMSDeleteFromSessionElement(alert);
        } else if (alert.transferGroupOwner != null) {
            return new HMSTransferSessionOwnerElement(alert);
        } else if (alert.permissionChange != null) {
            return new HMSRoleChangeElement(alert);
        } else if (alert.sessionInfoChange != null) {
            SessionMessage session = alert.sessionInfoChange.session;
            // The serializer is skipped when there is no session or buffer, so the element may
            // carry a null buffer.
            Object buffer = session == null || session.businessBuffer == null ? null
                    : settings.serializer.deserializeSessionBusinessBuffer(session.businessBuffer.toByteArray());
            return new HMSSessionInfoChangeElement(alert, buffer);
        } else if (alert.bannedChange != null) {
            return new HMSBannedChangedElement(alert);
        } else if (alert.destroySession != null) {
            return new HMSDestroySessionElement(alert);
        }
        // With all eight alert fields null, for example a message holding only unknown tags, the
        // result is null.
        return null;
    }
}
