// Stand-in for the IM SDK native core's vector of friend items (com.tencent.imcore).
package com.tencent.imcore;

public class as extends Vec<aq> {
    public void a(aq item) {
        items.add(item);
    }
}
