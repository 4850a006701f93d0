/*
 * Delays a PendencyListener.onError notification. The message is captured at construction and is
 * delivered to the listener only when run() executes.
 */
package hms.protocol;

final class ErrorRunnable implements Runnable {
    private PendencyHost host;
    private PendencyListener listener;
    private String message;

    ErrorRunnable(PendencyHost pendencyHost, PendencyListener listener, String message) {
        this.host = pendencyHost;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        this.listener.onError(this.message);
    }
}
