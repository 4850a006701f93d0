/*
 * Delays delivery of an ArrayList to a group-member-list handler's onSuccess. The list captured at
 * construction is passed without copying when run() executes.
 */
package hms.protocol;

import java.util.ArrayList;

final class NotifyGroupRunnable implements Runnable {
    private GroupManager.GroupMemberListHandler callback;
    private ArrayList list;

    NotifyGroupRunnable(GroupManager.GroupMemberListHandler groupMemberListHandler, ArrayList arrayList) {
        this.callback = groupMemberListHandler;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.list);
    }
}
