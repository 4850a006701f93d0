/*
 * Runnable that passes a failed friendship request's error code and description to its callback's
 * onFailure on whatever thread runs it.
 */
package hms.protocol;

final class FriendResultFailTask implements Runnable {
    private FriendshipManager.FriendResultCallback callback;
    private int code;
    private String desc;

    FriendResultFailTask(FriendshipManager.FriendResultCallback callback, int code, String desc) {
        this.callback = callback;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.code, this.desc);
    }
}
