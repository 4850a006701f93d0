/*
 * Carries the three session columns the unread-count query reads: a deleted flag, the local read
 * sequence and the latest message time. All three are primitives, so none can be null and equality
 * is a plain == on each.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** Result of SessionDBQueries.querySessionLocalColumnsForUnreadCount. */
public interface QuerySessionLocalColumnsForUnreadCount {
    boolean getIsDeleted();
    long getLocalReadSequence();
    long getLatestMessageTimestamp();

    final class Impl implements QuerySessionLocalColumnsForUnreadCount {
        /**
         * Read back through getIsDeleted, the "get" prefix kept for a boolean.
         */
        private final boolean isDeleted;
        private final long localReadSequence;
        private final long latestMessageTimestamp;

        public Impl(boolean isDeleted, long localReadSequence, long latestMessageTimestamp) {
            this.isDeleted = isDeleted;
            this.localReadSequence = localReadSequence;
            this.latestMessageTimestamp = latestMessageTimestamp;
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
        public long getLatestMessageTimestamp() {
            return latestMessageTimestamp;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Impl)) return false;
            Impl that = (Impl) other;
            // All three fields must match; no null handling is needed since none are boxed.
            return isDeleted == that.isDeleted
                && localReadSequence == that.localReadSequence
                && latestMessageTimestamp == that.latestMessageTimestamp;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // With isDeleted false and both longs 0: 31 * 0 + 1237 = 1237, then 31 * 1237 + 0 =
            // 38347, then 31 * 38347 + 0 = 1188757.
            result = 31 * result + Boolean.hashCode(isDeleted);
            result = 31 * result + Long.hashCode(localReadSequence);
            result = 31 * result + Long.hashCode(latestMessageTimestamp);
            return result;
        }

        @Override
        public String toString() {
            // Field names are printed in snake_case.
            return "QuerySessionLocalColumnsForUnreadCount.Impl(" + "is_deleted=" + isDeleted + ", " + "local_read_sequence=" + localReadSequence + ", " + "latest_message_timestamp=" + latestMessageTimestamp + ")";
        }
    }
}
