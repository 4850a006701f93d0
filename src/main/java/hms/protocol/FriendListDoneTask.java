/*
 * Runnable that hands a loaded list of friend groups to its callback's onSuccess on whatever
 * thread runs it.
 */
package hms.protocol;

import java.util.List;

final class FriendListDoneTask implements Runnable {
    private FriendshipManager.FriendListCallback callback;
    private List<FriendGroup> result;

    FriendListDoneTask(FriendshipManager.FriendListCallback callback, List<FriendGroup> result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.result);
    }
}
