/*
 * An immutable row with four long columns: local sequence, help sequence, sequence and timestamp.
 * Callers read it through the interface, while the nested Impl fixes each value once in its
 * constructor. Impl adds value equality, a matching hash and a readable string, so equal rows
 * behave alike in sets and maps.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** A row of the message_table_for_session_write_log table. */
public interface Message_table_for_session_write_log {
    long getLocalSequence();
    long getHelpSequence();
    long getSequence();
    long getTimestamp();

    final class Impl implements Message_table_for_session_write_log {
        private final long localSequence;
        private final long helpSequence;
        private final long sequence;
        private final long timestamp;

        public Impl(long localSequence, long helpSequence, long sequence, long timestamp) {
            this.localSequence = localSequence;
            this.helpSequence = helpSequence;
            this.sequence = sequence;
            this.timestamp = timestamp;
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
        public long getSequence() {
            return sequence;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Impl)) return false;
            Impl that = (Impl) other;
            // Rows are equal only when all four columns match, and only another Impl qualifies,
            // because of the instanceof check.
            return localSequence == that.localSequence
                && helpSequence == that.helpSequence
                && sequence == that.sequence
                && timestamp == that.timestamp;
        }

        @Override
        public int hashCode() {
            // Folds the columns in the order equals compares them, multiplying by 31 each time, so
            // equal rows always hash alike.
            int result = 0;
            result = 31 * result + Long.hashCode(localSequence);
            result = 31 * result + Long.hashCode(helpSequence);
            result = 31 * result + Long.hashCode(sequence);
            result = 31 * result + Long.hashCode(timestamp);
            return result;
        }

        @Override
        public String toString() {
            // The printed names use the table's snake_case column names, not the Java field names.
            return "Message_table_for_session_write_log.Impl(" + "local_sequence=" + localSequence + ", " + "help_sequence=" + helpSequence + ", " + "sequence=" + sequence + ", " + "timestamp=" + timestamp + ")";
        }
    }
}
