/*
 * Keeps a foreground flag from the lifecycle's ON_START and ON_STOP events once registered as an
 * observer, and passes each change to HeartBeatManager. isForegroundAndNotLocked combines that
 * flag with the keyguard's state from the stored context.
 */
package com.tencent.videocall.application;

import android.app.KeyguardManager;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import com.tencent.videocall.business.heartbeat.HeartBeatManager;

/**
 * Follows the app's process lifecycle: foreground while any activity is started. The heartbeat
 * follows the same state.
 */
public class AppInterfaceImpl implements VideoCallAppInterface, LifecycleObserver {

    private final Context mContext;

    /**
     * volatile, so a read on any thread sees the value of the latest lifecycle event.
     */
    private volatile boolean mForeground;

    public AppInterfaceImpl(Context context) {
        mContext = context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        mForeground = true;
        // The heartbeat is switched only after the flag is set, so it sees isForeground already
        // true.
        HeartBeatManager.getInstance().setForeground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        mForeground = false;
        HeartBeatManager.getInstance().setBackground();
    }

    @Override
    public boolean isForeground() {
        return mForeground;
    }

    public boolean isScreenUnlocked() {
        KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing KeyguardManager counts as unlocked.
        return keyguardManager == null || !keyguardManager.isKeyguardLocked();
    }

    public boolean isForegroundAndNotLocked() {
        // True only while the app is started and no keyguard is showing.
        return isForeground() && isScreenUnlocked();
    }
}
