/*
 * Carries a finished list of user profiles so that whoever runs this task delivers it to the
 * callback's onSuccess.
 */
package hms.protocol;

import java.util.List;

final class ItemListDoneTask implements Runnable {
    private FriendshipManager.ItemListCallback callback;
    private List<UserProfile> result;

    ItemListDoneTask(FriendshipManager.ItemListCallback callback, List<UserProfile> result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.result);
    }
}
