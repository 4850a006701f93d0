// Stand-in for the IM SDK native core's friend list sync callback (com.tencent.imcore).
package com.tencent.imcore;

public abstract class ci extends CoreCallback {
    public abstract void a(af result);
}
