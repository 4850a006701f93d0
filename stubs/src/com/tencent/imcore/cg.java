// Stand-in for the IM SDK native core's upload result callback (com.tencent.imcore).
package com.tencent.imcore;

public abstract class cg extends CoreCallback {
    public abstract void a(m result);
}
