/*
 * Delays a PendencyListener.onAdd notification that carries an identifier and a list. The
 * constructor captures both, and run() passes them to the listener unchanged when the runnable is
 * executed, so the list is the same object the caller supplied.
 */
package hms.protocol;

import java.util.List;

final class AddListRunnable implements Runnable {
    private PendencyHost host;
    private PendencyListener listener;
    private String identifier;
    private List list;

    AddListRunnable(PendencyHost pendencyHost, PendencyListener listener, String identifier, List list) {
        this.host = pendencyHost;
        this.listener = listener;
        this.identifier = identifier;
        this.list = list;
    }

    @Override
    public final void run() {
        this.listener.onAdd(this.identifier, this.list);
    }
}
