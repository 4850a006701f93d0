/*
 * Adapts GroupManager's group-list handler to a generic Callback. The List<GroupBaseEntry> goes to
 * onResult unchanged, and a failure's code and description go to onError; groupManager.super binds
 * the enclosing manager.
 */
package hms.protocol;

import java.util.List;

final class PendencyListCallback extends GroupManager.GroupListHandler {
    private GroupManager outer;

    PendencyListCallback(GroupManager groupManager, Callback callback) {
        groupManager.super(callback);
        this.outer = groupManager;
    }

    @Override
    public final void onSuccess(List<GroupBaseEntry> data) {
        this.callback.onResult(data);
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
