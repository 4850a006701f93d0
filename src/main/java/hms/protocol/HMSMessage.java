package hms.protocol;

/**
 * A message as the messaging core hands it to the app: where it is (its locator), who sent it,
 * when, its state and its text. The subclasses add the custom payload or the control element.
 */
public abstract class HMSMessage {
    private final String sid;
    private final String sender;
    private final long timestamp;
    private final long updateTimestamp;
    private final HMSMessageStatus status;
    private final HMSMessageIndex locator;
    private final String text;
    private final boolean mine;
    private final boolean revoked;

    HMSMessage(MessageDB row, HMSMessageIndex locator, String myUid) {
        this.sid = row.getSid();
        this.sender = row.getSender();
        this.timestamp = row.getTimestamp();
        this.updateTimestamp = row.getUpdateTimestamp() == null ? 0L : row.getUpdateTimestamp();
        this.status = HMSMessageStatus.values()[(int) row.getStatus()];
        this.locator = locator;
        this.text = row.getText();
        this.mine = row.getSender().equals(myUid);
        this.revoked = row.getIsRevoked();
    }

    public String getSid() {
        return sid;
    }

    public String getSenderUid() {
        return sender;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public HMSMessageStatus getStatus() {
        return status;
    }

    public HMSMessageIndex getLocator() {
        return locator;
    }

    public String getClientKey() {
        return locator.getClientKey();
    }

    public String getText() {
        return text;
    }

    public boolean isMine() {
        return mine;
    }

    public boolean isReverted() {
        return revoked;
    }

    /** True for control messages (joins, exits, role changes ...), false for the app's own. */
    public abstract boolean isControlMessage();

    /** A message that no list shows as a session's last message: a control the app cannot show. */
    public boolean isHidden() {
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + locator.toSimpleString() + " from " + sender + " status " + status
                + (revoked ? " revoked" : "") + ")";
    }
}
