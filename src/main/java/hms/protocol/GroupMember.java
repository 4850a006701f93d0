/*
 * Holds one member's account and role; the setters are package-private so that only code in this
 * package, such as GroupMemberListHandler, fills them in.
 */
package hms.protocol;

public class GroupMember {
    private String account;
    /**
     * Copied as-is from the native record; no mapping to MemberRole is done.
     */
    private long role;

    public long getRole() {
        return this.role;
    }
    void setRole(long role) {
        this.role = role;
    }
    void setAccount(String account) {
        this.account = account;
    }
    public String getAccount() {
        return this.account;
    }
}
