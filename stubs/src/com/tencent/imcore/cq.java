// Stand-in for the IM SDK native core's friend request page callback (com.tencent.imcore).
package com.tencent.imcore;

public abstract class cq extends CoreCallback {
    public abstract void a(ap result);
}
