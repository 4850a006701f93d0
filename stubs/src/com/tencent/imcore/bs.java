// Stand-in for the IM SDK native core's pendency page (com.tencent.imcore).
package com.tencent.imcore;

public class bs {
    private final br counters;
    private final bq items;

    bs(br counters, bq items) {
        this.counters = counters;
        this.items = items;
    }

    public br b() {
        return counters;
    }

    public bq c() {
        return items;
    }
}
