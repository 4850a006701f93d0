// Stand-in for the IM SDK native core's friend item list callback (com.tencent.imcore).
package com.tencent.imcore;

public abstract class cr extends CoreCallback {
    public abstract void a(as result);
}
