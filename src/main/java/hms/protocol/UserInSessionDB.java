/*
 * Holds one row of the table as an immutable set of references, with a getter for each column.
 * Impl compares and hashes by value over all eight columns. It reads the byte array by its
 * contents, so two rows with equal bytes in different arrays count as equal.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** A row of the UserInSessionDB table, in its column order. */
public interface UserInSessionDB {
    String getUid();
    String getSid();
    @Nullable String getRemarks();
    /**
     * Returns the stored array itself, not a copy, so writes into it change this row.
     */
    @Nullable byte[] getBusiSessionBuff();
    @Nullable Long getJoinTimestamp();
    @Nullable Long getUpdateTimestamp();
    @Nullable Long getBanExpireTime();
    @Nullable Long getRole();

    final class Impl implements UserInSessionDB {
        private final String uid;
        private final String sid;
        private final String remarks;
        /**
         * Kept exactly as passed in, with no copy, so a caller who changes the array afterwards
         * also changes this row's equals and hashCode results.
         */
        private final byte[] busiSessionBuff;
        private final Long joinTimestamp;
        private final Long updateTimestamp;
        private final Long banExpireTime;
        private final Long role;

        public Impl(String uid, String sid, String remarks, byte[] busiSessionBuff, Long joinTimestamp, Long updateTimestamp, Long banExpireTime, Long role) {
            this.uid = uid;
            this.sid = sid;
            this.remarks = remarks;
            this.busiSessionBuff = busiSessionBuff;
            this.joinTimestamp = joinTimestamp;
            this.updateTimestamp = updateTimestamp;
            this.banExpireTime = banExpireTime;
            this.role = role;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getSid() {
            return sid;
        }

        @Override
        public String getRemarks() {
            return remarks;
        }

        @Override
        public byte[] getBusiSessionBuff() {
            return busiSessionBuff;
        }

        @Override
        public Long getJoinTimestamp() {
            return joinTimestamp;
        }

        @Override
        public Long getUpdateTimestamp() {
            return updateTimestamp;
        }

        @Override
        public Long getBanExpireTime() {
            return banExpireTime;
        }

        @Override
        public Long getRole() {
            return role;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Only Impl instances can be equal, so another UserInSessionDB implementation holding
            // the same values is not equal to this one.
            if (!(other instanceof Impl)) return false;
            Impl that = (Impl) other;
            // Each column is compared null-safely, so two nulls are equal. The byte array is
            // compared by contents through Arrays.equals, which also treats two null arrays as
            // equal.
            return (uid == null ? that.uid == null : uid.equals(that.uid))
                && (sid == null ? that.sid == null : sid.equals(that.sid))
                && (remarks == null ? that.remarks == null : remarks.equals(that.remarks))
                && Arrays.equals(busiSessionBuff, that.busiSessionBuff)
                && (joinTimestamp == null ? that.joinTimestamp == null : joinTimestamp.equals(that.joinTimestamp))
                && (updateTimestamp == null ? that.updateTimestamp == null : updateTimestamp.equals(that.updateTimestamp))
                && (banExpireTime == null ? that.banExpireTime == null : banExpireTime.equals(that.banExpireTime))
                && (role == null ? that.role == null : role.equals(that.role));
        }

        @Override
        public int hashCode() {
            // Folds each column in as 31 * result + hash, with null counting as 0. For example, a
            // row with every column null gives 0 at every step, because Arrays.hashCode(null) is 0
            // too.
            int result = 0;
            result = 31 * result + (uid == null ? 0 : uid.hashCode());
            result = 31 * result + (sid == null ? 0 : sid.hashCode());
            result = 31 * result + (remarks == null ? 0 : remarks.hashCode());
            // Hashes the array by contents, matching the Arrays.equals test in equals, so equal
            // rows get equal hashes.
            result = 31 * result + Arrays.hashCode(busiSessionBuff);
            result = 31 * result + (joinTimestamp == null ? 0 : joinTimestamp.hashCode());
            result = 31 * result + (updateTimestamp == null ? 0 : updateTimestamp.hashCode());
            result = 31 * result + (banExpireTime == null ? 0 : banExpireTime.hashCode());
            result = 31 * result + (role == null ? 0 : role.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints the byte array through Arrays.toString, for example "[1, 2]", and labels the
            // columns with snake_case names.
            return "UserInSessionDB.Impl(" + "uid=" + uid + ", " + "sid=" + sid + ", " + "remarks=" + remarks + ", " + "busi_session_buff=" + Arrays.toString(busiSessionBuff) + ", " + "join_timestamp=" + joinTimestamp + ", " + "update_timestamp=" + updateTimestamp + ", " + "ban_expire_time=" + banExpireTime + ", " + "role=" + role + ")";
        }
    }
}
