// Stand-in for the IM SDK native core's friend list sync answer (com.tencent.imcore): the list's
// version (sequence) and time, and the friends when the caller's version is older.
package com.tencent.imcore;

public class af {
    private final long seq, timestamp;
    private final as friends;

    af(long seq, long timestamp, as friends) {
        this.seq = seq;
        this.timestamp = timestamp;
        this.friends = friends;
    }

    public long b() {
        return seq;
    }

    public long c() {
        return timestamp;
    }

    public as d() {
        return friends;
    }
}
