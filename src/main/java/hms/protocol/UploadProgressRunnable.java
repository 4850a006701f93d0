package hms.protocol;

/**
 * Reports the bytes sent of the cover and the video together, when the caller's callback takes
 * progress.
 */
final class UploadProgressRunnable implements Runnable {
    private UgcUploadTask task;
    private long cur;
    private long total;

    UploadProgressRunnable(UgcUploadTask task, long cur, long total) {
        this.task = task;
        this.cur = cur;
        this.total = total;
    }

    @Override
    public final void run() {
        if (this.task.callback instanceof UploadProgressListener) {
            ((UploadProgressListener) this.task.callback).onProgress(this.task.uploadInfo.getTaskId(), this.cur, this.total);
        }
    }
}
