/*
 * Delays a failure report for a GroupManager send-result handler. The code and description are
 * captured at construction and are given to onFailure when run() executes.
 */
package hms.protocol;

final class NotifyInfoErrorRunnable implements Runnable {
    private GroupManager.SendResultHandler callback;
    private int code;
    private String desc;

    NotifyInfoErrorRunnable(GroupManager.SendResultHandler sendResultHandler, int i, String str) {
        this.callback = sendResultHandler;
        this.code = i;
        this.desc = str;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.code, this.desc);
    }
}
