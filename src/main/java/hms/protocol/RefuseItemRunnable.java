/*
 * Delays a PendencyListener.onRefuse notification. The constructor captures the listener and the
 * action info, and run() hands that info to the listener whenever the runnable is executed.
 */
package hms.protocol;

final class RefuseItemRunnable implements Runnable {
    private PendencyHost host;
    private PendencyListener listener;
    private PendencyActionInfo info;

    RefuseItemRunnable(PendencyHost pendencyHost, PendencyListener listener, PendencyActionInfo info) {
        this.host = pendencyHost;
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void run() {
        this.listener.onRefuse(this.info);
    }
}
