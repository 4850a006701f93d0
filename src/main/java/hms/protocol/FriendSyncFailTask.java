/*
 * Runnable that passes a failed sync's error code and description to its callback's onFailure on
 * whatever thread runs it.
 */
package hms.protocol;

final class FriendSyncFailTask implements Runnable {
    private FriendshipManager.FriendSyncCallback callback;
    private int code;
    private String desc;

    FriendSyncFailTask(FriendshipManager.FriendSyncCallback callback, int code, String desc) {
        this.callback = callback;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.code, this.desc);
    }
}
