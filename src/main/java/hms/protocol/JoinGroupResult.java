package hms.protocol;

/** How adding one user to a group went: 0 is success, any other code says why not. */
public final class JoinGroupResult {
    private final String uid;
    private final int resultCode;

    JoinGroupResult(String uid, int resultCode) {
        this.uid = uid;
        this.resultCode = resultCode;
    }

    public String getUid() {
        return uid;
    }

    public int getResultCode() {
        return resultCode;
    }
}
