// Stand-in for the IM SDK native core's friend request page (com.tencent.imcore): the next
// offset (0 at the end), the unread count and the requests (the other user, wording, source and
// time).
package com.tencent.imcore;

public class ap {
    private final long nextSeq, unread;
    private final as items;

    ap(long nextSeq, long unread, as items) {
        this.nextSeq = nextSeq;
        this.unread = unread;
        this.items = items;
    }

    public long b() {
        return nextSeq;
    }

    public long c() {
        return unread;
    }

    public as d() {
        return items;
    }
}
