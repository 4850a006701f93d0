// Stand-in for the IM SDK native core's pendency counters (com.tencent.imcore).
package com.tencent.imcore;

public class br {
    private final long unread;
    private final long total;
    private final long lastSeq;

    br(long unread, long total, long lastSeq) {
        this.unread = unread;
        this.total = total;
        this.lastSeq = lastSeq;
    }

    public long b() {
        return unread;
    }

    public long c() {
        return total;
    }

    public long d() {
        return lastSeq;
    }
}
