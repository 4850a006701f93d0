/*
 * Adapts GroupManager's group-detail handler to a generic Callback: a GroupMemberPage result goes
 * to onResult and a failure goes to onError. The groupManager.super call binds the inner handler
 * base to that manager instance as its enclosing object.
 */
package hms.protocol;

final class ApplyDetailCallback extends GroupManager.GroupDetailHandler {
    private GroupManager outer;

    ApplyDetailCallback(GroupManager groupManager, Callback callback) {
        groupManager.super(callback);
        this.outer = groupManager;
    }

    @Override
    public final void onSuccess(GroupMemberPage data) {
        this.callback.onResult(data);
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
