// Stand-in for the IM SDK native core's member page (com.tencent.imcore): the next start
// sequence (0 at the end) and the page's entries.
package com.tencent.imcore;

public class eg {
    private final long nextSeq;
    private final bh entries;

    eg(long nextSeq, bh entries) {
        this.nextSeq = nextSeq;
        this.entries = entries;
    }

    public long b() {
        return nextSeq;
    }

    public bh c() {
        return entries;
    }
}
