package hms.protocol;

/** How removing one member from a group went: 0 is success, any other code says why not. */
public final class DeleteMemberResult {
    private final String uid;
    private final int resultCode;

    DeleteMemberResult(String uid, int resultCode) {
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
