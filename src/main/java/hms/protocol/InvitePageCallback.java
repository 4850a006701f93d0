/*
 * Adapts GroupManager's member-list callback to a generic Callback for invite pages. The
 * List<GroupEntry> goes to onResult, and a failure's code and description go to onError.
 */
package hms.protocol;

import java.util.List;

final class InvitePageCallback extends GroupManager.MemberListCallback {
    private GroupManager outer;

    InvitePageCallback(GroupManager groupManager, Callback callback) {
        groupManager.super(callback);
        this.outer = groupManager;
    }

    @Override
    public final void onSuccess(List<GroupEntry> data) {
        this.callback.onResult(data);
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
