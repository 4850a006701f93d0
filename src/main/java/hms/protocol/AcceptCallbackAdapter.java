/*
 * Relays the result of a PendencyItem accept request to the caller's OperationCallback. An error's
 * code and description, or the success signal, pass through unchanged, and the item reference is
 * kept alongside.
 */
package hms.protocol;

final class AcceptCallbackAdapter extends OperationCallbackAdapter {
    private PendencyItem item;

    AcceptCallbackAdapter(PendencyItem pendencyItem, OperationCallback operationCallback) {
        super(operationCallback);
        this.item = pendencyItem;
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
