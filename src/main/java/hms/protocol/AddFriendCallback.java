/*
 * Passes the result of adding one friend to the caller's Callback; success delivers only the first
 * FriendInfo of the list.
 */
package hms.protocol;

import java.util.List;

final class AddFriendCallback extends FriendshipManager.FriendResultCallback<FriendInfo> {
    AddFriendCallback(FriendshipManager manager, Callback callback) {
        manager.super(callback);
    }

    @Override
    public final void onSuccess(List<FriendInfo> result) {
        // Expects at least one entry in the list; any entries after the first are dropped.
        this.callback.onResult(result.get(0));
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
