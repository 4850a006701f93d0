// Stand-in for the IM SDK native core's pendency page callback (com.tencent.imcore).
package com.tencent.imcore;

public abstract class cl extends CoreCallback {
    public abstract void a(bs result);
}
