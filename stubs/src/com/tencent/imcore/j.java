// Stand-in for the IM SDK native core's number value (com.tencent.imcore).
package com.tencent.imcore;

public class j {
    long value;

    public void a(long value) {
        this.value = value;
    }
}
