package hms.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * A user as this account's friend list holds it: id, remark, friend groups, and the wording of
 * the friend request.
 */
public class UserProfile {
    String identifier = "";
    String remark = "";
    List<String> groupNames = new ArrayList<>();
    String addWording = "";

    public String getIdentifier() {
        return identifier;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getGroupNames() {
        return groupNames;
    }

    public String getAddWording() {
        return addWording;
    }
}
