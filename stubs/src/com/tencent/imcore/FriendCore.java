// Part of the IM SDK native core stand-in (com.tencent.imcore): the friend lists that the core
// holds in this process, by account: friends with remarks and custom fields, friend groups, the
// black list, the list's version, and the friend requests between accounts.
package com.tencent.imcore;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FriendCore {
    static final int OK = 0, ERR_NOT_FRIEND = 11, ERR_ALREADY_FRIEND = 12, ERR_BLOCKED = 13,
            ERR_NO_REQUEST = 14, ERR_SELF = 15, ERR_NO_GROUP = 16;

    static final class Friend {
        String id;
        byte[] remark = new byte[0], wording = new byte[0], source = new byte[0];
        long addTime;
        final Map<String, byte[]> custom = new LinkedHashMap<>();
        final Map<String, Long> numbers = new LinkedHashMap<>();
    }

    static final class Account {
        final Map<String, Friend> friends = new LinkedHashMap<>();
        final Map<String, Set<String>> groups = new LinkedHashMap<>();
        final Set<String> black = new LinkedHashSet<>();
        long seq, timestamp, readTime, seenTime;

        void changed() {
            seq++;
            timestamp = System.currentTimeMillis() / 1000;
        }
    }

    static final class Request {
        String from, to;
        byte[] wording = new byte[0], source = new byte[0], remark = new byte[0];
        long time;
    }

    /**
     * These static collections keep every account's friend data only for the life of the process
     * and share it among all accounts used here, whereas the IM service stores friend lists and
     * requests on its servers.
     */
    static final Map<String, Account> accounts = new HashMap<>();
    static final List<Request> requests = new ArrayList<>();

    static Account account(String id) {
        return accounts.computeIfAbsent(id, k -> new Account());
    }

    static Friend befriend(String owner, String id, byte[] remark, byte[] wording, byte[] source) {
        Account account = account(owner);
        Friend friend = account.friends.get(id);
        if (friend == null) {
            friend = new Friend();
            friend.id = id;
            friend.remark = remark;
            friend.wording = wording;
            friend.source = source;
            friend.addTime = System.currentTimeMillis() / 1000;
            account.friends.put(id, friend);
            account.changed();
        }
        return friend;
    }

    static void unfriend(String owner, String id) {
        Account account = account(owner);
        if (account.friends.remove(id) == null) return;
        for (Set<String> group : account.groups.values()) group.remove(id);
        account.changed();
    }

    static Request request(String from, String to) {
        for (Request r : requests) {
            if (r.from.equals(from) && r.to.equals(to)) return r;
        }
        return null;
    }

    static aq item(String id, long status) {
        aq item = new aq();
        item.id = id;
        item.status = status;
        return item;
    }

    static aq item(Friend friend, Account account) {
        aq item = item(friend.id, OK);
        item.remark = friend.remark;
        item.wording = friend.wording;
        item.source = friend.source;
        item.addTime = friend.addTime;
        for (Map.Entry<String, Set<String>> group : account.groups.entrySet()) {
            if (group.getValue().contains(friend.id)) item.groups.a(bytes(group.getKey()));
        }
        return item;
    }

    static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
