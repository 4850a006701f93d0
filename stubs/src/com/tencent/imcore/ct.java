// Stand-in for the IM SDK native core's invite result callback (com.tencent.imcore).
package com.tencent.imcore;

public abstract class ct extends CoreCallback {
    public abstract void a(fi result);
}
