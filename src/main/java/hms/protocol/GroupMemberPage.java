/*
 * Pairs a group code with its converted member list; GroupDetailHandler fills both through the
 * package-private setters.
 */
package hms.protocol;

import java.util.List;

public class GroupMemberPage {
    private long groupCode;
    /**
     * Null until setMembers runs; GroupDetailHandler sets it to a list that may be empty.
     */
    private List<GroupMemberInfo> members;

    public long getGroupCode() {
        return this.groupCode;
    }

    void setGroupCode(long groupCode) {
        this.groupCode = groupCode;
    }

    void setMembers(List<GroupMemberInfo> members) {
        this.members = members;
    }

    public List<GroupMemberInfo> getMembers() {
        return this.members;
    }
}
