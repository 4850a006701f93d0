/*
 * Delays a failure report for a GroupManager group-member-list handler. The code and description
 * are stored at construction and are delivered to onFailure once run() executes.
 */
package hms.protocol;

final class NotifyGroupErrorRunnable implements Runnable {
    private GroupManager.GroupMemberListHandler callback;
    private int code;
    private String desc;

    NotifyGroupErrorRunnable(GroupManager.GroupMemberListHandler groupMemberListHandler, int i, String str) {
        this.callback = groupMemberListHandler;
        this.code = i;
        this.desc = str;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.code, this.desc);
    }
}
