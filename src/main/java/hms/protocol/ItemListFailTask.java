/*
 * Carries an error code and its description so that whoever runs this task delivers them to the
 * callback's onFailure.
 */
package hms.protocol;

final class ItemListFailTask implements Runnable {
    private FriendshipManager.ItemListCallback callback;
    private int code;
    private String desc;

    ItemListFailTask(FriendshipManager.ItemListCallback callback, int code, String desc) {
        this.callback = callback;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.code, this.desc);
    }
}
