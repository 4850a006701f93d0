/*
 * Delays a failure report for a GroupManager generic handler. The code and description are stored
 * at construction and are passed to onFailure when run() executes.
 */
package hms.protocol;

final class NotifyPageErrorRunnable implements Runnable {
    private GroupManager.GenericHandler callback;
    private int code;
    private String desc;

    NotifyPageErrorRunnable(GroupManager.GenericHandler genericHandler, int i, String str) {
        this.callback = genericHandler;
        this.code = i;
        this.desc = str;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.code, this.desc);
    }
}
