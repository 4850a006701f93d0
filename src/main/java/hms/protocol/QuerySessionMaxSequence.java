/*
 * Holds the session id and its highest sequence from the session max-sequence query; both may be
 * null, as when no row matched. Equality and hash cover both values.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** Result of SessionDBQueries.querySessionMaxSequence. */
public interface QuerySessionMaxSequence {
    @Nullable String getSid();
    @Nullable Long getMaxSeqSid();

    final class Impl implements QuerySessionMaxSequence {
        private final String sid;
        /**
         * Boxed so that a missing maximum is null rather than 0.
         */
        private final Long maxSeqSid;

        public Impl(String sid, Long maxSeqSid) {
            this.sid = sid;
            this.maxSeqSid = maxSeqSid;
        }

        @Override
        public String getSid() {
            return sid;
        }

        @Override
        public Long getMaxSeqSid() {
            return maxSeqSid;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Impl)) return false;
            Impl that = (Impl) other;
            // Each side matches when both are null or equals holds.
            return (sid == null ? that.sid == null : sid.equals(that.sid))
                && (maxSeqSid == null ? that.maxSeqSid == null : maxSeqSid.equals(that.maxSeqSid));
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + (sid == null ? 0 : sid.hashCode());
            // With sid null and maxSeqSid 3: 31 * 0 + 0 = 0, then 31 * 0 + 3 = 3.
            result = 31 * result + (maxSeqSid == null ? 0 : maxSeqSid.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "QuerySessionMaxSequence.Impl(" + "sid=" + sid + ", " + "max_seq_sid=" + maxSeqSid + ")";
        }
    }
}
