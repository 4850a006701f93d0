// Stand-in for the IM SDK native core's byte-string map (com.tencent.imcore), in insertion order.
package com.tencent.imcore;

import java.util.ArrayList;
import java.util.List;

public class g {
    final List<byte[]> keys = new ArrayList<>();
    final List<byte[]> values = new ArrayList<>();

    public void a(byte[] key, byte[] value) {
        for (int i = 0; i < keys.size(); i++) {
            if (java.util.Arrays.equals(keys.get(i), key)) {
                values.set(i, value);
                return;
            }
        }
        keys.add(key);
        values.add(value);
    }

    public long b() {
        return keys.size();
    }
}
