/*
 * Reports transfer progress for a task as current amount, total and percentage.
 */
package hms.protocol;

public interface ProgressListener {
    void onProgress(TransferTask task, int now, int total, int percent);
}
