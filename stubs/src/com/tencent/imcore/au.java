// Stand-in for the IM SDK native core's friendship manager (com.tencent.imcore): each request of
// one account, worked on the friend lists that FriendCore holds and answered through its callback
// on the calling thread. Lists of users answer one item per user with its status (0 done).
package com.tencent.imcore;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class au {
    private final String me;

    au(String account) {
        this.me = account;
    }

    private FriendCore.Account self() {
        return FriendCore.account(me);
    }

    private static as statuses(List<String> ids, java.util.function.ToLongFunction<String> work) {
        as result = new as();
        for (String id : ids) result.a(FriendCore.item(id, work.applyAsLong(id)));
        return result;
    }

    /** The friend list when the caller's version (seq) is older than the list's, with the version. */
    public void a(long timestamp, long seq, fq fields, long flags, ci callback) {
        synchronized (FriendCore.accounts) {
            FriendCore.Account account = self();
            as friends = new as();
            if (seq < account.seq) {
                for (FriendCore.Friend friend : account.friends.values()) friends.a(FriendCore.item(friend, account));
            }
            callback.a(new af(account.seq, account.timestamp, friends));
        }
    }

    /** Marks the friend requests up to the time as read. */
    public void a(long timestamp, cr callback) {
        synchronized (FriendCore.accounts) {
            self().readTime = timestamp;
        }
        callback.a(new as());
    }

    /** Marks the friend requests up to the time as seen. */
    public void b(long timestamp, cr callback) {
        synchronized (FriendCore.accounts) {
            self().seenTime = timestamp;
        }
        callback.a(new as());
    }

    /** The friends whose id or remark holds the keyword, a page from the index. */
    public void a(String keyword, long start, long size, cs callback) {
        synchronized (FriendCore.accounts) {
            FriendCore.Account account = self();
            List<FriendCore.Friend> matching = new ArrayList<>();
            for (FriendCore.Friend friend : account.friends.values()) {
                if (friend.id.contains(keyword) || FriendCore.text(friend.remark).contains(keyword)) matching.add(friend);
            }
            as page = new as();
            int from = (int) Math.min(start, matching.size());
            int to = size <= 0 ? matching.size() : (int) Math.min(matching.size(), from + size);
            for (FriendCore.Friend friend : matching.subList(from, to)) page.a(FriendCore.item(friend, account));
            callback.a(new fh(matching.size(), page));
        }
    }

    /** Renames a friend group. */
    public void a(byte[] oldName, byte[] newName, cr callback) {
        synchronized (FriendCore.accounts) {
            FriendCore.Account account = self();
            Set<String> ids = account.groups.remove(FriendCore.text(oldName));
            if (ids == null) {
                callback.a(FriendCore.ERR_NO_GROUP, "no friend group " + FriendCore.text(oldName));
                return;
            }
            account.groups.put(FriendCore.text(newName), ids);
            account.changed();
        }
        callback.a(new as());
    }

    /** Puts friends into a group. */
    public void a(byte[] groupName, fq ids, cr callback) {
        group(groupName, ids, true, callback);
    }

    /** Takes friends out of a group. */
    public void b(byte[] groupName, fq ids, cr callback) {
        group(groupName, ids, false, callback);
    }

    private void group(byte[] groupName, fq ids, boolean add, cr callback) {
        as result;
        synchronized (FriendCore.accounts) {
            FriendCore.Account account = self();
            Set<String> group = account.groups.get(FriendCore.text(groupName));
            if (group == null) {
                callback.a(FriendCore.ERR_NO_GROUP, "no friend group " + FriendCore.text(groupName));
                return;
            }
            result = statuses(ids.items, id -> {
                if (!account.friends.containsKey(id)) return FriendCore.ERR_NOT_FRIEND;
                if (add) group.add(id); else group.remove(id);
                return FriendCore.OK;
            });
            account.changed();
        }
        callback.a(result);
    }

    /** Creates friend groups, each holding the given friends. */
    public void a(h names, fq ids, cr callback) {
        as result;
        synchronized (FriendCore.accounts) {
            FriendCore.Account account = self();
            List<Set<String>> created = new ArrayList<>();
            for (byte[] name : names.items) {
                created.add(account.groups.computeIfAbsent(FriendCore.text(name), k -> new LinkedHashSet<>()));
            }
            result = statuses(ids.items, id -> {
                if (!account.friends.containsKey(id)) return FriendCore.ERR_NOT_FRIEND;
                for (Set<String> group : created) group.add(id);
                return FriendCore.OK;
            });
            account.changed();
        }
        callback.a(result);
    }

    /** Deletes friend groups (their friends stay friends). */
    public void a(h names, cr callback) {
        synchronized (FriendCore.accounts) {
            FriendCore.Account account = self();
            for (byte[] name : names.items) {
                if (account.groups.remove(FriendCore.text(name)) == null) {
                    callback.a(FriendCore.ERR_NO_GROUP, "no friend group " + FriendCore.text(name));
                    return;
                }
            }
            account.changed();
        }
        callback.a(new as());
    }

    /** The users' profiles as this account sees them (a friend with its remark and groups). */
    public void b(fq ids, cr callback) {
        as result = new as();
        synchronized (FriendCore.accounts) {
            FriendCore.Account account = self();
            for (String id : ids.items) {
                FriendCore.Friend friend = account.friends.get(id);
                result.a(friend != null ? FriendCore.item(friend, account) : FriendCore.item(id, FriendCore.OK));
            }
        }
        callback.a(result);
    }

    /** All friends. */
    public void a(cr callback) {
        as result = new as();
        synchronized (FriendCore.accounts) {
            FriendCore.Account account = self();
            for (FriendCore.Friend friend : account.friends.values()) result.a(FriendCore.item(friend, account));
        }
        callback.a(result);
    }

    /** Adds one user as a friend (see the list form). */
    public void b(as requests, cr callback) {
        a(requests, callback);
    }

    /**
     * Adds users as friends: add type 2 adds them to this list at once, 4 and 8 to both lists at
     * once; otherwise (1, or none) the user is sent a friend request, or, when that user has
     * already asked this account, both become friends.
     */
    public void a(as requests, cr callback) {
        as result = new as();
        synchronized (FriendCore.accounts) {
            FriendCore.Account account = self();
            for (aq request : requests.items) {
                String id = request.id;
                long status = FriendCore.OK;
                if (id.equals(me)) {
                    status = FriendCore.ERR_SELF;
                } else if (FriendCore.account(id).black.contains(me)) {
                    status = FriendCore.ERR_BLOCKED;
                } else if (account.friends.containsKey(id)) {
                    status = FriendCore.ERR_ALREADY_FRIEND;
                } else if (request.addType == 2) {
                    FriendCore.befriend(me, id, request.remark, request.wording, request.source);
                } else if (request.addType == 4 || request.addType == 8 || FriendCore.request(id, me) != null) {
                    FriendCore.requests.remove(FriendCore.request(id, me));
                    FriendCore.befriend(me, id, request.remark, request.wording, request.source);
                    FriendCore.befriend(id, me, new byte[0], request.wording, request.source);
                } else if (FriendCore.request(me, id) == null) {
                    FriendCore.Request r = new FriendCore.Request();
                    r.from = me;
                    r.to = id;
                    r.wording = request.wording;
                    r.source = request.source;
                    r.remark = request.remark;
                    r.time = System.currentTimeMillis() / 1000;
                    FriendCore.requests.add(r);
                }
                for (byte[] group : request.groups.items) {
                    if (group.length > 0 && account.friends.containsKey(id)) {
                        account.groups.computeIfAbsent(FriendCore.text(group), k -> new LinkedHashSet<>()).add(id);
                    }
                }
                result.a(FriendCore.item(id, status));
            }
        }
        callback.a(result);
    }

    /**
     * The relation with each user as its status: 0 none, 1 the user is on this list, 2 this
     * account is on the user's, 3 both; a one-way check tells only 1 or 0.
     */
    public void a(fq ids, String checkType, cr callback) {
        as result;
        synchronized (FriendCore.accounts) {
            FriendCore.Account account = self();
            boolean both = "CheckResult_Type_Both".equals(checkType);
            result = statuses(ids.items, id -> (account.friends.containsKey(id) ? 1 : 0)
                    + (both && FriendCore.account(id).friends.containsKey(me) ? 2 : 0));
        }
        callback.a(result);
    }

    /** Friend requests sent (type 0), received (1) or both (2), a page by offset and limit. */
    public void a(bb query, long type, cq callback) {
        synchronized (FriendCore.accounts) {
            FriendCore.Account account = self();
            List<aq> seen = new ArrayList<>();
            long unread = 0;
            for (FriendCore.Request r : FriendCore.requests) {
                boolean sent = r.from.equals(me), received = r.to.equals(me);
                if (!(type != 1 && sent || type != 0 && received)) continue;
                aq item = FriendCore.item(sent ? r.to : r.from, FriendCore.OK);
                item.wording = r.wording;
                item.source = r.source;
                item.remark = r.remark;
                item.addTime = r.time;
                item.addType = sent ? 0 : 1;
                seen.add(item);
                if (received && r.time > account.readTime) unread++;
            }
            int from = (int) Math.min(query.offset, seen.size());
            int to = query.limit <= 0 ? seen.size() : (int) Math.min(seen.size(), from + query.limit);
            as page = new as();
            for (aq item : seen.subList(from, to)) page.a(item);
            callback.a(new ap(to < seen.size() ? to : 0, unread, page));
        }
    }

    /** Removes friends from this list, or from both lists. */
    public void a(ab type, as friends, cr callback) {
        as result = new as();
        synchronized (FriendCore.accounts) {
            for (aq friend : friends.items) {
                if (!self().friends.containsKey(friend.id)) {
                    result.a(FriendCore.item(friend.id, FriendCore.ERR_NOT_FRIEND));
                    continue;
                }
                FriendCore.unfriend(me, friend.id);
                if (type == ab.kBothWays) FriendCore.unfriend(friend.id, me);
                result.a(FriendCore.item(friend.id, FriendCore.OK));
            }
        }
        callback.a(result);
    }

    /** Changes friends' remarks ("Tag_SNS_IM_Remark") and custom fields. */
    public void a(er changes, cr callback) {
        synchronized (FriendCore.accounts) {
            FriendCore.Account account = self();
            for (eq change : changes.items) {
                FriendCore.Friend friend = account.friends.get(change.id);
                if (friend == null) {
                    callback.a(FriendCore.ERR_NOT_FRIEND, change.id + " is not a friend");
                    return;
                }
                for (int k = 0; k < change.bytes.b(); k++) {
                    String key = FriendCore.text(change.bytes.keys.get(k));
                    if ("Tag_SNS_IM_Remark".equals(key)) friend.remark = change.bytes.values.get(k);
                    else friend.custom.put(key, change.bytes.values.get(k));
                }
                friend.numbers.putAll(change.numbers.values);
            }
            account.changed();
        }
        callback.a(new as());
    }

    /** Deletes the friend requests sent to (type 0), received from (1) or exchanged with (2) users. */
    public void a(long type, fq ids, cr callback) {
        as result;
        synchronized (FriendCore.accounts) {
            result = statuses(ids.items, id -> {
                boolean removed = type != 1 && FriendCore.requests.remove(FriendCore.request(me, id));
                removed |= type != 0 && FriendCore.requests.remove(FriendCore.request(id, me));
                return removed ? FriendCore.OK : FriendCore.ERR_NO_REQUEST;
            });
        }
        callback.a(result);
    }

    /** The black list. */
    public void b(cr callback) {
        as result = new as();
        synchronized (FriendCore.accounts) {
            for (String id : self().black) result.a(FriendCore.item(id, FriendCore.OK));
        }
        callback.a(result);
    }

    /** Blocks users: they leave both friend lists and can no longer add this account. */
    public void c(fq ids, cr callback) {
        as result;
        synchronized (FriendCore.accounts) {
            result = statuses(ids.items, id -> {
                self().black.add(id);
                FriendCore.unfriend(me, id);
                FriendCore.unfriend(id, me);
                return FriendCore.OK;
            });
        }
        callback.a(result);
    }

    /** Unblocks users. */
    public void d(fq ids, cr callback) {
        as result;
        synchronized (FriendCore.accounts) {
            result = statuses(ids.items, id -> self().black.remove(id) ? FriendCore.OK : FriendCore.ERR_NOT_FRIEND);
        }
        callback.a(result);
    }

    /** Accepts the users' friend requests: both become friends. */
    public void e(fq ids, cr callback) {
        answer(ids, true, callback);
    }

    /** Refuses the users' friend requests. */
    public void f(fq ids, cr callback) {
        answer(ids, false, callback);
    }

    private void answer(fq ids, boolean accept, cr callback) {
        as result;
        synchronized (FriendCore.accounts) {
            result = statuses(ids.items, id -> {
                FriendCore.Request r = FriendCore.request(id, me);
                if (r == null) return FriendCore.ERR_NO_REQUEST;
                FriendCore.requests.remove(r);
                if (accept) {
                    FriendCore.befriend(id, me, r.remark, r.wording, r.source);
                    FriendCore.befriend(me, id, new byte[0], r.wording, r.source);
                }
                return FriendCore.OK;
            });
        }
        callback.a(result);
    }

    /** The named friend groups (all without names) with their friends. */
    public void a(h names, boolean withFriends, ch callback) {
        aj result = new aj();
        synchronized (FriendCore.accounts) {
            List<String> wanted = new ArrayList<>();
            for (byte[] name : names.items) wanted.add(FriendCore.text(name));
            for (Map.Entry<String, Set<String>> group : self().groups.entrySet()) {
                if (!wanted.isEmpty() && !wanted.contains(group.getKey())) continue;
                fq ids = new fq();
                if (withFriends) for (String id : group.getValue()) ids.a(id);
                result.items.add(new FriendGroupInfo(FriendCore.bytes(group.getKey()), ids));
            }
        }
        callback.a(result);
    }
}
