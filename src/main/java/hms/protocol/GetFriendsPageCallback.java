/*
 * Hands a friend page result to the wrapped callback's onResult as is, and a failure's code and
 * description to its onError.
 */
package hms.protocol;

final class GetFriendsPageCallback extends FriendshipManager.FriendPageCallback {
    GetFriendsPageCallback(FriendshipManager manager, Callback callback) {
        manager.super(callback);
    }

    @Override
    public final void onSuccess(FriendPageResult result) {
        this.callback.onResult(result);
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
