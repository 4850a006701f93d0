/*
 * Hands a pendency result to the wrapped callback's onResult as is, and a failure's code and
 * description to its onError.
 */
package hms.protocol;

final class GetPendencyListCallback extends FriendshipManager.PendencyCallback {
    GetPendencyListCallback(FriendshipManager manager, Callback callback) {
        manager.super(callback);
    }

    @Override
    public final void onSuccess(FriendPendencyResult result) {
        this.callback.onResult(result);
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
