package hms.protocol;

import com.tencent.imcore.bg;

import java.nio.charset.StandardCharsets;

/**
 * A group that the account is in: its id, name and member count.
 */
public class GroupBaseEntry {
    private final String groupId;
    private final String name;
    private final long memberCount;

    GroupBaseEntry(bg entry) {
        this.groupId = entry.b();
        this.name = new String(entry.c(), StandardCharsets.UTF_8);
        this.memberCount = entry.d();
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public long getMemberCount() {
        return memberCount;
    }
}
