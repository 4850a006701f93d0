// Stand-in for the IM SDK native core's map reader (com.tencent.imcore): reads the keys and
// values of a byte-string map by index.
package com.tencent.imcore;

public class dj {
    private g map = new g();

    public void a(g map) {
        this.map = map;
    }

    public byte[] a(int index) {
        return map.keys.get(index);
    }

    public byte[] a(g map, int index) {
        return map.values.get(index);
    }
}
