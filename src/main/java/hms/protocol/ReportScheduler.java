/*
 * Abstract ordered message queue. Subclasses supply posting, delay, query and cancel, and call
 * dispatch to hand each message to the single listener. post and postDelayed send a null payload.
 */
package hms.protocol;

/**
 * @description 保证数据上报有序进行
 */
public abstract class ReportScheduler {

    public interface ScheduleListener {
        void onMessage(int what, Object obj);
    }

    private ScheduleListener listener;

    public abstract void start();

    public abstract void postMessage(int what, Object obj);

    public abstract void postMessageDelayed(int what, Object obj, long delayMs);

    public abstract void stop();

    public void post(int what) {
        postMessage(what, null);
    }

    public void postDelayed(int what, long delayMs) {
        postMessageDelayed(what, null, delayMs);
    }

    public abstract boolean hasPending(int what);

    public abstract void cancel(int what);

    public void setListener(ScheduleListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set, messages are consumed and dropped.
     */
    protected void dispatch(int what, Object obj) {
        if (listener != null) {
            listener.onMessage(what, obj);
        }
    }

}
