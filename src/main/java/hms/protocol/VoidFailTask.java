/*
 * A Runnable that, when run, hands the stored failure code and description to the friendship
 * callback's onFailure.
 */
package hms.protocol;

final class VoidFailTask implements Runnable {
    private FriendshipManager.VoidCallback callback;
    private int code;
    private String desc;

    VoidFailTask(FriendshipManager.VoidCallback callback, int code, String desc) {
        this.callback = callback;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.code, this.desc);
    }
}
