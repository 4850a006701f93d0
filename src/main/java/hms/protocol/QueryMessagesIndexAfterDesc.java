/*
 * Carries one row of the after-sequence index query, newest first: a nullable sequence, the local
 * and help sequences, and a flag named hasHole. The row is immutable and compares by all four
 * values.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** Result of MessageDBQueries.queryMessagesIndexAfterDesc. */
public interface QueryMessagesIndexAfterDesc {
    @Nullable Long getSequence();
    long getLocalSequence();
    long getHelpSequence();
    /**
     * A boolean getter named with a "get" prefix, as the other fields are.
     */
    boolean getHasHole();

    final class Impl implements QueryMessagesIndexAfterDesc {
        private final Long sequence;
        private final long localSequence;
        private final long helpSequence;
        private final boolean hasHole;

        public Impl(Long sequence, long localSequence, long helpSequence, boolean hasHole) {
            this.sequence = sequence;
            this.localSequence = localSequence;
            this.helpSequence = helpSequence;
            this.hasHole = hasHole;
        }

        @Override
        public Long getSequence() {
            return sequence;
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
        public boolean getHasHole() {
            return hasHole;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Impl)) return false;
            Impl that = (Impl) other;
            // A null sequence matches only a null sequence; the other three fields compare with
            // ==.
            return (sequence == null ? that.sequence == null : sequence.equals(that.sequence))
                && localSequence == that.localSequence
                && helpSequence == that.helpSequence
                && hasHole == that.hasHole;
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + (sequence == null ? 0 : sequence.hashCode());
            result = 31 * result + Long.hashCode(localSequence);
            result = 31 * result + Long.hashCode(helpSequence);
            // Boolean.hashCode gives 1231 for true and 1237 for false, so with a null sequence and
            // both sequences 0 the hash is 1231 or 1237.
            result = 31 * result + Boolean.hashCode(hasHole);
            return result;
        }

        @Override
        public String toString() {
            // Field names are printed in snake_case.
            return "QueryMessagesIndexAfterDesc.Impl(" + "sequence=" + sequence + ", " + "local_sequence=" + localSequence + ", " + "help_sequence=" + helpSequence + ", " + "has_hole=" + hasHole + ")";
        }
    }
}
