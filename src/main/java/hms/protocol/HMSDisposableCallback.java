/*
 * Wraps a result handler so that dispose cuts it off. onResult reads the handler once and calls it
 * only while it is set. dispose clears the handler and takes the dispose listener under the
 * object's lock, then calls that listener outside the lock.
 */
package hms.protocol;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback that can be disposed: once disposed it drops every later result, and its dispose
 * listener (if any) hears of it once.
 */
public class HMSDisposableCallback<T> {
    private volatile Function1<? super T, Unit> handler;
    private Function1<? super HMSDisposableCallback<T>, Unit> disposeListener;

    public HMSDisposableCallback(Function1<? super T, Unit> handler) {
        this.handler = handler;
    }

    public void onResult(T result) {
        // The handler is read into a local once, so a dispose that runs between the null check and
        // the call cannot leave a null to invoke.
        Function1<? super T, Unit> h = handler;
        if (h != null) {
            h.invoke(result);
        }
    }

    public boolean isDisposed() {
        return handler == null;
    }

    public synchronized void setDisposeListener(Function1<? super HMSDisposableCallback<T>, Unit> listener) {
        disposeListener = listener;
    }

    public void dispose() {
        Function1<? super HMSDisposableCallback<T>, Unit> listener;
        synchronized (this) {
            // A second dispose finds the handler already null and returns here, so the listener
            // runs at most once.
            if (handler == null) {
                return;
            }
            handler = null;
            listener = disposeListener;
            disposeListener = null;
        }
        // The listener is invoked after the synchronized block, so it can call setDisposeListener
        // or dispose on this object without holding its monitor.
        if (listener != null) {
            listener.invoke(this);
        }
    }
}
