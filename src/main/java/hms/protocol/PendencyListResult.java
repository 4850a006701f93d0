/*
 * Plain holder whose package-visible fields are filled directly by code in this package and are
 * read through its two getters.
 */
package hms.protocol;

import java.util.List;

public class PendencyListResult {
    long nextSeq;
    List<GroupEntry> items;

    public long getNextSeq() {
        return nextSeq;
    }

    public List<GroupEntry> getItems() {
        return items;
    }
}
