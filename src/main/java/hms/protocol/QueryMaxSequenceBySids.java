/*
 * Pairs a session id with the highest sequence the max-sequence-by-sids query found for it, one
 * instance per row. Equality and hash cover both values.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** Result of SessionDBQueries.queryMaxSequenceBySids. */
public interface QueryMaxSequenceBySids {
    String getSid();
    long getMaxSequence();

    final class Impl implements QueryMaxSequenceBySids {
        private final String sid;
        private final long maxSequence;

        public Impl(String sid, long maxSequence) {
            this.sid = sid;
            this.maxSequence = maxSequence;
        }

        @Override
        public String getSid() {
            return sid;
        }

        @Override
        public long getMaxSequence() {
            return maxSequence;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Impl)) return false;
            Impl that = (Impl) other;
            // Sids match when both are null or String.equals says so; the sequences must be the
            // same number.
            return (sid == null ? that.sid == null : sid.equals(that.sid))
                && maxSequence == that.maxSequence;
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + (sid == null ? 0 : sid.hashCode());
            // For a null sid and maxSequence 7: the sid step gives 0, then 31 * 0 +
            // Long.hashCode(7) = 7.
            result = 31 * result + Long.hashCode(maxSequence);
            return result;
        }

        @Override
        public String toString() {
            return "QueryMaxSequenceBySids.Impl(" + "sid=" + sid + ", " + "max_sequence=" + maxSequence + ")";
        }
    }
}
