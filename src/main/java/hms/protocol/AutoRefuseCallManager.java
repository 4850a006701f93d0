package hms.protocol;

import android.os.SystemClock;

/**
 * Counts the stranger calls the user refuses in a row. Once REFUSE_THRESHOLD is reached the
 * called screen offers to refuse further stranger calls; if the user agrees, incoming stranger
 * calls are refused automatically for REFUSE_PERIOD_MS.
 */
public class AutoRefuseCallManager {
    public static final int REFUSE_THRESHOLD = 3;
    public static final long REFUSE_PERIOD_MS = 30 * 60 * 1000L;

    private static final AutoRefuseCallManager INSTANCE = new AutoRefuseCallManager();

    private int refuseCount;
    private long refusingUntil;

    public static AutoRefuseCallManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns true when this refusal reaches the threshold.
     */
    public synchronized boolean recordRefuse() {
        refuseCount++;
        return refuseCount >= REFUSE_THRESHOLD;
    }

    /**
     * True when one more refusal reaches the threshold.
     */
    public synchronized boolean isRefuseTriggered() {
        return refuseCount >= REFUSE_THRESHOLD - 1;
    }

    public synchronized void resetRefuse() {
        refuseCount = 0;
    }

    public synchronized void startRefusing() {
        refuseCount = 0;
        refusingUntil = SystemClock.elapsedRealtime() + REFUSE_PERIOD_MS;
    }

    public synchronized boolean isRefusing() {
        return SystemClock.elapsedRealtime() < refusingUntil;
    }
}
