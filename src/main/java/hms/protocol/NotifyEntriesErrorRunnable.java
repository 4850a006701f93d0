/*
 * Delays a failure report for a GroupListHandler. The code and description are captured at
 * construction and are passed to onFailure once run() executes.
 */
package hms.protocol;

final class NotifyEntriesErrorRunnable implements Runnable {
    private GroupManager.GroupListHandler callback;
    private int code;
    private String desc;

    NotifyEntriesErrorRunnable(GroupManager.GroupListHandler groupListHandler, int i, String str) {
        this.callback = groupListHandler;
        this.code = i;
        this.desc = str;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.code, this.desc);
    }
}
