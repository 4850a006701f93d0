/*
 * Holds an unread count, a next sequence number and a list of PendencyEntry records copied from a
 * core result. The no-argument constructor and a null core result both give zeros and an empty
 * list, so callers can read the object without checking for null.
 */
package hms.protocol;

import java.util.ArrayList;
import java.util.List;

public class PendencyResultData {
    private long unreadCount;

    private long nextSeq;

    private List<PendencyEntry> items;


    public PendencyResultData() {
        this.items = new ArrayList<>();
    }

    public PendencyResultData(com.tencent.imcore.ce.a resultData) {
        this.items = new ArrayList<>();
        if (resultData == null) {
            return;
        }

        this.unreadCount = resultData.b();
        this.nextSeq = resultData.c();

        com.tencent.imcore.v entries = resultData.d();
        // size is a long, and the int index is widened for the comparison; each index below size
        // becomes one PendencyEntry, in order.
        long size = entries.b();
        for (int i = 0; i < size; i++) {
            this.items.add(new PendencyEntry(entries.a(i)));
        }
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public List<PendencyEntry> getItems() {
        return items;
    }

    /**
     * A non-static inner class, so each PendencyEntry holds a reference to the PendencyResultData
     * that created it and needs one in order to be constructed.
     */
    public class PendencyEntry {
        private String account;
        private int status;
        private String reason;

        public PendencyEntry(com.tencent.imcore.ce.a.a_2 data) {
            // account and reason start as empty strings, so a null core entry yields "", "" and
            // status 0 instead of nulls.
            this.account = "";
            this.reason = "";

            if (data == null) {
                return;
            }
            this.account = data.b();
            this.status = data.c();
            this.reason = data.d();
        }

        public String getAccount() {
            return account;
        }

        public int getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }
    }
}
