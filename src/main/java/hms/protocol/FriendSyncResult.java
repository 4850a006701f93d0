package hms.protocol;

import com.tencent.imcore.af;

import java.util.ArrayList;
import java.util.List;

/**
 * A friend list sync: the list's version and time, and the friends when the caller's version was
 * older.
 */
public class FriendSyncResult {
    private final long seq;
    private final long timestamp;
    private final List<UserProfile> items = new ArrayList<>();

    FriendSyncResult(af meta) {
        this.seq = meta.b();
        this.timestamp = meta.c();
        for (int i = 0; i < meta.d().b(); i++) {
            items.add(FriendConverter.toUserProfile(meta.d().a(i)));
        }
    }

    public long getSeq() {
        return seq;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<UserProfile> getItems() {
        return items;
    }
}
