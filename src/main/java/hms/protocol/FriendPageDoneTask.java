/*
 * Runnable that passes a stored page of friends to its callback's onSuccess on whatever thread
 * runs it.
 */
package hms.protocol;

final class FriendPageDoneTask implements Runnable {
    private FriendshipManager.FriendPageCallback callback;
    private FriendPageResult result;

    FriendPageDoneTask(FriendshipManager.FriendPageCallback callback, FriendPageResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.result);
    }
}
