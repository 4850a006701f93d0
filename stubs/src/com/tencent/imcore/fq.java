// Stand-in for the IM SDK native core's string vector (com.tencent.imcore): a list of ids.
package com.tencent.imcore;

import java.util.ArrayList;
import java.util.List;

public class fq {
    final List<String> items = new ArrayList<>();

    public void a(String item) {
        items.add(item);
    }

    public long b() {
        return items.size();
    }

    public String a(int index) {
        return items.get(index);
    }
}
