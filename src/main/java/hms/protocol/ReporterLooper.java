/*
 * Lazily starts one background HandlerThread and shares its Looper. The volatile field and the
 * second null check inside the lock make concurrent first calls create a single thread.
 */
package hms.protocol;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * 公用Looper<br>
 */
public class ReporterLooper {
    private static volatile Looper looper = null;

    public static Looper getLooper() {
        if (null == looper) {
            synchronized (ReporterLooper.class) {
                if (null == looper) {
                    HandlerThread thread = new HandlerThread("EventReporter");
                    thread.start();
                    looper = thread.getLooper();
                }
            }
        }
        return looper;
    }
}
