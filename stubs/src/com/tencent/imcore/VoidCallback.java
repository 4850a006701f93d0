// Part of the IM SDK native core stand-in (com.tencent.imcore): the callback of a request with
// no result, a() on success.
package com.tencent.imcore;

public abstract class VoidCallback extends CoreCallback {
    public abstract void a();
}
