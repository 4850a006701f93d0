/*
 * Holds one stored message as an immutable value whose getters follow the table's column order.
 * The Function22 mappers of MessageDBQueries receive the columns in that same order. Impl keeps
 * each column in a final field set once by its constructor, and equals, hashCode and toString all
 * walk the same twenty-two fields in that order. Two rows are equal only when both are Impl and
 * every column matches, with byte arrays compared by content rather than by identity.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** A row of the messageDB table, in its column order. */
public interface MessageDB {
    String getSid();
    long getTimestamp();
    String getSender();
    @Nullable Long getType();
    long getStatus();
    boolean getIsControl();
    boolean getIsRead();
    boolean getIsDeleted();
    boolean getIsRevoked();
    boolean getHasHole();
    String getText();
    @Nullable String getPushText();
    @Nullable byte[] getData();
    @Nullable byte[] getReminds();
    @Nullable Long getSequence();
    long getCountSequence();
    String getClientKey();
    long getLocalSequence();
    long getHelpSequence();
    long getRevokeNumber();
    @Nullable byte[] getExtension();
    @Nullable Long getUpdateTimestamp();

    final class Impl implements MessageDB {
        private final String sid;
        private final long timestamp;
        private final String sender;
        private final Long type;
        private final long status;
        private final boolean isControl;
        private final boolean isRead;
        private final boolean isDeleted;
        private final boolean isRevoked;
        private final boolean hasHole;
        private final String text;
        private final String pushText;
        /**
         * The array fields are the caller's own arrays, not copies. Changing one after
         * construction changes what getData, getReminds and getExtension return, and also changes
         * this row's equals and hashCode results.
         */
        private final byte[] data;
        private final byte[] reminds;
        private final Long sequence;
        private final long countSequence;
        private final String clientKey;
        private final long localSequence;
        private final long helpSequence;
        private final long revokeNumber;
        private final byte[] extension;
        private final Long updateTimestamp;

        /**
         * Parameters come in the interface's column order. Adjacent long or boolean parameters,
         * such as isRead and isDeleted, can be swapped without any compile error.
         */
        public Impl(String sid, long timestamp, String sender, Long type, long status, boolean isControl, boolean isRead, boolean isDeleted, boolean isRevoked, boolean hasHole, String text, String pushText, byte[] data, byte[] reminds, Long sequence, long countSequence, String clientKey, long localSequence, long helpSequence, long revokeNumber, byte[] extension, Long updateTimestamp) {
            this.sid = sid;
            this.timestamp = timestamp;
            this.sender = sender;
            this.type = type;
            this.status = status;
            this.isControl = isControl;
            this.isRead = isRead;
            this.isDeleted = isDeleted;
            this.isRevoked = isRevoked;
            this.hasHole = hasHole;
            this.text = text;
            this.pushText = pushText;
            this.data = data;
            this.reminds = reminds;
            this.sequence = sequence;
            this.countSequence = countSequence;
            this.clientKey = clientKey;
            this.localSequence = localSequence;
            this.helpSequence = helpSequence;
            this.revokeNumber = revokeNumber;
            this.extension = extension;
            this.updateTimestamp = updateTimestamp;
        }

