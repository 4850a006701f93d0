/*
 * Delays delivery of a PendencyPage to a send-result handler's onSuccess until run() executes, for
 * instance after the runnable has been posted.
 */
package hms.protocol;

final class NotifyInfoRunnable implements Runnable {
    private GroupManager.SendResultHandler callback;
    private PendencyPage page;

    NotifyInfoRunnable(GroupManager.SendResultHandler sendResultHandler, PendencyPage pendencyPage) {
        this.callback = sendResultHandler;
        this.page = pendencyPage;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.page);
    }
}
