// Stand-in for the IM SDK native core's member role list callback (com.tencent.imcore).
package com.tencent.imcore;

public abstract class cn extends CoreCallback {
    public abstract void a(dq result);
}