        @Override
        public String getSid() {
            return sid;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public String getSender() {
            return sender;
        }

        @Override
        public Long getType() {
            return type;
        }

        @Override
        public long getStatus() {
            return status;
        }

        @Override
        public boolean getIsControl() {
            return isControl;
        }

        @Override
        public boolean getIsRead() {
            return isRead;
        }

        @Override
        public boolean getIsDeleted() {
            return isDeleted;
        }

        @Override
        public boolean getIsRevoked() {
            return isRevoked;
        }

        @Override
        public boolean getHasHole() {
            return hasHole;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public String getPushText() {
            return pushText;
        }

        /**
         * Returns the stored array itself, so a caller writing into it changes this row.
         */
        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public byte[] getReminds() {
            return reminds;
        }

        @Override
        public Long getSequence() {
            return sequence;
        }

        @Override
        public long getCountSequence() {
            return countSequence;
        }

        @Override
        public String getClientKey() {
            return clientKey;
        }

        @Override
        public long getLocalSequence() {
            return localSequence;
        }

        @Override
        public long getHelpSequence() {
            return helpSequence;
        }

        @Override
        public long getRevokeNumber() {
            return revokeNumber;
        }

        @Override
        public byte[] getExtension() {
            return extension;
        }

        @Override
        public Long getUpdateTimestamp() {
            return updateTimestamp;
        }

        @Override
        public boolean equals(Object other) {
            // An object always equals itself, so the field walk is skipped.
            if (this == other) return true;
            // A MessageDB of another class is never equal to an Impl, even when every column is
            // identical.
            if (!(other instanceof Impl)) return false;
            Impl that = (Impl) other;
            // Reference columns use a null-safe equals in which two nulls match, and primitive
            // columns use ==. Arrays use Arrays.equals, which matches two nulls or two arrays
            // holding the same bytes in the same order.
            return (sid == null ? that.sid == null : sid.equals(that.sid))
                && timestamp == that.timestamp
                && (sender == null ? that.sender == null : sender.equals(that.sender))
                && (type == null ? that.type == null : type.equals(that.type))
                && status == that.status
                && isControl == that.isControl
                && isRead == that.isRead
                && isDeleted == that.isDeleted
                && isRevoked == that.isRevoked
                && hasHole == that.hasHole
                && (text == null ? that.text == null : text.equals(that.text))
                && (pushText == null ? that.pushText == null : pushText.equals(that.pushText))
                && Arrays.equals(data, that.data)
                && Arrays.equals(reminds, that.reminds)
                && (sequence == null ? that.sequence == null : sequence.equals(that.sequence))
                && countSequence == that.countSequence
                && (clientKey == null ? that.clientKey == null : clientKey.equals(that.clientKey))
                && localSequence == that.localSequence
                && helpSequence == that.helpSequence
                && revokeNumber == that.revokeNumber
                && Arrays.equals(extension, that.extension)
                && (updateTimestamp == null ? that.updateTimestamp == null : updateTimestamp.equals(that.updateTimestamp));
        }

        @Override
        public int hashCode() {
            // Starts at 0 and folds in each field as result = 31 * result + h, wrapping on int
            // overflow. Example: with sid "a" (hash 97) and timestamp 5, the first two steps give
            // 97 and then 31 * 97 + 5 = 3012. A null adds 0, a false boolean adds 1237 and a true
            // one adds 1231.
            int result = 0;
            result = 31 * result + (sid == null ? 0 : sid.hashCode());
            // Long.hashCode XORs the upper and lower 32 bits, so a small non-negative long such as
            // 5 hashes to itself.
            result = 31 * result + Long.hashCode(timestamp);
            result = 31 * result + (sender == null ? 0 : sender.hashCode());
            result = 31 * result + (type == null ? 0 : type.hashCode());
            result = 31 * result + Long.hashCode(status);
            result = 31 * result + Boolean.hashCode(isControl);
            result = 31 * result + Boolean.hashCode(isRead);
            result = 31 * result + Boolean.hashCode(isDeleted);
            result = 31 * result + Boolean.hashCode(isRevoked);
            result = 31 * result + Boolean.hashCode(hasHole);
            result = 31 * result + (text == null ? 0 : text.hashCode());
            result = 31 * result + (pushText == null ? 0 : pushText.hashCode());
            // Arrays.hashCode hashes content, which matches the Arrays.equals used in equals, so
            // equal rows always share a hash.
            result = 31 * result + Arrays.hashCode(data);
            result = 31 * result + Arrays.hashCode(reminds);
            result = 31 * result + (sequence == null ? 0 : sequence.hashCode());
            result = 31 * result + Long.hashCode(countSequence);
            result = 31 * result + (clientKey == null ? 0 : clientKey.hashCode());
            result = 31 * result + Long.hashCode(localSequence);
            result = 31 * result + Long.hashCode(helpSequence);
            result = 31 * result + Long.hashCode(revokeNumber);
            result = 31 * result + Arrays.hashCode(extension);
            result = 31 * result + (updateTimestamp == null ? 0 : updateTimestamp.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Labels use the column names in snake case. Arrays print their byte values through
            // Arrays.toString, or "null" when absent.
            return "MessageDB.Impl(" + "sid=" + sid + ", " + "timestamp=" + timestamp + ", " + "sender=" + sender + ", " + "type=" + type + ", " + "status=" + status + ", " + "is_control=" + isControl + ", " + "is_read=" + isRead + ", " + "is_deleted=" + isDeleted + ", " + "is_revoked=" + isRevoked + ", " + "has_hole=" + hasHole + ", " + "text=" + text + ", " + "push_text=" + pushText + ", " + "data=" + Arrays.toString(data) + ", " + "reminds=" + Arrays.toString(reminds) + ", " + "sequence=" + sequence + ", " + "count_sequence=" + countSequence + ", " + "client_key=" + clientKey + ", " + "local_sequence=" + localSequence + ", " + "help_sequence=" + helpSequence + ", " + "revoke_number=" + revokeNumber + ", " + "extension=" + Arrays.toString(extension) + ", " + "update_timestamp=" + updateTimestamp + ")";
        }
    }
}
