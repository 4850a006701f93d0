// Stand-in for the IM SDK native core's vector of friend profile changes (com.tencent.imcore).
package com.tencent.imcore;

public class er extends Vec<eq> {
    public void a(eq change) {
        items.add(change);
    }
}
