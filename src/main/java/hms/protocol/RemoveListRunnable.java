/*
 * Delays a PendencyListener.onRemove notification that carries an identifier and a list. Both are
 * captured at construction and passed unchanged to the listener when run() executes.
 */
package hms.protocol;

import java.util.List;

final class RemoveListRunnable implements Runnable {
    private PendencyHost host;
    private PendencyListener listener;
    private String identifier;
    private List list;

    RemoveListRunnable(PendencyHost pendencyHost, PendencyListener listener, String identifier, List list) {
        this.host = pendencyHost;
        this.listener = listener;
        this.identifier = identifier;
        this.list = list;
    }

    @Override
    public final void run() {
        this.listener.onRemove(this.identifier, this.list);
    }
}
