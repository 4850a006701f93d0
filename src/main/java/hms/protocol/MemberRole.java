/*
 * Lists the member roles, with a mask value for each one.
 */
package hms.protocol;

public enum MemberRole {
    /**
     * All is 0 and the other three are separate single bits, so they can be combined with OR.
     */
    All(0L),
    Owner(1L),
    Admin(2L),
    Normal(4L);

    private long mask = 0L;

    private MemberRole(long mask) {
        this.mask = mask;
    }

    final long getMask() {
        return this.mask;
    }
}
