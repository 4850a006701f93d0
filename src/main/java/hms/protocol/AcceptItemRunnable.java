/*
 * Delays a PendencyListener.onAccept notification. The constructor captures the listener and the
 * action info, and run() hands that info to the listener whenever the runnable is executed, for
 * instance after being posted to a handler.
 */
package hms.protocol;

final class AcceptItemRunnable implements Runnable {
    private PendencyHost host;
    private PendencyListener listener;
    private PendencyActionInfo info;

    AcceptItemRunnable(PendencyHost pendencyHost, PendencyListener listener, PendencyActionInfo info) {
        this.host = pendencyHost;
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void run() {
        this.listener.onAccept(this.info);
    }
}
