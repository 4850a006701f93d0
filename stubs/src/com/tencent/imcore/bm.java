// Stand-in for the IM SDK native core's group manager (com.tencent.imcore): each request of one
// account, worked on the groups that GroupCore holds and answered through its callback.
package com.tencent.imcore;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class bm {
    private final String me;

    bm(String account) {
        this.me = account;
    }

    private interface Work {
        void run() throws GroupCore.Fault;
    }

    /**
     * Every request is carried out in place. The work reads and changes GroupCore's in-memory
     * groups while holding the lock on GroupCore.groups. The callback runs on the caller's thread
     * before the method returns, and a Fault becomes callback.a(code, message). The IM SDK core
     * instead sends each request to its server and answers through the callback later.
     */
    private static void run(CoreCallback callback, Work work) {
        try {
            synchronized (GroupCore.groups) {
                work.run();
            }
        } catch (GroupCore.Fault fault) {
            callback.a(fault.code, fault.getMessage());
        }
    }

    private static do_ details(Iterable<GroupCore.Member> members) {
        do_ vec = new do_();
        for (GroupCore.Member member : members) vec.items.add(new dn(member));
        return vec;
    }

    /** Dismiss: the owner removes the group with this number. */
    public void a(long groupCode, VoidCallback callback) {
        run(callback, () -> {
            for (GroupCore.Group group : GroupCore.groups.values()) {
                if (group.code != groupCode) continue;
                if (GroupCore.member(group, me).role != GroupCore.OWNER) {
                    throw new GroupCore.Fault(GroupCore.ERR_PERMISSION, "only the owner dismisses " + group.id);
                }
                GroupCore.groups.remove(group.id);
                callback.a();
                return;
            }
            throw new GroupCore.Fault(GroupCore.ERR_NO_GROUP, "no group numbered " + groupCode);
        });
    }

    /** Members page by page from startSeq (an index), limit a page (0: all), roles as decimal text. */
    public void a(String groupId, long startSeq, h roleFilter, int roleOrder, int limit, cp callback) {
        run(callback, () -> {
            GroupCore.Group group = GroupCore.group(groupId);
            GroupCore.member(group, me);
            List<String> roles = new ArrayList<>();
            for (byte[] role : roleFilter.items) roles.add(new String(role, StandardCharsets.UTF_8));
            List<GroupCore.Member> matching = new ArrayList<>();
            for (GroupCore.Member member : group.members.values()) {
                if (roles.isEmpty() || roles.contains(String.valueOf(member.role))) matching.add(member);
            }
            // roleOrder 1 lists the higher roles first; otherwise members stay in joining order.
            if (roleOrder == 1) matching.sort((x, y) -> Long.compare(y.role, x.role));
            int from = (int) Math.min(startSeq, matching.size());
            int to = limit <= 0 ? matching.size() : Math.min(matching.size(), from + limit);
            bh page = new bh();
            for (GroupCore.Member member : matching.subList(from, to)) {
                page.items.add(new bg(member.id, member.nameCard, member.role));
            }
            callback.a(new eg(to < matching.size() ? to : 0, page));
        });
    }

    /** Invite: a manager adds the users with the selected role (ordinary members for "all"). */
    public void a(String groupId, long seq, bn role, h userIds, long reason, ct callback) {
        run(callback, () -> {
            GroupCore.Group group = GroupCore.group(groupId);
            GroupCore.admin(group, me);
            List<GroupCore.Member> added = new ArrayList<>();
            for (byte[] id : userIds.items) {
                String user = new String(id, StandardCharsets.UTF_8);
                if (group.members.containsKey(user)) continue;
                if (group.maxMemberNum > 0 && group.members.size() >= group.maxMemberNum) break;
                added.add(GroupCore.join(group, user, role.role == 0 ? GroupCore.MEMBER : role.role));
            }
            callback.a(new fi(group.code, details(added)));
        });
    }

    /** Remove: a manager removes a member of a lower role. */
    public void b(String groupId, String userId, VoidCallback callback) {
        run(callback, () -> {
            GroupCore.Group group = GroupCore.group(groupId);
            GroupCore.Member self = GroupCore.admin(group, me);
            if (GroupCore.member(group, userId).role >= self.role) {
                throw new GroupCore.Fault(GroupCore.ERR_PERMISSION, userId + " is not below " + me);
            }
            group.members.remove(userId);
            callback.a();
        });
    }

    /** The roles of the given members (users not in the group are left out). */
    public void a(String groupId, fq userIds, cn callback) {
        run(callback, () -> {
            GroupCore.Group group = GroupCore.group(groupId);
            GroupCore.member(group, me);
            dq vec = new dq();
            for (String id : GroupCore.strings(userIds)) {
                GroupCore.Member member = group.members.get(id);
                if (member != null) vec.items.add(new dp(member.role, member.id));
            }
            callback.a(vec);
        });
    }

    /** Quit: a member leaves; the owner dismisses instead. */
    public void a(String groupId, VoidCallback callback) {
        run(callback, () -> {
            GroupCore.Group group = GroupCore.group(groupId);
            if (GroupCore.member(group, me).role == GroupCore.OWNER) {
                throw new GroupCore.Fault(GroupCore.ERR_PERMISSION, "the owner dismisses " + groupId);
            }
            group.members.remove(me);
            callback.a();
        });
    }

    /** All members with their details. */
    public void b(String groupId, cm callback) {
        run(callback, () -> {
            GroupCore.Group group = GroupCore.group(groupId);
            GroupCore.member(group, me);
            callback.a(details(group.members.values()));
        });
    }

    /** The given groups that exist, with their names and member counts. */
    public void a(fq groupIds, ck callback) {
        run(callback, () -> {
            bh vec = new bh();
            for (String id : GroupCore.strings(groupIds)) {
                GroupCore.Group group = GroupCore.groups.get(id);
                if (group != null) vec.items.add(new bg(group.id, group.name, group.members.size()));
            }
            callback.a(vec);
        });
    }

    /** The groups that this account is in. */
    public void a(boolean unused, cj callback) {
        run(callback, () -> {
            bd vec = new bd();
            for (GroupCore.Group group : GroupCore.groups.values()) {
                if (group.members.containsKey(me)) vec.items.add(new bg(group.id, group.name, group.members.size()));
            }
            callback.a(vec);
        });
    }

    /** Sends the content to each given member; the answer names the members reached. */
    public void a(String groupId, fq userIds, cn callback, byte[] content) {
        run(callback, () -> {
            GroupCore.Group group = GroupCore.group(groupId);
            GroupCore.member(group, me);
            dq vec = new dq();
            for (String id : GroupCore.strings(userIds)) {
                GroupCore.Member member = group.members.get(id);
                if (member == null) continue;
                member.inbox.add(content);
                vec.items.add(new dp(member.role, member.id));
            }
            callback.a(vec);
        });
    }

    /** A manager changes the flagged fields of a group. */
    public void a(ds change, VoidCallback callback) {
        run(callback, () -> {
            GroupCore.Group group = GroupCore.group(change.groupId);
            GroupCore.admin(group, me);
            long f = change.flags;
            if ((f & dt.kModifyGroupName.a()) != 0) group.name = change.name;
            if ((f & dt.kModifyGroupNotification.a()) != 0) group.notification = change.notification;
            if ((f & dt.kModifyGroupIntroduction.a()) != 0) group.introduction = change.introduction;
            if ((f & dt.kModifyGroupFaceUrl.a()) != 0) group.faceUrl = change.faceUrl;
            if ((f & dt.kModifyGroupAddOption.a()) != 0) group.addOption = change.addOption;
            if ((f & dt.kModifyGroupMaxMmeberNum.a()) != 0) group.maxMemberNum = change.maxMemberNum;
            if ((f & dt.kModifyGroupVisible.a()) != 0) group.visible = change.visible == i.kOpen;
            if ((f & dt.kModifyGroupSearchable.a()) != 0) group.searchable = change.searchable == i.kOpen;
            if ((f & dt.kModifyGroupAllShutup.a()) != 0) group.allShutup = change.allShutup;
            for (int k = 0; k < change.extras.b(); k++) group.extras.a(change.extras.keys.get(k), change.extras.values.get(k));
            callback.a();
        });
    }

    /**
     * Changes the flagged fields of a member: its own name card and message option, or, for a
     * manager over a lower role, also the role and the shut-up time.
     */
    public void a(dv change, VoidCallback callback) {
        run(callback, () -> {
            GroupCore.Group group = GroupCore.group(change.groupId);
            GroupCore.Member self = GroupCore.member(group, me);
            GroupCore.Member target = GroupCore.member(group, change.member);
            long f = change.flags;
            boolean managed = (f & (du.kModifyGroupMemberRole.a() | du.kModifyGroupMemberShutupTime.a())) != 0;
            if ((managed || target != self) && (self.role < GroupCore.ADMIN || target.role >= self.role)) {
                throw new GroupCore.Fault(GroupCore.ERR_PERMISSION, me + " may not change " + target.id);
            }
            if ((f & du.kModifyGroupMemberNameCard.a()) != 0) target.nameCard = change.nameCard;
            if ((f & du.kModifyGroupMemberMsgFlag.a()) != 0) target.msgFlag = change.msgFlag;
            if ((f & du.kModifyGroupMemberRole.a()) != 0) target.role = change.role;
            if ((f & du.kModifyGroupMemberShutupTime.a()) != 0) {
                target.shutupUntil = System.currentTimeMillis() / 1000 + change.shutupTime;
            }
            for (int k = 0; k < change.extras.b(); k++) target.custom.a(change.extras.keys.get(k), change.extras.values.get(k));
            callback.a();
        });
    }

    /** The join requests that this account sees, from the offset (limit 0: all), with counters. */
    public void a(bb query, cl callback) {
        run(callback, () -> {
            List<GroupCore.Pendency> seen = new ArrayList<>();
            long unread = 0, lastSeq = 0;
            for (GroupCore.Pendency p : GroupCore.pendencies) {
                if (!GroupCore.visible(p, me)) continue;
                seen.add(p);
                if (p.operator.isEmpty()) unread++;
                lastSeq = Math.max(lastSeq, p.seq);
            }
            int from = (int) Math.min(query.offset, seen.size());
            int to = query.limit <= 0 ? seen.size() : (int) Math.min(seen.size(), from + query.limit);
            bq page = new bq();
            for (GroupCore.Pendency p : seen.subList(from, to)) page.items.add(new bp(p, me));
            callback.a(new bs(new br(unread, seen.size(), lastSeq), page));
        });
    }

    /** Details of the given members. */
    public void a(String groupId, fq userIds, cm callback) {
        run(callback, () -> {
            GroupCore.Group group = GroupCore.group(groupId);
            GroupCore.member(group, me);
            List<GroupCore.Member> members = new ArrayList<>();
            for (String id : GroupCore.strings(userIds)) {
                GroupCore.Member member = group.members.get(id);
                if (member != null) members.add(member);
            }
            callback.a(details(members));
        });
    }

    /** This account's own details in the group. */
    public void a(String groupId, cm callback) {
        run(callback, () -> {
            GroupCore.Group group = GroupCore.group(groupId);
            List<GroupCore.Member> self = new ArrayList<>();
            self.add(GroupCore.member(group, me));
            callback.a(details(self));
        });
    }

    /** The groups that any of the given users is in. */
    public void b(fq userIds, ck callback) {
        run(callback, () -> {
            bh vec = new bh();
            for (GroupCore.Group group : GroupCore.groups.values()) {
                for (String id : GroupCore.strings(userIds)) {
                    if (!group.members.containsKey(id)) continue;
                    vec.items.add(new bg(group.id, group.name, group.members.size()));
                    break;
                }
            }
            callback.a(vec);
        });
    }

    /** A manager answers a user's request to join (decision 1 accepts, 0 refuses). */
    public void a(String groupId, String userId, byte[] reason, byte[] extra, long decision, long unused,
                  byte[] authKey, VoidCallback callback) {
        run(callback, () -> {
            GroupCore.Group group = GroupCore.group(groupId);
            GroupCore.admin(group, me);
            GroupCore.Pendency p = GroupCore.pendency(groupId, userId, 0, null, authKey);
            GroupCore.handle(me, p, reason, decision);
            if (decision == 1) GroupCore.join(group, userId, GroupCore.MEMBER);
            callback.a();
        });
    }

    /** The invited user answers an invitation by userId (decision 1 accepts, 0 refuses). */
    public void b(String groupId, String userId, byte[] reason, byte[] extra, long decision, long unused,
                  byte[] authKey, VoidCallback callback) {
        run(callback, () -> {
            GroupCore.Group group = GroupCore.group(groupId);
            GroupCore.Pendency p = GroupCore.pendency(groupId, userId, 1, me, authKey);
            GroupCore.handle(me, p, reason, decision);
            if (decision == 1) GroupCore.join(group, me, GroupCore.MEMBER);
            callback.a();
        });
    }
}
