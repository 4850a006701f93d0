/*
 * Holds an upload task with an error code and text and, when run, passes both to the onError of
 * the task's callback, reading task.callback only at that moment.
 */
package hms.protocol;

final class UploadFailRunnable implements Runnable {
    private UgcUploadTask task;
    private int code;
    private String desc;

    UploadFailRunnable(UgcUploadTask task, int code, String desc) {
        this.task = task;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public final void run() {
        this.task.callback.onError(this.code, this.desc);
    }
}
