package hms.protocol;

import com.tencent.imcore.aq;

/**
 * The outcome of a friendship request for one user: the user's id and the status (0 done).
 */
public class FriendInfo {
    private final String identifier;
    private final long status;

    FriendInfo(aq item) {
        this.identifier = item.b();
        this.status = item.v();
    }

    public String getIdentifier() {
        return identifier;
    }

    public long getStatus() {
        return status;
    }
}
