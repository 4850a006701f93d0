package hms.protocol;

import com.tencent.imcore.VoidCallback;

/**
 * Core callback of a request that returns nothing: the outcome is posted to the main thread as
 * onSuccess or onError, which subclasses hand to the caller's callback.
 */
abstract class OperationCallbackAdapter extends VoidCallback {
    protected OperationCallback callback;

    OperationCallbackAdapter(OperationCallback callback) {
        this.callback = callback;
        this.c();
    }

    @Override
    public void a(int code, String desc) {
        Dispatcher.mainHandler.post(() -> onError(code, desc));
        this.d();
    }

    @Override
    public void a() {
        Dispatcher.mainHandler.post(this::onSuccess);
        this.d();
    }

    public abstract void onError(int code, String desc);

    public abstract void onSuccess();
}
