/*
 * Holds a FriendPendencyResult, and running it passes that result to the PendencyCallback's
 * onSuccess, so success can be queued to another thread.
 */
package hms.protocol;

final class PendencyDoneTask implements Runnable {
    private FriendshipManager.PendencyCallback callback;
    private FriendPendencyResult result;

    PendencyDoneTask(FriendshipManager.PendencyCallback callback, FriendPendencyResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.result);
    }
}
