/*
 * Holds the one nullable timestamp that the latest-message-timestamp query yields. Its equality
 * and hash follow that value, so two results holding the same time compare equal.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** Result of SessionDBQueries.queryLatestMessageTimestamp. */
public interface QueryLatestMessageTimestamp {
    @Nullable Long getLastMessageTime();

    final class Impl implements QueryLatestMessageTimestamp {
        private final Long lastMessageTime;

        public Impl(Long lastMessageTime) {
            this.lastMessageTime = lastMessageTime;
        }

        @Override
        public Long getLastMessageTime() {
            return lastMessageTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Impl)) return false;
            Impl that = (Impl) other;
            // Null equals only null; otherwise Long.equals compares the numbers, not the boxes.
            return (lastMessageTime == null ? that.lastMessageTime == null : lastMessageTime.equals(that.lastMessageTime));
        }

        @Override
        public int hashCode() {
            int result = 0;
            // A null time hashes to 0; otherwise the Long's own hash is used, so equal values
            // always give equal hashes.
            result = 31 * result + (lastMessageTime == null ? 0 : lastMessageTime.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "QueryLatestMessageTimestamp.Impl(" + "last_message_time=" + lastMessageTime + ")";
        }
    }
}
