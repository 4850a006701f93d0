// Stand-in for the IM SDK native core's byte-string vector (com.tencent.imcore).
package com.tencent.imcore;

import java.util.ArrayList;
import java.util.List;

public class h {
    final List<byte[]> items = new ArrayList<>();

    public void a(byte[] item) {
        items.add(item);
    }

    public long b() {
        return items.size();
    }

    public byte[] a(int index) {
        return items.get(index);
    }
}
