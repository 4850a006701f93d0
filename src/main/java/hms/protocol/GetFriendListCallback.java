/*
 * Forwards a list of friend profiles to the wrapped callback unchanged, and failures to its
 * onError.
 */
package hms.protocol;

import java.util.List;

final class GetFriendListCallback extends FriendshipManager.ItemListCallback<List<UserProfile>> {
    GetFriendListCallback(FriendshipManager manager, Callback callback) {
        // The qualified super call is needed because ItemListCallback is an inner class of
        // FriendshipManager, so each instance is tied to the given manager.
        manager.super(callback);
    }

    @Override
    public final void onSuccess(List<UserProfile> result) {
        this.callback.onResult(result);
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
