// Stand-in for the IM SDK native core's joined group list callback (com.tencent.imcore).
package com.tencent.imcore;

public abstract class cj extends CoreCallback {
    public abstract void a(bd result);
}
