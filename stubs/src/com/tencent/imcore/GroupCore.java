// Part of the IM SDK native core stand-in (com.tencent.imcore): the groups that the core holds in
// this process, shared by every account (ids, names, settings, members with their roles, name
// cards and message options, and the join requests with their handling). Roles are 400 owner,
// 300 admin, 200 member. Every request is answered on the calling thread.
package com.tencent.imcore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GroupCore {
    static final long OWNER = 400, ADMIN = 300, MEMBER = 200;
    static final int ERR_NO_GROUP = 2, ERR_NOT_MEMBER = 3, ERR_PERMISSION = 4,
            ERR_NO_PENDENCY = 5;

    static final class Group {
        String id;
        long code;
        byte[] name = new byte[0], notification = new byte[0], introduction = new byte[0], faceUrl = new byte[0];
        g extras = new g();
        long addOption = 2, maxMemberNum;
        boolean visible = true, searchable = true, allShutup;
        final Map<String, Member> members = new LinkedHashMap<>();
    }

    static final class Member {
        String id;
        long uin, role = MEMBER, msgFlag, joinTime, shutupUntil;
        byte[] nameCard = new byte[0];
        g custom = new g();
        final List<byte[]> inbox = new ArrayList<>();
    }

    static final class Pendency {
        String groupId, userId, invitee = "", remark = "", operator = "";
        long seq, requestTime, type, result;
        byte[] requesterNick = new byte[0], requestMessage = new byte[0], operatorNick = new byte[0],
                reason = new byte[0], signature = new byte[0], authKey = new byte[0];
    }

    static final class Fault extends Exception {
        final int code;

        Fault(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /**
     * Groups and join requests live in these static collections for this process only, shared by
     * every account, whereas the IM service keeps them on its servers.
     */
    static final Map<String, Group> groups = new LinkedHashMap<>();
    static final List<Pendency> pendencies = new ArrayList<>();

    static Group group(String id) throws Fault {
        Group group = groups.get(id);
        if (group == null) throw new Fault(ERR_NO_GROUP, "no group " + id);
        return group;
    }

    static Member member(Group group, String id) throws Fault {
        Member member = group.members.get(id);
        if (member == null) throw new Fault(ERR_NOT_MEMBER, id + " is not in " + group.id);
        return member;
    }

    static Member admin(Group group, String id) throws Fault {
        Member member = member(group, id);
        if (member.role < ADMIN) throw new Fault(ERR_PERMISSION, id + " does not manage " + group.id);
        return member;
    }

    static Member join(Group group, String id, long role) {
        Member member = group.members.get(id);
        if (member == null) {
            member = new Member();
            member.id = id;
            // Members are numbered here by join order within this group (the first member gets 1),
            // whereas in the service the number belongs to the user account.
            member.uin = group.members.size() + 1;
            member.joinTime = System.currentTimeMillis() / 1000;
            member.role = role;
            group.members.put(id, member);
        }
        return member;
    }

    static boolean visible(Pendency p, String me) {
        if (me.equals(p.userId) || me.equals(p.invitee)) return true;
        Group group = groups.get(p.groupId);
        Member member = group == null ? null : group.members.get(me);
        return p.type == 0 && member != null && member.role >= ADMIN;
    }

    static Pendency pendency(String groupId, String userId, long type, String invitee, byte[] authKey) throws Fault {
        for (Pendency p : pendencies) {
            if (p.groupId.equals(groupId) && p.userId.equals(userId) && p.type == type && p.operator.isEmpty()
                    && (invitee == null || invitee.equals(p.invitee)) && Arrays.equals(p.authKey, authKey)) {
                return p;
            }
        }
        throw new Fault(ERR_NO_PENDENCY, "no open request of " + userId + " for " + groupId);
    }

    static void handle(String me, Pendency p, byte[] reason, long accept) {
        p.operator = me;
        // The handler's id bytes, in the platform's default charset, are stored as the nickname,
        // whereas the service gives the nickname from the handler's profile.
        p.operatorNick = me.getBytes();
        p.reason = reason;
        p.result = accept;
    }

    static List<String> strings(fq ids) {
        return ids == null ? new ArrayList<>() : ids.items;
    }
}
