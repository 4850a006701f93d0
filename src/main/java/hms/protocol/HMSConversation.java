/*
 * Wraps one sessionDB row together with values worked out by the caller: the unread count, the
 * reminder sequences, the last message, the business buffer and an extension. Getters for row
 * columns read through to the row on each call. Type, friend type and the destroy flag are turned
 * into an enum, an int and a boolean with defaults for unknown or null values. The other values
 * are kept exactly as passed to the constructor.
 */
package hms.protocol;

import java.util.List;

/** A session as the messaging core hands it to the app, with its unread count and last message. */
public final class HMSConversation {
    /** The kind of a session; the value is sessionDB.type. */
    public enum SessionType {
        C2C(1L),
        GROUP(2L),
        CHAT_ROOM(3L);

        private final long value;

        SessionType(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }

        /**
         * Scans the three constants in turn; a value that matches none, such as 0 or 4, falls
         * through to CHAT_ROOM, so the result is never null.
         */
        public static SessionType fromValue(long value) {
            for (SessionType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return CHAT_ROOM;
        }
    }

    /**
     * The row is kept by reference, so getters report whatever the row object holds when they are
     * called.
     */
    private final SessionDB row;
    private final long unreadCount;
    /**
     * Stored and returned without a copy, so callers share the list that the constructor received.
     */
    private final List<Long> unreadRemindMessages;
    private final HMSMessage lastMessage;
    private final Object businessBuffer;
    private final Object extension;

    HMSConversation(SessionDB row, long unreadCount, List<Long> unreadRemindMessages, HMSMessage lastMessage,
                    Object businessBuffer, Object extension) {
        this.row = row;
        this.unreadCount = unreadCount;
        this.unreadRemindMessages = unreadRemindMessages;
        this.lastMessage = lastMessage;
        this.businessBuffer = businessBuffer;
        this.extension = extension;
    }

    public String getSid() {
        return row.getSid();
    }

    public SessionType getType() {
        // Derived on each call, so a stored type of 5 reports CHAT_ROOM.
        return SessionType.fromValue(row.getType());
    }

    public String getName() {
        return row.getName();
    }

    public String getAvatarUrl() {
        return row.getAvatarUrl();
    }

    public long getCreateTimestamp() {
        return row.getCreateTimestamp();
    }

    /** The other party of a C2C session. */
    public String getToUid() {
        return row.getToUid();
    }

    public String getOwnerUid() {
        return row.getOwnerUid();
    }

    public int getFriendType() {
        // A null friend_type column reads as 0.
        return row.getFriendType() == null ? 0 : row.getFriendType().intValue();
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    /** Sequences of the unread messages that remind this user (or everyone). */
    public List<Long> getUnreadRemindMessages() {
        return unreadRemindMessages;
    }

    public Object getBusinessBuffer() {
        return businessBuffer;
    }

    public boolean isDestroy() {
        // A null is_destroy counts as not destroyed; only a stored true gives true.
        return Boolean.TRUE.equals(row.getIsDestroy());
    }

    public HMSRemindType getRemindType() {
        return HMSRemindType.fromValue(row.getMessageAlertType());
    }

    public HMSMessage getLastMessage() {
        return lastMessage;
    }

    public Object getExtension() {
        return extension;
    }

    public long getMaxSequence() {
        return row.getMaxSequence();
    }

    public long getLatestMessageTimestamp() {
        return row.getLatestMessageTimestamp();
    }

    @Override
    public String toString() {
        // A null last message prints as "null", for example HMSConversation(s1 C2C unread 3 last
        // null).
        return "HMSConversation(" + row.getSid() + " " + getType() + " unread " + unreadCount + " last " + lastMessage + ")";
    }
}
