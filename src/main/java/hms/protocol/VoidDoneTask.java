/*
 * A Runnable that, whenever it runs, reports success to the friendship callback it was given.
 */
package hms.protocol;

final class VoidDoneTask implements Runnable {
    private FriendshipManager.VoidCallback callback;

    VoidDoneTask(FriendshipManager.VoidCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onSuccess();
    }
}
