package hms.protocol;

import com.tencent.imcore.ap;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of friend requests: the next offset (0 at the end), the unread count and the other
 * users with the wording, source and time of each request.
 */
public class FriendPendencyResult {
    private final long nextSeq;
    private final long unreadCount;
    private final List<UserProfile> items = new ArrayList<>();

    FriendPendencyResult(ap page) {
        this.nextSeq = page.b();
        this.unreadCount = page.c();
        for (int i = 0; i < page.d().b(); i++) {
            items.add(FriendConverter.toUserProfile(page.d().a(i)));
        }
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public List<UserProfile> getItems() {
        return items;
    }
}
