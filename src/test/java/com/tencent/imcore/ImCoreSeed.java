package com.tencent.imcore;

import java.nio.charset.StandardCharsets;

/**
 * Test setup of the IM core stand-in: groups and join requests as another client would have made
 * them, and empty friend lists.
 */
public final class ImCoreSeed {
    public static void clear() {
        GroupCore.groups.clear();
        GroupCore.pendencies.clear();
        FriendCore.accounts.clear();
        FriendCore.requests.clear();
    }

    /** A group with its owner first, then ordinary members. */
    public static void group(String id, long code, String name, String owner, String... members) {
        GroupCore.Group group = new GroupCore.Group();
        group.id = id;
        group.code = code;
        group.name = name.getBytes(StandardCharsets.UTF_8);
        GroupCore.groups.put(id, group);
        GroupCore.join(group, owner, GroupCore.OWNER);
        for (String member : members) GroupCore.join(group, member, GroupCore.MEMBER);
    }

    /** A user's request to join a group. */
    public static void application(String groupId, String userId, String message, String authKey) {
        GroupCore.Pendency p = new GroupCore.Pendency();
        p.groupId = groupId;
        p.userId = userId;
        p.requestMessage = message.getBytes(StandardCharsets.UTF_8);
        p.authKey = authKey.getBytes(StandardCharsets.UTF_8);
        p.requestTime = System.currentTimeMillis();
        p.seq = GroupCore.pendencies.size() + 1;
        GroupCore.pendencies.add(p);
    }
}
