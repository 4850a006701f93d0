package hms.protocol;

/**
 * Hands the outcome of a friend group rename to the caller's callback.
 */
final class RenameFriendGroupCallback implements OperationCallback {
    private OperationCallback callback;

    RenameFriendGroupCallback(FriendshipManager manager, OperationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        this.callback.onSuccess();
    }

    @Override
    public void onError(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
