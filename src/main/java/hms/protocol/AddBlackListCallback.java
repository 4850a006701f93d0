/*
 * Passes the result of adding users to the blacklist to the caller's Callback: the list on
 * success, or the code and text on failure.
 */
package hms.protocol;

import java.util.List;

final class AddBlackListCallback extends FriendshipManager.FriendResultCallback<List<FriendInfo>> {
    AddBlackListCallback(FriendshipManager manager, Callback callback) {
        // The base callback is an inner class of FriendshipManager, so it is built on the given
        // manager.
        manager.super(callback);
    }

    @Override
    public final void onSuccess(List<FriendInfo> result) {
        this.callback.onResult(result);
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
