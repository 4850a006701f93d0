/*
 * Delays a failure report for a member-list callback. The code and description are captured at
 * construction and are passed to onFailure when run() executes.
 */
package hms.protocol;

final class NotifyErrorRunnable implements Runnable {
    private GroupManager.MemberListCallback callback;
    private int code;
    private String desc;

    NotifyErrorRunnable(GroupManager.MemberListCallback memberListCallback, int i, String str) {
        this.callback = memberListCallback;
        this.code = i;
        this.desc = str;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.code, this.desc);
    }
}
