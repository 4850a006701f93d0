/*
 * Passes a friend-group list straight to the wrapped callback's onResult, and a failure's code and
 * description to its onError, with no conversion.
 */
package hms.protocol;

import java.util.List;

final class GetFriendGroupsCallback extends FriendshipManager.FriendListCallback {
    GetFriendGroupsCallback(FriendshipManager manager, Callback callback) {
        manager.super(callback);
    }

    @Override
    public final void onSuccess(List<FriendGroup> result) {
        this.callback.onResult(result);
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
