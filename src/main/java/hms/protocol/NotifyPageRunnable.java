/*
 * Delays delivery of an ArrayList to a generic handler's onSuccess. The captured reference is
 * passed as is when run() executes.
 */
package hms.protocol;

import java.util.ArrayList;

final class NotifyPageRunnable implements Runnable {
    private GroupManager.GenericHandler callback;
    private ArrayList list;

    NotifyPageRunnable(GroupManager.GenericHandler genericHandler, ArrayList arrayList) {
        this.callback = genericHandler;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.list);
    }
}
