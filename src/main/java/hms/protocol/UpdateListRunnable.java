/*
 * Delays a PendencyListener.onUpdate notification that carries an identifier and a list. Both are
 * captured at construction and passed to the listener, without copying, when run() executes.
 */
package hms.protocol;

import java.util.List;

final class UpdateListRunnable implements Runnable {
    private PendencyHost host;
    private PendencyListener listener;
    private String identifier;
    private List list;

    UpdateListRunnable(PendencyHost pendencyHost, PendencyListener listener, String identifier, List list) {
        this.host = pendencyHost;
        this.listener = listener;
        this.identifier = identifier;
        this.list = list;
    }

    @Override
    public final void run() {
        this.listener.onUpdate(this.identifier, this.list);
    }
}
