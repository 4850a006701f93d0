/*
 * Carries one row of the local-reminds query: three read or visibility sequence numbers and an
 * optional byte array. Instances are immutable in their fields and compare by value, including the
 * array's contents.
 */
package hms.protocol;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/** Result of SessionDBQueries.queryLocalReminds. */
public interface QueryLocalReminds {
    long getLocalReadSequence();
    long getReadMaxSequence();
    long getVisibleSequence();
    @Nullable byte[] getLocalReminds();

    final class Impl implements QueryLocalReminds {
        private final long localReadSequence;
        private final long readMaxSequence;
        private final long visibleSequence;
        /**
         * The constructor keeps the array it is given, not a copy, and getLocalReminds returns
         * that same array, so a change to its bytes changes equals and hashCode.
         */
        private final byte[] localReminds;

        public Impl(long localReadSequence, long readMaxSequence, long visibleSequence, byte[] localReminds) {
            this.localReadSequence = localReadSequence;
            this.readMaxSequence = readMaxSequence;
            this.visibleSequence = visibleSequence;
            this.localReminds = localReminds;
        }

        @Override
        public long getLocalReadSequence() {
            return localReadSequence;
        }

        @Override
        public long getReadMaxSequence() {
            return readMaxSequence;
        }

        @Override
        public long getVisibleSequence() {
            return visibleSequence;
        }

        @Override
        public byte[] getLocalReminds() {
            return localReminds;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Impl)) return false;
            Impl that = (Impl) other;
            // Arrays.equals compares the bytes, and treats two null arrays as equal.
            return localReadSequence == that.localReadSequence
                && readMaxSequence == that.readMaxSequence
                && visibleSequence == that.visibleSequence
                && Arrays.equals(localReminds, that.localReminds);
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Each field folds in as result = 31 * result + hash; with all three sequences 0 and a
            // null array every step yields 0, so the hash is 0.
            result = 31 * result + Long.hashCode(localReadSequence);
            result = 31 * result + Long.hashCode(readMaxSequence);
            result = 31 * result + Long.hashCode(visibleSequence);
            result = 31 * result + Arrays.hashCode(localReminds);
            return result;
        }

        @Override
        public String toString() {
            // Arrays.toString prints the bytes, or "null" for a missing array.
            return "QueryLocalReminds.Impl(" + "local_read_sequence=" + localReadSequence + ", " + "read_max_sequence=" + readMaxSequence + ", " + "visible_sequence=" + visibleSequence + ", " + "local_reminds=" + Arrays.toString(localReminds) + ")";
        }
    }
}
