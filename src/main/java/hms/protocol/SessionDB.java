/*
 * Describes one stored session row as read-only values, with the getters in column order: nullable
 * columns come back as boxed types or possibly null arrays, and the rest as primitives that always
 * have a value. Impl is the implementation shown here. It keeps each column exactly as passed to
 * its constructor and returns it unchanged. Its equals, hashCode and toString compare and print
 * the byte-array columns by content, so two rows read separately match when every column matches.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** A row of the sessionDB table, in its column order. */
public interface SessionDB {
    String getSid();
    /**
     * A primitive column like this cannot be null; the caller gets the stored number directly.
     */
    long getType();
    @Nullable String getName();
    @Nullable String getAvatarUrl();
    /**
     * A blob column: the row's own array comes back, not a copy, and it may be null.
     */
    @Nullable byte[] getBusinessBuffer();
    @Nullable String getToUid();
    @Nullable String getOwnerUid();
    long getCreateTimestamp();
    /**
     * A boxed Boolean has three states, null, TRUE and FALSE, and Impl.equals treats null as
     * different from FALSE.
     */
    @Nullable Boolean getIsDestroy();
    long getMemberNumber();
    long getSessionBasicInfoUpdateTimestamp();
    /**
     * The sequence and timestamp columns are plain longs; Impl does not check their range or how
     * they relate to each other.
     */
    long getMaxSequence();
    long getReadMaxSequence();
    long getVisibleSequence();
    /**
     * Boxed like isDestroy; a null friend type and 0L are not equal.
     */
    @Nullable Long getFriendType();
    long getMessageAlertType();
    long getUserRelatedSessionInfoUpdateTimestamp();
    /**
     * Unlike isDestroy, this flag and disableStorage are primitive booleans and always hold true
     * or false.
     */
    boolean getIsDeleted();
    long getLocalReadSequence();
    boolean getDisableStorage();
    @Nullable byte[] getExtensionBusiBuff();
    @Nullable byte[] getDraft();
    long getLatestMessageTimestamp();
    @Nullable byte[] getServerReminds();
    @Nullable byte[] getLocalReminds();

    /**
     * Every field is final and set once, but the five byte arrays are shared with whoever passed
     * them. Writing into one afterwards changes this row's equals, hashCode and toString, and can
     * leave it unreachable as a key in a HashMap or HashSet.
     */
    final class Impl implements SessionDB {
        private final String sid;
        private final long type;
        private final String name;
        private final String avatarUrl;
        private final byte[] businessBuffer;
        private final String toUid;
        private final String ownerUid;
        private final long createTimestamp;
        private final Boolean isDestroy;
        private final long memberNumber;
        private final long sessionBasicInfoUpdateTimestamp;
        private final long maxSequence;
        private final long readMaxSequence;
        private final long visibleSequence;
        private final Long friendType;
        private final long messageAlertType;
        private final long userRelatedSessionInfoUpdateTimestamp;
        private final boolean isDeleted;
        private final long localReadSequence;
        private final boolean disableStorage;
        private final byte[] extensionBusiBuff;
        private final byte[] draft;
        private final long latestMessageTimestamp;
        private final byte[] serverReminds;
        private final byte[] localReminds;

        /**
         * Takes all 25 columns by position in getter order, with no checks or copies; many
         * neighbouring arguments share a type, long after long or byte[] after byte[], so a
         * swapped pair still compiles.
         */
        public Impl(String sid, long type, String name, String avatarUrl, byte[] businessBuffer, String toUid, String ownerUid, long createTimestamp, Boolean isDestroy, long memberNumber, long sessionBasicInfoUpdateTimestamp, long maxSequence, long readMaxSequence, long visibleSequence, Long friendType, long messageAlertType, long userRelatedSessionInfoUpdateTimestamp, boolean isDeleted, long localReadSequence, boolean disableStorage, byte[] extensionBusiBuff, byte[] draft, long latestMessageTimestamp, byte[] serverReminds, byte[] localReminds) {
            this.sid = sid;
            this.type = type;
            this.name = name;
            this.avatarUrl = avatarUrl;
            this.businessBuffer = businessBuffer;
            this.toUid = toUid;
            this.ownerUid = ownerUid;
            this.createTimestamp = createTimestamp;
            this.isDestroy = isDestroy;
            this.memberNumber = memberNumber;
            this.sessionBasicInfoUpdateTimestamp = sessionBasicInfoUpdateTimestamp;
            this.maxSequence = maxSequence;
            this.readMaxSequence = readMaxSequence;
            this.visibleSequence = visibleSequence;
            this.friendType = friendType;
            this.messageAlertType = messageAlertType;
            this.userRelatedSessionInfoUpdateTimestamp = userRelatedSessionInfoUpdateTimestamp;
            this.isDeleted = isDeleted;
            this.localReadSequence = localReadSequence;
            this.disableStorage = disableStorage;
            this.extensionBusiBuff = extensionBusiBuff;
            this.draft = draft;
            this.latestMessageTimestamp = latestMessageTimestamp;
            this.serverReminds = serverReminds;
            this.localReminds = localReminds;
        }

