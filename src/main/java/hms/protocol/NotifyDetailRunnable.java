/*
 * Delays delivery of a GroupMemberPage to a group-detail handler's onSuccess until run() executes,
 * such as after the runnable has been posted.
 */
package hms.protocol;

final class NotifyDetailRunnable implements Runnable {
    private GroupManager.GroupDetailHandler callback;
    private GroupMemberPage page;

    NotifyDetailRunnable(GroupManager.GroupDetailHandler groupDetailHandler, GroupMemberPage groupMemberPage) {
        this.callback = groupDetailHandler;
        this.page = groupMemberPage;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.page);
    }
}
