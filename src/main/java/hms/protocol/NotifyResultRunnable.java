/*
 * Delays delivery of a PendencyListResult to a member-list handler's onSuccess. The result
 * captured at construction is handed over unchanged once run() executes.
 */
package hms.protocol;

final class NotifyResultRunnable implements Runnable {
    private GroupManager.MemberListHandler callback;
    private PendencyListResult result;

    NotifyResultRunnable(GroupManager.MemberListHandler memberListHandler, PendencyListResult pendencyListResult) {
        this.callback = memberListHandler;
        this.result = pendencyListResult;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.result);
    }
}
