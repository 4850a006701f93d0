/*
 * Builds a UserProfile from a core friend item. The id is copied, the remark and add wording are
 * decoded from UTF-8 bytes, and each group name is decoded and appended in order.
 */
package hms.protocol;

import com.tencent.imcore.aq;
import com.tencent.imcore.h;

import java.nio.charset.StandardCharsets;

/**
 * Converts the core's friend items.
 */
public class FriendConverter {
    public static UserProfile toUserProfile(aq item) {
        UserProfile profile = new UserProfile();
        profile.identifier = item.b();
        profile.remark = new String(item.i(), StandardCharsets.UTF_8);
        profile.addWording = new String(item.j(), StandardCharsets.UTF_8);
        h groups = item.l();
        for (int i = 0; i < groups.b(); i++) {
            profile.groupNames.add(new String(groups.a(i), StandardCharsets.UTF_8));
        }
        return profile;
    }
}
