/*
 * Runnable holding only a weak reference to its target, so a queued task does not keep the target
 * alive; subclasses get the callback only if the target is not yet collected.
 */
package com.tencent.videocall.utils;

import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 只持有目标的弱引用，目标被回收后不再执行
 */
public abstract class WeakRunnable<T> implements Runnable {
    private WeakReference<T> target;

    public WeakRunnable(T target){
        this.target = new WeakReference<>(target);
    }

    @Override
    public final void run() {
        // Reading get() once into a local keeps the target strongly reachable from the null check
        // through the callback.
        T targetRef = target.get();
        if(targetRef != null){
            onTargetAvailable(targetRef);
        }
    }

    protected abstract void onTargetAvailable(@NonNull T target);
}