        @Override
        public String getSid() {
            return sid;
        }

        @Override
        public long getType() {
            return type;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatarUrl() {
            return avatarUrl;
        }

        @Override
        public byte[] getBusinessBuffer() {
            return businessBuffer;
        }

        @Override
        public String getToUid() {
            return toUid;
        }

        @Override
        public String getOwnerUid() {
            return ownerUid;
        }

        @Override
        public long getCreateTimestamp() {
            return createTimestamp;
        }

        @Override
        public Boolean getIsDestroy() {
            return isDestroy;
        }

        @Override
        public long getMemberNumber() {
            return memberNumber;
        }

        @Override
        public long getSessionBasicInfoUpdateTimestamp() {
            return sessionBasicInfoUpdateTimestamp;
        }

        @Override
        public long getMaxSequence() {
            return maxSequence;
        }

        @Override
        public long getReadMaxSequence() {
            return readMaxSequence;
        }

        @Override
        public long getVisibleSequence() {
            return visibleSequence;
        }

        @Override
        public Long getFriendType() {
            return friendType;
        }

        @Override
        public long getMessageAlertType() {
            return messageAlertType;
        }

        @Override
        public long getUserRelatedSessionInfoUpdateTimestamp() {
            return userRelatedSessionInfoUpdateTimestamp;
        }

        @Override
        public boolean getIsDeleted() {
            return isDeleted;
        }

        @Override
        public long getLocalReadSequence() {
            return localReadSequence;
        }

        @Override
        public boolean getDisableStorage() {
            return disableStorage;
        }

        /**
         * Returns the stored array itself, like the other blob getters.
         */
        @Override
        public byte[] getExtensionBusiBuff() {
            return extensionBusiBuff;
        }

        @Override
        public byte[] getDraft() {
            return draft;
        }

        @Override
        public long getLatestMessageTimestamp() {
            return latestMessageTimestamp;
        }

        @Override
        public byte[] getServerReminds() {
            return serverReminds;
        }

        @Override
        public byte[] getLocalReminds() {
            return localReminds;
        }

        /**
         * Compares column by column in constructor order and stops at the first mismatch. Strings
         * and boxed values use equals, where null matches only null; primitives use ==; and the
         * byte arrays use Arrays.equals, which checks length and every byte and treats two nulls
         * as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Only another Impl can match: a different SessionDB implementation with the same
            // values returns false, and a null argument fails here.
            if (!(other instanceof Impl)) return false;
            Impl that = (Impl) other;
            return (sid == null ? that.sid == null : sid.equals(that.sid))
                && type == that.type
                && (name == null ? that.name == null : name.equals(that.name))
                && (avatarUrl == null ? that.avatarUrl == null : avatarUrl.equals(that.avatarUrl))
                && Arrays.equals(businessBuffer, that.businessBuffer)
                && (toUid == null ? that.toUid == null : toUid.equals(that.toUid))
                && (ownerUid == null ? that.ownerUid == null : ownerUid.equals(that.ownerUid))
                && createTimestamp == that.createTimestamp
                && (isDestroy == null ? that.isDestroy == null : isDestroy.equals(that.isDestroy))
                && memberNumber == that.memberNumber
                && sessionBasicInfoUpdateTimestamp == that.sessionBasicInfoUpdateTimestamp
                && maxSequence == that.maxSequence
                && readMaxSequence == that.readMaxSequence
                && visibleSequence == that.visibleSequence
                && (friendType == null ? that.friendType == null : friendType.equals(that.friendType))
                && messageAlertType == that.messageAlertType
                && userRelatedSessionInfoUpdateTimestamp == that.userRelatedSessionInfoUpdateTimestamp
                && isDeleted == that.isDeleted
                && localReadSequence == that.localReadSequence
                && disableStorage == that.disableStorage
                && Arrays.equals(extensionBusiBuff, that.extensionBusiBuff)
                && Arrays.equals(draft, that.draft)
                && latestMessageTimestamp == that.latestMessageTimestamp
                && Arrays.equals(serverReminds, that.serverReminds)
                && Arrays.equals(localReminds, that.localReminds);
        }

        @Override
        public int hashCode() {
            // Folds each column in with result = 31 * result + h, in the same order as equals, and
            // int overflow just wraps. For example, sid null gives 0, type 3 then gives 3, and
            // name null then gives 93.
            int result = 0;
            result = 31 * result + (sid == null ? 0 : sid.hashCode());
            // Long.hashCode xors the high and low 32 bits, so a type of -1 hashes to 0, the same
            // as 0.
            result = 31 * result + Long.hashCode(type);
            result = 31 * result + (name == null ? 0 : name.hashCode());
            result = 31 * result + (avatarUrl == null ? 0 : avatarUrl.hashCode());
            // Arrays.hashCode works on content and gives 0 for null, which agrees with
            // Arrays.equals, so equal rows hash alike.
            result = 31 * result + Arrays.hashCode(businessBuffer);
            result = 31 * result + (toUid == null ? 0 : toUid.hashCode());
            result = 31 * result + (ownerUid == null ? 0 : ownerUid.hashCode());
            result = 31 * result + Long.hashCode(createTimestamp);
            result = 31 * result + (isDestroy == null ? 0 : isDestroy.hashCode());
            result = 31 * result + Long.hashCode(memberNumber);
            result = 31 * result + Long.hashCode(sessionBasicInfoUpdateTimestamp);
            result = 31 * result + Long.hashCode(maxSequence);
            result = 31 * result + Long.hashCode(readMaxSequence);
            result = 31 * result + Long.hashCode(visibleSequence);
            result = 31 * result + (friendType == null ? 0 : friendType.hashCode());
            result = 31 * result + Long.hashCode(messageAlertType);
            result = 31 * result + Long.hashCode(userRelatedSessionInfoUpdateTimestamp);
            // Boolean.hashCode is 1231 for true and 1237 for false.
            result = 31 * result + Boolean.hashCode(isDeleted);
            result = 31 * result + Long.hashCode(localReadSequence);
            result = 31 * result + Boolean.hashCode(disableStorage);
            result = 31 * result + Arrays.hashCode(extensionBusiBuff);
            result = 31 * result + Arrays.hashCode(draft);
            result = 31 * result + Long.hashCode(latestMessageTimestamp);
            result = 31 * result + Arrays.hashCode(serverReminds);
            result = 31 * result + Arrays.hashCode(localReminds);
            return result;
        }

        /**
         * Prints column names in snake_case, in column order.
         */
        @Override
        public String toString() {
            // Blobs print through Arrays.toString as signed byte lists such as [1, -2], and a null
            // array prints as null.
            return "SessionDB.Impl(" + "sid=" + sid + ", " + "type=" + type + ", " + "name=" + name + ", " + "avatar_url=" + avatarUrl + ", " + "business_buffer=" + Arrays.toString(businessBuffer) + ", " + "to_uid=" + toUid + ", " + "owner_uid=" + ownerUid + ", " + "create_timestamp=" + createTimestamp + ", " + "is_destroy=" + isDestroy + ", " + "member_number=" + memberNumber + ", " + "session_basic_info_update_timestamp=" + sessionBasicInfoUpdateTimestamp + ", " + "max_sequence=" + maxSequence + ", " + "read_max_sequence=" + readMaxSequence + ", " + "visible_sequence=" + visibleSequence + ", " + "friend_type=" + friendType + ", " + "message_alert_type=" + messageAlertType + ", " + "user_related_session_info_update_timestamp=" + userRelatedSessionInfoUpdateTimestamp + ", " + "is_deleted=" + isDeleted + ", " + "local_read_sequence=" + localReadSequence + ", " + "disable_storage=" + disableStorage + ", " + "extension_busi_buff=" + Arrays.toString(extensionBusiBuff) + ", " + "draft=" + Arrays.toString(draft) + ", " + "latest_message_timestamp=" + latestMessageTimestamp + ", " + "server_reminds=" + Arrays.toString(serverReminds) + ", " + "local_reminds=" + Arrays.toString(localReminds) + ")";
        }
    }
}
