/*
 * Forwards a list of user profiles to the wrapped callback unchanged, and a failure's code and
 * description to its onError.
 */
package hms.protocol;

import java.util.List;

final class GetUsersProfileCallback extends FriendshipManager.ItemListCallback<List<UserProfile>> {
    GetUsersProfileCallback(FriendshipManager manager, Callback callback) {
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
