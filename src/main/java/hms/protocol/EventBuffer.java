/*
 * Collects event records in a process-wide singleton queue and passes them to EventUploader,
 * either one at a time through uploadNow or as a drained batch from enqueue. A batch is flushed
 * when the queue holds more than 15 entries or more than 15000 ms have passed since the last
 * flush. The last flush time is the state that enqueue and isFlushOverdue share.
 */
package hms.protocol;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class EventBuffer {

    public final int MODE_IMMEDIATE = 1;
    public final int MODE_BATCHED = 2;
    private Queue<EventRecord> pendingQueue;
    private Queue<EventRecord> batchQueue;
    public static final String TAG = "aic";
    private long lastFlushTime = System.currentTimeMillis();

    private static class InstanceHolder {
        private static final EventBuffer INSTANCE = new EventBuffer();
    }

    public static EventBuffer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private EventBuffer() {
        pendingQueue = new ConcurrentLinkedQueue<>();
        batchQueue = new ConcurrentLinkedQueue<>();
    }

    public void enqueue(EventRecord event) {
        batchQueue.offer(event);
        int size = batchQueue.size();
        LogUtil.debug(TAG,"log size 2:" + size);
        // Example: the 16th queued event makes size 16 and drains the whole queue; with only 3
        // queued, the queue still drains once isFlushOverdue is true.
        if (size > 15 || isFlushOverdue()) {
            // 入队后即刻检测大小，是否超限或者已过时 ,进行上传
            if (size <= 15) {
                LogUtil.debug(TAG,"overtime ! :" + size);
            }
            // The loop polls until the queue is empty rather than taking a snapshot, so events
            // other threads offer during the drain are flushed too.
            while (!batchQueue.isEmpty()) {
                EventUploader.uploadEvent(batchQueue.poll());
            }
            // The time is reset only after a flush, so the window counts from the last drain and
            // not from the last enqueue.
            lastFlushTime = System.currentTimeMillis();
        } else {
            LogUtil.debug(TAG,"go on 2");
        }
    }

    public void uploadNow(EventRecord event) {
        EventUploader.uploadEvent(event);
    }

    private boolean isFlushOverdue() {
        return System.currentTimeMillis() - lastFlushTime > 15000;
    }
}
