/*
 * Turns a control message's MemberInfo into a user record and a membership record that share one
 * uid. The uid comes from the user if it is present, else from the membership, and otherwise stays
 * null; the role comes from the membership's number. of() maps a null MemberInfo to null rather
 * than to an empty member.
 */
package hms.protocol;

/** A member of a session as a control message names them: the user and their membership. */
public final class SessionMember {
    /** The membership: whose it is and the role in the session. */
    public static final class Member {
        private final String uid;
        private final GroupRole role;

        Member(String uid, GroupRole role) {
            this.uid = uid;
            this.role = role;
        }

        public String getUid() {
            return uid;
        }

        public GroupRole getRole() {
            return role;
        }
    }

    private final UserInfo userInfo;
    private final Member member;

    SessionMember(ControlProtocol.MemberInfo info) {
        User user = info.user;
        SessionUser membership = info.userInSession;
        String uid = user != null ? user.uid : membership != null ? membership.uid : null;
        this.userInfo = new UserInfo(uid, user == null ? null : user.name, user == null ? null : user.avatarUrl,
                null, null, null, null);
        // A null membership or a null role becomes 0, which role() then resolves like any other
        // number.
        this.member = new Member(uid, role(membership == null || membership.role == null ? 0L : membership.role));
    }

    /**
     * Linear scan of GroupRole.values(): the first constant whose value equals the number wins,
     * and a number that no constant carries gives NotMember.
     */
    static GroupRole role(long value) {
        for (GroupRole role : GroupRole.values()) {
            if (role.getValue() == value) {
                return role;
            }
        }
        return GroupRole.NotMember;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public Member getMember() {
        return member;
    }

    static SessionMember of(ControlProtocol.MemberInfo info) {
        return info == null ? null : new SessionMember(info);
    }
}
