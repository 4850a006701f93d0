package hms.protocol;

import com.tencent.imcore.bg;

import java.nio.charset.StandardCharsets;

/**
 * An entry of a group list or a member page: its id, its name (a group's name or a member's name
 * card) and its number (a group's member count or a member's role).
 */
public class GroupEntry {
    private final String id;
    private final String name;
    private final long value;

    GroupEntry(bg entry) {
        this.id = entry.b();
        this.name = new String(entry.c(), StandardCharsets.UTF_8);
        this.value = entry.d();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getValue() {
        return value;
    }
}
