// Stand-in for the IM SDK native core's entry list callback (com.tencent.imcore).
package com.tencent.imcore;

public abstract class ck extends CoreCallback {
    public abstract void a(bh result);
}
