/*
 * Adapts GroupManager's member-list handler to a generic Callback for invite queries. The
 * List<GroupMember> goes to onResult unchanged and a failure goes to onError; groupManager.super
 * binds the enclosing manager.
 */
package hms.protocol;

import java.util.List;

final class InviteItemsCallback extends GroupManager.GroupMemberListHandler {
    private GroupManager outer;

    InviteItemsCallback(GroupManager groupManager, Callback callback) {
        groupManager.super(callback);
        this.outer = groupManager;
    }

    @Override
    public final void onSuccess(List<GroupMember> data) {
        this.callback.onResult(data);
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
