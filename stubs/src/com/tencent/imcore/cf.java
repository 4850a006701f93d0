// Stand-in for the IM SDK native core's upload parameter callback (com.tencent.imcore).
package com.tencent.imcore;

public abstract class cf extends CoreCallback {
    public abstract void a(l params);
}
