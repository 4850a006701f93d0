/*
 * Carries one row of the message-index query: the session id, the local and help sequence numbers,
 * and a sequence that may be null. The row is immutable and compares field by field, treating null
 * sequences and null sids as equal to each other.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** Result of MessageDBQueries.queryMessageIndex. */
public interface QueryMessageIndex {
    String getSid();
    long getLocalSequence();
    long getHelpSequence();
    @Nullable Long getSequence();

    final class Impl implements QueryMessageIndex {
        private final String sid;
        private final long localSequence;
        private final long helpSequence;
        /**
         * Boxed so a row without a sequence can be told apart from one whose sequence is 0.
         */
        private final Long sequence;

        public Impl(String sid, long localSequence, long helpSequence, Long sequence) {
            this.sid = sid;
            this.localSequence = localSequence;
            this.helpSequence = helpSequence;
            this.sequence = sequence;
        }

        @Override
        public String getSid() {
            return sid;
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
        public Long getSequence() {
            return sequence;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Impl)) return false;
            Impl that = (Impl) other;
            // The primitive sequences compare with ==; the nullable sid and sequence compare null
            // to null, and otherwise through equals.
            return (sid == null ? that.sid == null : sid.equals(that.sid))
                && localSequence == that.localSequence
                && helpSequence == that.helpSequence
                && (sequence == null ? that.sequence == null : sequence.equals(that.sequence));
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Folds the fields in declared order with the factor 31; a null sid or sequence adds
            // 0, so two rows equal under equals always hash alike.
            result = 31 * result + (sid == null ? 0 : sid.hashCode());
            result = 31 * result + Long.hashCode(localSequence);
            result = 31 * result + Long.hashCode(helpSequence);
            result = 31 * result + (sequence == null ? 0 : sequence.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Field names are printed in snake_case, not as the Java fields are named.
            return "QueryMessageIndex.Impl(" + "sid=" + sid + ", " + "local_sequence=" + localSequence + ", " + "help_sequence=" + helpSequence + ", " + "sequence=" + sequence + ")";
        }
    }
}
