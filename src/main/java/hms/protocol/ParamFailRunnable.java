/*
 * Holds a failure code and description, and when run passes both to the ParamCallback's onFail, so
 * the failure can be posted to another thread.
 */
package hms.protocol;

final class ParamFailRunnable implements Runnable {
    private UgcUploadTask.ParamCallback callback;
    private int code;
    private String desc;

    ParamFailRunnable(UgcUploadTask.ParamCallback callback, int code, String desc) {
        this.callback = callback;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public final void run() {
        this.callback.onFail(this.code, this.desc);
    }
}
