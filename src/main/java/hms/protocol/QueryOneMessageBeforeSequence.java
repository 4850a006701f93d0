/*
 * Holds the sequence that the one-message-before-sequence query found, or null when none was
 * found. Equality and hash follow that single value.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** Result of MessageDBQueries.queryOneMessageBeforeSequence. */
public interface QueryOneMessageBeforeSequence {
    @Nullable Long getSequence();

    final class Impl implements QueryOneMessageBeforeSequence {
        private final Long sequence;

        public Impl(Long sequence) {
            this.sequence = sequence;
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
            // Null equals only null; otherwise the two Long values are compared.
            return (sequence == null ? that.sequence == null : sequence.equals(that.sequence));
        }

        @Override
        public int hashCode() {
            int result = 0;
            // A null sequence hashes to 0; otherwise Long.hashCode of the value, so equal results
            // hash alike.
            result = 31 * result + (sequence == null ? 0 : sequence.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "QueryOneMessageBeforeSequence.Impl(" + "sequence=" + sequence + ")";
        }
    }
}
