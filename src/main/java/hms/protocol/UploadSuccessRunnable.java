/*
 * Holds an upload task and its result and, when run, passes the result to the onResult of the
 * task's callback, reading the callback only at that moment.
 */
package hms.protocol;

final class UploadSuccessRunnable implements Runnable {
    private UgcUploadTask task;
    private UploadResult result;

    UploadSuccessRunnable(UgcUploadTask task, UploadResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        this.task.callback.onResult(this.result);
    }
}
