/*
 * Turns the VoidCallback outcome into onSuccess, or onError with the same code and text, on the
 * wrapped OperationCallback.
 */
package hms.protocol;

final class RenameFriendGroupNativeCallback extends FriendshipManager.VoidCallback {
    RenameFriendGroupNativeCallback(FriendshipManager manager, OperationCallback listener) {
        // The inner-class base needs the manager as its enclosing instance.
        manager.super(listener);
    }

    @Override
    public final void onSuccess() {
        this.listener.onSuccess();
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.listener.onError(code, desc);
    }
}
