package hms.protocol;

import java.util.List;

public class PendencyListResult {
    /**
     * These fields are package-private and are filled in directly by code in this package.
     */
    long nextSeq;
    List<PendencyInfo> items;

    public long getNextSeq() {
        return nextSeq;
    }

    public List<PendencyInfo> getItems() {
        return items;
    }
}
