/*
 * Adapts GroupManager's user-list handler to a generic Callback. The List<GroupMemberInfo> goes to
 * onResult unchanged, and failures are reported through onError with their code and description.
 */
package hms.protocol;

import java.util.List;

final class ApplyListCallback extends GroupManager.UserListHandler {
    private GroupManager outer;

    ApplyListCallback(GroupManager groupManager, Callback callback) {
        groupManager.super(callback);
        this.outer = groupManager;
    }

    @Override
    public final void onSuccess(List<GroupMemberInfo> data) {
        this.callback.onResult(data);
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
