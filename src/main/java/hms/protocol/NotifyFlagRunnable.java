/*
 * Delays delivery of an ArrayList to a user-list handler's onSuccess. The stored reference is
 * passed without copying when run() executes.
 */
package hms.protocol;

import java.util.ArrayList;

final class NotifyFlagRunnable implements Runnable {
    private GroupManager.UserListHandler callback;
    private ArrayList list;

    NotifyFlagRunnable(GroupManager.UserListHandler userListHandler, ArrayList arrayList) {
        this.callback = userListHandler;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.list);
    }
}
