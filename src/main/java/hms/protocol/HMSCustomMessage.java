/*
 * Holds a non-control message of an app-defined type, with its payload, extension, remind uids and
 * sender passed in by the caller, and the type read from the row. Sender pairs a uid with an Info
 * built from the nickname and avatar url strings.
 */
package hms.protocol;

import java.util.List;

/** A message of the app's own kind: its type, payload, extension and the uids it reminds. */
public class HMSCustomMessage extends HMSMessage {
    /** Who sent a message, as far as the core knows them. */
    public static final class Sender {
        private final String uid;
        private final Info info;

        /**
         * Info is created here, so getInfo never returns null, even when both the nickname and the
         * avatar url are null.
         */
        Sender(String uid, String nickName, String avatarUrl) {
            this.uid = uid;
            this.info = new Info(nickName, avatarUrl);
        }

        public String getUid() {
            return uid;
        }

        public Info getInfo() {
            return info;
        }
    }

    public static final class Info {
        private final String nickName;
        private final String avatarUrl;

        Info(String nickName, String avatarUrl) {
            this.nickName = nickName;
            this.avatarUrl = avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }

    private final int type;
    private final Object payload;
    private final Object extension;
    private final List<String> remindUidList;
    private final Sender sender;

    HMSCustomMessage(MessageDB row, HMSMessageIndex locator, String myUid, Object payload, Object extension,
                     List<String> reminds, Sender sender) {
        super(row, locator, myUid);
        // Read from the row once at construction; a null type column becomes 0.
        this.type = row.getType() == null ? 0 : row.getType().intValue();
        this.payload = payload;
        this.extension = extension;
        // Kept as given and returned without a copy.
        this.remindUidList = reminds;
        this.sender = sender;
    }

    public int getType() {
        return type;
    }

    public Object getPayload() {
        return payload;
    }

    public Object getExtension() {
        return extension;
    }

    public List<String> getRemindUidList() {
        return remindUidList;
    }

    public Sender getSender() {
        return sender;
    }

    /**
     * Always false here, while HMSControlMessage returns true; callers use this to tell the two
     * kinds apart.
     */
    @Override
    public boolean isControlMessage() {
        return false;
    }
}
