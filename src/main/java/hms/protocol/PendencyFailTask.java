/*
 * Holds a failure code and description, and running it delivers both to the PendencyCallback's
 * onFailure, so the failure can be queued to another thread.
 */
package hms.protocol;

final class PendencyFailTask implements Runnable {
    private FriendshipManager.PendencyCallback callback;
    private int code;
    private String desc;

    PendencyFailTask(FriendshipManager.PendencyCallback callback, int code, String desc) {
        this.callback = callback;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.code, this.desc);
    }
}
