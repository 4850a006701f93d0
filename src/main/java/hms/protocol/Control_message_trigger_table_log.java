/*
 * Defines a row with two string columns, sid and clientKey, and an immutable implementation whose
 * equality, hash and text form come only from those two values, either of which may be null.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** A row of the control_message_trigger_table_log table. */
public interface Control_message_trigger_table_log {
    String getSid();
    String getClientKey();

    final class Impl implements Control_message_trigger_table_log {
        private final String sid;
        private final String clientKey;

        public Impl(String sid, String clientKey) {
            this.sid = sid;
            this.clientKey = clientKey;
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
            // Two nulls count as equal, so Impl(null, "k") equals another Impl(null, "k").
            return (sid == null ? that.sid == null : sid.equals(that.sid))
                && (clientKey == null ? that.clientKey == null : clientKey.equals(that.clientKey));
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Null columns hash as 0, so equal rows hash alike: with a null sid the result starts
            // at 0, then becomes 31 * 0 + clientKey's hash.
            result = 31 * result + (sid == null ? 0 : sid.hashCode());
            result = 31 * result + (clientKey == null ? 0 : clientKey.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Control_message_trigger_table_log.Impl(" + "sid=" + sid + ", " + "client_key=" + clientKey + ")";
        }
    }
}
