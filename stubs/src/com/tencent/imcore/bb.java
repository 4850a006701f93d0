// Stand-in for the IM SDK native core's pendency query (com.tencent.imcore): offset and limit.
package com.tencent.imcore;

public class bb {
    long offset;
    long limit;

    public void a(long offset) {
        this.offset = offset;
    }

    public void b(long limit) {
        this.limit = limit;
    }
}
