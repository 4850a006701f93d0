// Stand-in for the IM SDK native core's friend group list callback (com.tencent.imcore).
package com.tencent.imcore;

public abstract class ch extends CoreCallback {
    public abstract void a(aj result);
}
