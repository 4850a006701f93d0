// Stand-in for the IM SDK native core's event codes (com.tencent.imcore); the layer reports an
// invalid argument with kEventMax, the code past the last event.
package com.tencent.imcore;

public enum en {
    kEventMax(1);

    private final int value;

    en(int value) {
        this.value = value;
    }

    public int a() {
        return value;
    }
}
