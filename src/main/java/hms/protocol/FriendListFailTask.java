/*
 * Runnable that passes a failed friend-list request's error code and description to its callback's
 * onFailure on whatever thread runs it.
 */
package hms.protocol;

final class FriendListFailTask implements Runnable {
    private FriendshipManager.FriendListCallback callback;
    private int code;
    private String desc;

    FriendListFailTask(FriendshipManager.FriendListCallback callback, int code, String desc) {
        this.callback = callback;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.code, this.desc);
    }
}
