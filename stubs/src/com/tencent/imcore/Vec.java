// Part of the IM SDK native core stand-in (com.tencent.imcore): the read side of the core's
// result vectors (a(i) one element, b() the size).
package com.tencent.imcore;

import java.util.ArrayList;
import java.util.List;

public class Vec<T> {
    final List<T> items = new ArrayList<>();

    public T a(int index) {
        return items.get(index);
    }

    public long b() {
        return items.size();
    }
}
