/*
 * Delays delivery of an ArrayList to a GroupListHandler's onSuccess. The stored reference is
 * handed over, without copying, when run() executes.
 */
package hms.protocol;

import java.util.ArrayList;

final class NotifyEntriesRunnable implements Runnable {
    private GroupManager.GroupListHandler callback;
    private ArrayList list;

    NotifyEntriesRunnable(GroupManager.GroupListHandler groupListHandler, ArrayList arrayList) {
        this.callback = groupListHandler;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.list);
    }
}
