/*
 * Member roles with numeric codes, from Owner 400 down to NotMember 0.
 */
package hms.protocol;

public enum GroupRole {
    Owner(400),
    Admin(300),
    Normal(200),
    NotMember(0);
    private long value;

    GroupRole(long value) {
        this.value = value;
    }

    public final long getValue() {
        return value;
    }
}
