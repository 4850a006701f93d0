/*
 * Carries one row of the message-existence query: a client key, a nullable sequence, a timestamp
 * and a nullable update timestamp. The row is immutable and compares by value, with nulls equal
 * only to nulls.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** Result of MessageDBQueries.queryMessagesExistance. */
public interface QueryMessagesExistance {
    String getClientKey();
    @Nullable Long getSequence();
    long getTimestamp();
    @Nullable Long getUpdateTimestamp();

    final class Impl implements QueryMessagesExistance {
        private final String clientKey;
        /**
         * Boxed, like updateTimestamp, so a missing value can be held as null rather than as 0.
         */
        private final Long sequence;
        private final long timestamp;
        private final Long updateTimestamp;

        public Impl(String clientKey, Long sequence, long timestamp, Long updateTimestamp) {
            this.clientKey = clientKey;
            this.sequence = sequence;
            this.timestamp = timestamp;
            this.updateTimestamp = updateTimestamp;
        }

        @Override
        public String getClientKey() {
            return clientKey;
        }

        @Override
        public Long getSequence() {
            return sequence;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public Long getUpdateTimestamp() {
            return updateTimestamp;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Impl)) return false;
            Impl that = (Impl) other;
            // Each nullable field is equal when both sides are null or equals holds; timestamp
            // compares with ==.
            return (clientKey == null ? that.clientKey == null : clientKey.equals(that.clientKey))
                && (sequence == null ? that.sequence == null : sequence.equals(that.sequence))
                && timestamp == that.timestamp
                && (updateTimestamp == null ? that.updateTimestamp == null : updateTimestamp.equals(that.updateTimestamp));
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Each step is result = 31 * result + hash, with 0 for a null; a row with a null key
            // and sequence, timestamp 0 and null update time hashes to 0.
            result = 31 * result + (clientKey == null ? 0 : clientKey.hashCode());
            result = 31 * result + (sequence == null ? 0 : sequence.hashCode());
            result = 31 * result + Long.hashCode(timestamp);
            result = 31 * result + (updateTimestamp == null ? 0 : updateTimestamp.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Names are printed in snake_case; null fields print as "null".
            return "QueryMessagesExistance.Impl(" + "client_key=" + clientKey + ", " + "sequence=" + sequence + ", " + "timestamp=" + timestamp + ", " + "update_timestamp=" + updateTimestamp + ")";
        }
    }
}
