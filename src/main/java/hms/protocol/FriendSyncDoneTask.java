/*
 * Runnable that passes a finished friend sync result to its callback's onSuccess on whatever
 * thread runs it.
 */
package hms.protocol;

final class FriendSyncDoneTask implements Runnable {
    private FriendshipManager.FriendSyncCallback callback;
    private FriendSyncResult result;

    FriendSyncDoneTask(FriendshipManager.FriendSyncCallback callback, FriendSyncResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.result);
    }
}
