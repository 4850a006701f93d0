/*
 * Adapts GroupManager's member-list handler to a generic Callback. A PendencyListResult goes to
 * onResult unchanged, and a failure's code and description go to onError.
 */
package hms.protocol;

final class ListResultCallback extends GroupManager.MemberListHandler {
    private GroupManager outer;

    ListResultCallback(GroupManager groupManager, Callback callback) {
        groupManager.super(callback);
        this.outer = groupManager;
    }

    @Override
    public final void onSuccess(PendencyListResult data) {
        this.callback.onResult(data);
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
