/*
 * A session-to-user row of the user_in_session_table_log table: Impl holds both ids as given, and
 * compares, hashes and prints them field by field.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** A row of the user_in_session_table_log table. */
public interface User_in_session_table_log {
    String getSid();
    String getUid();

    final class Impl implements User_in_session_table_log {
        private final String sid;
        private final String uid;

        public Impl(String sid, String uid) {
            this.sid = sid;
            this.uid = uid;
        }

        @Override
        public String getSid() {
            return sid;
        }

        @Override
        public String getUid() {
            return uid;
        }

        /**
         * Equal only to another Impl whose sid and uid both match, with a null field matching only
         * a null field.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Impl)) return false;
            Impl that = (Impl) other;
            return (sid == null ? that.sid == null : sid.equals(that.sid))
                && (uid == null ? that.uid == null : uid.equals(that.uid));
        }

        /**
         * A null field counts as 0: sid null and uid "a" give 31 * 0 + 0 = 0, then 31 * 0 + 97 =
         * 97.
         */
        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + (sid == null ? 0 : sid.hashCode());
            result = 31 * result + (uid == null ? 0 : uid.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "User_in_session_table_log.Impl(" + "sid=" + sid + ", " + "uid=" + uid + ")";
        }
    }
}
