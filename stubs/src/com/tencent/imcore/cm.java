// Stand-in for the IM SDK native core's member detail list callback (com.tencent.imcore).
package com.tencent.imcore;

public abstract class cm extends CoreCallback {
    public abstract void a(do_ result);
}
