// Stand-in for the IM SDK native core's friend page callback (com.tencent.imcore).
package com.tencent.imcore;

public abstract class cs extends CoreCallback {
    public abstract void a(fh result);
}
