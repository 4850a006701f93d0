/*
 * Delays delivery of an ArrayList to a member-list callback's onSuccess. The list reference
 * captured at construction is passed unchanged when run() executes.
 */
package hms.protocol;

import java.util.ArrayList;

final class NotifyListRunnable implements Runnable {
    private GroupManager.MemberListCallback callback;
    private ArrayList list;

    NotifyListRunnable(GroupManager.MemberListCallback memberListCallback, ArrayList arrayList) {
        this.callback = memberListCallback;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.list);
    }
}
