/*
 * Holds one friend group read from a core group record: the name is decoded from UTF-8 bytes and
 * the member ids are copied into a list at construction.
 */
package hms.protocol;

import com.tencent.imcore.FriendGroupInfo;
import com.tencent.imcore.fq;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A friend group: its name and the friends in it.
 */
public class FriendGroup {
    private final String name;
    private final List<String> identifiers = new ArrayList<>();

    FriendGroup(FriendGroupInfo group) {
        this.name = new String(group.a(), StandardCharsets.UTF_8);
        fq ids = group.b();
        for (int i = 0; i < ids.b(); i++) {
            identifiers.add(ids.a(i));
        }
    }

    public String getName() {
        return name;
    }

    public List<String> getIdentifiers() {
        // Returns the internal list itself, not a copy.
        return identifiers;
    }
}
