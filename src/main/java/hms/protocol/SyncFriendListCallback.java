/*
 * Passes a friend sync's outcome to its Callback: a success as onResult, a failure as onError with
 * its code and description.
 */
package hms.protocol;

final class SyncFriendListCallback extends FriendshipManager.FriendSyncCallback {
    SyncFriendListCallback(FriendshipManager manager, Callback callback) {
        // FriendSyncCallback is an inner class, so it needs the manager as its enclosing instance.
        manager.super(callback);
    }

    @Override
    public final void onSuccess(FriendSyncResult result) {
        this.callback.onResult(result);
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
