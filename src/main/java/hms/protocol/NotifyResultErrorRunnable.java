/*
 * Delays a failure report for a GroupManager member-list handler. The code and description are
 * captured at construction and are delivered to onFailure when run() executes.
 */
package hms.protocol;

final class NotifyResultErrorRunnable implements Runnable {
    private GroupManager.MemberListHandler callback;
    private int code;
    private String desc;

    NotifyResultErrorRunnable(GroupManager.MemberListHandler memberListHandler, int i, String str) {
        this.callback = memberListHandler;
        this.code = i;
        this.desc = str;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.code, this.desc);
    }
}
