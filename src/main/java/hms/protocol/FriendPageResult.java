package hms.protocol;

import java.util.List;

/**
 * A page of friends: how many match, and the page. Filled in by the page callback.
 */
public class FriendPageResult {
    long totalCount;
    List<UserProfile> items;

    public long getTotalCount() {
        return totalCount;
    }

    public List<UserProfile> getItems() {
        return items;
    }
}
