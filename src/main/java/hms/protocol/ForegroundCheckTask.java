/*
 * Runs as the delayed check after an activity pause and asks the connection manager to reconnect
 * when NetStatReporter reports the app foreground and AppState is enabled.
 */
package hms.protocol;

import com.tencent.qalsdk.util.g;

final class ForegroundCheckTask implements Runnable {
    /**
     * The detector argument is not stored, so each task carries no state.
     */
    ForegroundCheckTask(ForegroundDetector foregroundDetector) {
    }

    @Override
    public final void run() {
        g.d("Foreground", 4, "onActivityPaused " + NetStatReporter.isForeground());
        if (NetStatReporter.isForeground() && AppState.getInstance().enabled) {
            ConnectionManager.getInstance().reconnect();
        }
    }
}
