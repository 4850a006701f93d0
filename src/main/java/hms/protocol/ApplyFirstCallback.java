/*
 * Adapts a GroupManager list handler to a Callback that expects a single GroupDetail. Only the
 * first element of a successful list is reported, and failures are forwarded as onError.
 */
package hms.protocol;

import java.util.List;

final class ApplyFirstCallback extends GroupManager.GenericHandler<GroupDetail> {
    private GroupManager outer;

    ApplyFirstCallback(GroupManager groupManager, Callback callback) {
        groupManager.super(callback);
        this.outer = groupManager;
    }

    @Override
    public final void onSuccess(List<GroupDetail> data) {
        // An empty list makes get(0) throw IndexOutOfBoundsException, so onResult is reached only
        // when at least one element arrives.
        this.callback.onResult(data.get(0));
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
