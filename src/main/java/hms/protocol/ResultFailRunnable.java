/*
 * Carries a failure code and message so that a ResultCallback's onFail receives them later, on
 * whichever thread runs this Runnable.
 */
package hms.protocol;

final class ResultFailRunnable implements Runnable {
    private UgcUploadTask.ResultCallback callback;
    private int code;
    private String msg;

    ResultFailRunnable(UgcUploadTask.ResultCallback callback, int code, String msg) {
        this.callback = callback;
        this.code = code;
        this.msg = msg;
    }

    @Override
    public final void run() {
        this.callback.onFail(this.code, this.msg);
    }
}
