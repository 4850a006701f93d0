/*
 * Runnable that passes a failed page request's error code and description to its callback's
 * onFailure on whatever thread runs it.
 */
package hms.protocol;

final class FriendPageFailTask implements Runnable {
    private FriendshipManager.FriendPageCallback callback;
    private int code;
    private String desc;

    FriendPageFailTask(FriendshipManager.FriendPageCallback callback, int code, String desc) {
        this.callback = callback;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.code, this.desc);
    }
}
