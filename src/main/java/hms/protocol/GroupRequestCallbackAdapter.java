/*
 * Passes the result of a group request made through GroupManager to the caller's
 * OperationCallback. The error code and description, or success, are forwarded without change.
 */
package hms.protocol;

final class GroupRequestCallbackAdapter extends OperationCallbackAdapter {
    private GroupManager outer;

    GroupRequestCallbackAdapter(GroupManager groupManager, OperationCallback operationCallback) {
        super(operationCallback);
        this.outer = groupManager;
    }

    @Override
    public final void onError(int code, String desc) {
        this.callback.onError(code, desc);
    }

    @Override
    public final void onSuccess() {
        this.callback.onSuccess();
    }
}
