// Stand-in for the IM SDK native core's group member info option of a login configuration
// (com.tencent.imcore): the flags of the member fields to fetch and the custom field names.
package com.tencent.imcore;

public class bo {
    long flags;
    h customNames = new h();

    public void a(long flags) {
        this.flags = flags;
    }

    public void a(h customNames) {
        this.customNames = customNames;
    }
}
