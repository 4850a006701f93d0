/*
 * Adapts GroupManager's send-result handler to a generic Callback. A PendencyPage goes to onResult
 * and a failure's code and description go to onError; groupManager.super binds the enclosing
 * manager.
 */
package hms.protocol;

final class PageCallback extends GroupManager.SendResultHandler {
    private GroupManager outer;

    PageCallback(GroupManager groupManager, Callback callback) {
        groupManager.super(callback);
        this.outer = groupManager;
    }

    @Override
    public final void onSuccess(PendencyPage data) {
        this.callback.onResult(data);
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
