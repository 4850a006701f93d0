// Part of the IM SDK native core stand-in (com.tencent.imcore): the base of the core's result
// callbacks. c() hands the callback to the core, which holds it until d() releases it; a(int,
// String) reports a failure with its code and description.
package com.tencent.imcore;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public abstract class CoreCallback {
    static final Set<CoreCallback> held = Collections.newSetFromMap(new IdentityHashMap<>());

    public void c() {
        synchronized (held) {
            held.add(this);
        }
    }

    public void d() {
        synchronized (held) {
            held.remove(this);
        }
    }

    public abstract void a(int code, String desc);
}
