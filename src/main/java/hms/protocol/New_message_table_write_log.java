/*
 * An immutable row of a long local sequence and two strings, sid and client key, read via the
 * interface and held by Impl. Impl gives null-tolerant equality, a hash consistent with it and a
 * string form.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** A row of the new_message_table_write_log table. */
public interface New_message_table_write_log {
    long getLocalSequence();
    String getSid();
    String getClientKey();

    final class Impl implements New_message_table_write_log {
        private final long localSequence;
        private final String sid;
        private final String clientKey;

        public Impl(long localSequence, String sid, String clientKey) {
            this.localSequence = localSequence;
            this.sid = sid;
            this.clientKey = clientKey;
        }

        @Override
        public long getLocalSequence() {
            return localSequence;
        }

        @Override
        public String getSid() {
            return sid;
        }

        @Override
        public String getClientKey() {
            return clientKey;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Impl)) return false;
            Impl that = (Impl) other;
            // Equal only to another Impl with the same local sequence, where sid and clientKey are
            // each equal or both null.
            return localSequence == that.localSequence
                && (sid == null ? that.sid == null : sid.equals(that.sid))
                && (clientKey == null ? that.clientKey == null : clientKey.equals(that.clientKey));
        }

        @Override
        public int hashCode() {
            // Accumulates in column order with multiplier 31, and null strings add 0. For example,
            // local sequence 1 with both strings null gives 1, then 31, then 961.
            int result = 0;
            result = 31 * result + Long.hashCode(localSequence);
            result = 31 * result + (sid == null ? 0 : sid.hashCode());
            result = 31 * result + (clientKey == null ? 0 : clientKey.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // The printed names are the table's snake_case column names.
            return "New_message_table_write_log.Impl(" + "local_sequence=" + localSequence + ", " + "sid=" + sid + ", " + "client_key=" + clientKey + ")";
        }
    }
}
