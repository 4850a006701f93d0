package hms.protocol;

import com.tencent.imcore.aq;

/**
 * A user's relation with this account: 0 none, 1 the user is on this account's list, 2 this
 * account is on the user's, 3 both.
 */
public class FriendCheckResult {
    private final String identifier;
    private final long relation;

    FriendCheckResult(aq item) {
        this.identifier = item.b();
        this.relation = item.v();
    }

    public String getIdentifier() {
        return identifier;
    }

    public long getRelation() {
        return relation;
    }
}
