// Stand-in for the IM SDK native core's member page callback (com.tencent.imcore).
package com.tencent.imcore;

public abstract class cp extends CoreCallback {
    public abstract void a(eg result);
}
