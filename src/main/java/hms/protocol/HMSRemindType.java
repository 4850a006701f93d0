package hms.protocol;

/** How a session alerts of new messages; the value is sessionDB.message_alert_type. */
public enum HMSRemindType {
    MessageRemind(0L),
    DoNotDisturb(1L);

    private final long value;

    HMSRemindType(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public static HMSRemindType fromValue(long value) {
        return value == DoNotDisturb.value ? DoNotDisturb : MessageRemind;
    }
}
