package com.tencent.melonteam.util.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The application that Global hands out: debug mode and the activity on top.
 */
public class BaseApplication extends Application {

    /** The preferences that keep debug mode from one start to the next. */
    private static final String DEBUG_PREFS = "debug_mode";

    private boolean mDebugMode;

    private WeakReference<Activity> mTopActivity = new WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        mDebugMode = getSharedPreferences(DEBUG_PREFS, MODE_PRIVATE).getBoolean(DEBUG_PREFS, false);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (mTopActivity.get() == activity) {
                    mTopActivity.clear();
                }
            }
        });
    }

    public boolean isDebugMode() {
        return mDebugMode;
    }

    /** Kept for the next starts too: a debug code that turns it on opens the debug menu then. */
    public void setDebugMode(boolean debugMode) {
        mDebugMode = debugMode;
        getSharedPreferences(DEBUG_PREFS, MODE_PRIVATE).edit().putBoolean(DEBUG_PREFS, debugMode).apply();
    }

    public Activity getTopActivity() {
        return mTopActivity.get();
    }
}
