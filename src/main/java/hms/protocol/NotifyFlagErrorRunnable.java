/*
 * Delays a failure report for a GroupManager user-list handler. The code and description are
 * stored at construction and are delivered to onFailure when run() executes.
 */
package hms.protocol;

final class NotifyFlagErrorRunnable implements Runnable {
    private GroupManager.UserListHandler callback;
    private int code;
    private String desc;

    NotifyFlagErrorRunnable(GroupManager.UserListHandler userListHandler, int i, String str) {
        this.callback = userListHandler;
        this.code = i;
        this.desc = str;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.code, this.desc);
    }
}
