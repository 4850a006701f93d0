/*
 * An immutable row of two long sequence columns and a string sid, read through the interface and
 * stored by the nested Impl. Impl supplies value equality, a consistent hash and a string form.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** A row of the message_table_write_log table. */
public interface Message_table_write_log {
    long getLocalSequence();
    long getHelpSequence();
    String getSid();

    final class Impl implements Message_table_write_log {
        private final long localSequence;
        private final long helpSequence;
        private final String sid;

        public Impl(long localSequence, long helpSequence, String sid) {
            this.localSequence = localSequence;
            this.helpSequence = helpSequence;
            this.sid = sid;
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
        public String getSid() {
            return sid;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Impl)) return false;
            Impl that = (Impl) other;
            // sid may be null: two null sids count as equal, and a null sid never equals a
            // non-null one, so no method is ever called on a null reference.
            return localSequence == that.localSequence
                && helpSequence == that.helpSequence
                && (sid == null ? that.sid == null : sid.equals(that.sid));
        }

        @Override
        public int hashCode() {
            // Uses the same field order as equals, and a null sid adds 0. For example, both longs
            // 0 with a null sid gives a hash of 0.
            int result = 0;
            result = 31 * result + Long.hashCode(localSequence);
            result = 31 * result + Long.hashCode(helpSequence);
            result = 31 * result + (sid == null ? 0 : sid.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // A null sid prints as "sid=null" through string concatenation.
            return "Message_table_write_log.Impl(" + "local_sequence=" + localSequence + ", " + "help_sequence=" + helpSequence + ", " + "sid=" + sid + ")";
        }
    }
}
