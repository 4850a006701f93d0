/*
 * Holds three counts that are copied once from a core record when the object is built. The public
 * getters expose them, while the package-private setters let code in this package adjust them
 * later without going through the record again.
 */
package hms.protocol;

/**
 * 待决信息
 */

public class PendencyCounters {
    private long unreadCount;
    private long totalCount;
    private long lastSeq;


    PendencyCounters(com.tencent.imcore.br counters) {
        unreadCount = counters.b();
        totalCount = counters.c();
        lastSeq = counters.d();
    }


    public long getUnreadCount() {
        return unreadCount;
    }


    void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }


    public long getTotalCount() {
        return totalCount;
    }


    void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }


    public long getLastSeq() {
        return lastSeq;
    }


    void setLastSeq(long lastSeq) {
        this.lastSeq = lastSeq;
    }
}
