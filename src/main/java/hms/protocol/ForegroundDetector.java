/*
 * Tracks activity lifecycle on the main thread so that a reconnect check runs only after the app
 * stays paused with no resume. Each pause replaces the pending ForegroundCheckTask and posts it
 * with a delay, and a resume inside that window cancels it. Only onActivityPaused and
 * onActivityResumed act; the other callbacks are empty.
 */
package hms.protocol;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class ForegroundDetector implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = ForegroundDetector.class.getSimpleName();
    /**
     * Single detector shared by the whole process; set by the first register call.
     */
    private static ForegroundDetector instance;
    /**
     * Posting on the main looper runs the check on the same thread that delivers the lifecycle
     * callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingCheck;

    private ForegroundDetector() {
    }

    /**
     * The context must be an Application, or the cast throws; later calls do nothing once an
     * instance exists.
     */
    public static void register(Context context) {
        if (instance == null) {
            instance = new ForegroundDetector();
            ((Application) context).registerActivityLifecycleCallbacks(instance);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Moving from activity A to B pauses A and then resumes B within the window, so the check
        // for A's pause is dropped.
        if (this.pendingCheck != null) {
            this.handler.removeCallbacks(this.pendingCheck);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the latest pause keeps a queued check, so rapid pauses restart the delay instead of
        // stacking checks.
        if (this.pendingCheck != null) {
            this.handler.removeCallbacks(this.pendingCheck);
        }
        // Checks the foreground state once no activity has resumed for two seconds
        this.pendingCheck = new ForegroundCheckTask(this);
        this.handler.postDelayed(this.pendingCheck, 2000);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
