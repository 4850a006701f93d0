/*
 * Delays a failure report for a group-detail handler. The code and description are captured at
 * construction and are given to onFailure when run() executes, for instance after a handler post.
 */
package hms.protocol;

final class NotifyDetailErrorRunnable implements Runnable {
    private GroupManager.GroupDetailHandler callback;
    private int code;
    private String desc;

    NotifyDetailErrorRunnable(GroupManager.GroupDetailHandler groupDetailHandler, int i, String str) {
        this.callback = groupDetailHandler;
        this.code = i;
        this.desc = str;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.code, this.desc);
    }
}
