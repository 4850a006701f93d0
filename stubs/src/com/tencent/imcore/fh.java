// Stand-in for the IM SDK native core's friend page (com.tencent.imcore): the number of matching
// friends and the page.
package com.tencent.imcore;

public class fh {
    private final long total;
    private final as page;

    fh(long total, as page) {
        this.total = total;
        this.page = page;
    }

    public long b() {
        return total;
    }

    public as c() {
        return page;
    }
}
