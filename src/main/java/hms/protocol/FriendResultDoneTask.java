/*
 * Runnable that passes the per-user results of a friendship request to its callback's onSuccess on
 * whatever thread runs it.
 */
package hms.protocol;

import java.util.List;

final class FriendResultDoneTask implements Runnable {
    private FriendshipManager.FriendResultCallback callback;
    private List<FriendInfo> result;

    FriendResultDoneTask(FriendshipManager.FriendResultCallback callback, List<FriendInfo> result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.result);
    }
}
