package hms.protocol;

import com.squareup.sqldelight.Query;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * A window on a session's messages, newest first, that follows the database: each change is
 * reported to the listener position by position on the main thread, where the list may be read.
 * The window starts at the newest message (or at a given one) and grows a page at a time into
 * history with loadHistory, and towards the newest with loadNew.
 */
public final class HMSMessageList {
    private static final class Entry {
        final MessageDB row;
        final HMSMessage message;

        Entry(MessageDB row, HMSMessage message) {
            this.row = row;
            this.message = message;
        }
    }

    private final HmsCore core;
    private final String sid;
    private final int pageSize;
    private final Function1<HMSMessage, Boolean> filter;
    private final HMSObservableData<Boolean> discontinuous;
    private final AtomicBoolean reloadPending = new AtomicBoolean();
    private final List<Entry> items = new ArrayList<>();
    private HMSListChangeListener listener;
    private volatile boolean closed;
    // the window, kept on the core's thread: its newest message (null: the session's newest) and size
    private HMSMessageIndex newest;
    private int rowCount;
    private Query<Long> changes;
    private final Query.Listener changeListener = this::scheduleReload;

    HMSMessageList(HmsCore core, String sid, HMSMessageIndex from, int pageSize, int maxSize,
                   Function1<HMSMessage, Boolean> filter) {
        this.core = core;
        this.sid = sid;
        this.pageSize = pageSize;
        this.filter = filter;
        this.newest = from;
        this.rowCount = Math.min(pageSize, maxSize);
        this.discontinuous = new HMSObservableData<>(core.executors, Boolean.FALSE);
        core.post(() -> {
            if (closed) {
                return;
            }
            changes = core.database.getMessageQueries().queryMessageCountBySid(sid);
            changes.addListener(changeListener);
            reload();
        });
    }

    public int getSize() {
        return items.size();
    }

    public HMSMessage getMessage(int position) {
        return items.get(position).message;
    }

    public void setListener(HMSListChangeListener listener) {
        this.listener = listener;
    }

    /** True while the window stops short of the session's newest message. */
    public HMSObservableData<Boolean> getDiscontinuousObservable() {
        return discontinuous;
    }

    /**
     * Grows the window by a page of older messages. Past the oldest one held here (a new device
     * holds a session's latest messages only), those before it come from the server.
     */
    public void loadHistory() {
        core.post(() -> {
            rowCount += pageSize;
            MessageQueries queries = core.database.getMessageQueries();
            QueryOneMessageAfterSequence oldest = queries.queryOneMessageAfterSequenceDefault(sid, 0L).executeAsOneOrNull();
            if (oldest != null && oldest.getSequence() > 1 && queries.queryMessageCountBySid(sid).executeAsOne() < rowCount) {
                try {
                    core.messages.pull(sid, 0);
                } catch (HMSException e) {
                    core.logger.logWarning("HMSMessageList", e, () -> "older messages not fetched");
                }
            }
            reload();
        });
    }

    /** Moves the window's newest end a page towards the session's newest message. */
    public void loadNew() {
        core.post(() -> {
            if (newest == null) {
                return;
            }
            List<MessageDB> newer = core.database.getMessageQueries().queryLatestMessagesFromIndexDescDefault(sid,
                    newest.getLocalSequence(), newest.getLocalSequence(), newest.getHelpSequence(), pageSize).executeAsList();
            rowCount += newer.size();
            newest = newer.size() < pageSize ? null : core.messages.index(newer.get(0).getClientKey());
            reload();
        });
    }

    public void close() {
        closed = true;
        listener = null;
        core.post(() -> {
            if (changes != null) {
                changes.removeListener(changeListener);
            }
        });
    }

    private void scheduleReload() {
        if (reloadPending.compareAndSet(false, true)) {
            core.post(() -> {
                reloadPending.set(false);
                reload();
            });
        }
    }

    /** Reads the window on the core's thread and hands it to the main thread. */
    private void reload() {
        if (closed) {
            return;
        }
        MessageQueries queries = core.database.getMessageQueries();
        List<MessageDB> rows;
        if (newest == null) {
            rows = queries.queryLastMessagesDescDefault(sid, rowCount).executeAsList();
        } else {
            rows = new ArrayList<>();
            MessageDB first = queries.queryMessageByLocalSequenceDefault(newest.getLocalSequence(),
                    newest.getHelpSequence(), sid).executeAsOneOrNull();
            if (first != null && !first.getIsDeleted()) {
                rows.add(first);
            }
            rows.addAll(queries.queryHistoryMessagesFromIndexDescDefault(sid, newest.getLocalSequence(),
                    newest.getLocalSequence(), newest.getHelpSequence(), rowCount - rows.size()).executeAsList());
        }
        List<Entry> fresh = new ArrayList<>();
        for (MessageDB row : rows) {
            HMSMessage m = core.messages.message(row);
            if (filter == null || filter.invoke(m)) {
                fresh.add(new Entry(row, m));
            }
        }
        boolean gap = newest != null;
        core.executors.executeOnMainThread(() -> {
            if (!closed) {
                apply(fresh);
                discontinuous.setData(gap);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Turns items into fresh, one reported step at a time: removals, insertions, then changes. */
    private void apply(List<Entry> fresh) {
        Set<String> freshKeys = new HashSet<>();
        for (Entry e : fresh) {
            freshKeys.add(e.row.getClientKey());
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            if (!freshKeys.contains(items.get(i).row.getClientKey())) {
                items.remove(i);
                notifyRemoved(i, 1);
            }
        }
        Set<String> held = new HashSet<>();
        for (Entry e : items) {
            held.add(e.row.getClientKey());
        }
        for (int i = 0; i < fresh.size(); i++) {
            Entry e = fresh.get(i);
            if (i < items.size() && items.get(i).row.getClientKey().equals(e.row.getClientKey())) {
                if (!items.get(i).row.equals(e.row)) {
                    items.set(i, e);
                    notifyChanged(i, 1);
                }
            } else if (!held.contains(e.row.getClientKey())) {
                items.add(i, e);
                notifyInserted(i, 1);
            } else {
                // The order changed: report the whole window again.
                int size = items.size();
                items.clear();
                notifyRemoved(0, size);
                items.addAll(fresh);
                notifyInserted(0, fresh.size());
                return;
            }
        }
    }

    private void notifyRemoved(int position, int count) {
        if (listener != null && count > 0) {
            listener.onRemoved(position, count);
        }
    }

    private void notifyInserted(int position, int count) {
        if (listener != null && count > 0) {
            listener.onInserted(position, count);
        }
    }

    private void notifyChanged(int position, int count) {
        if (listener != null && count > 0) {
            listener.onChanged(position, count);
        }
    }

    @Override
    public String toString() {
        return "HMSMessageList(" + sid + ", " + items.size() + " messages)";
    }

}
