package com.tencent.melonteam.push.huawei.android.hms.agent.common;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread: at once when called there, else posted to it. */
public enum ThreadUtil {
    INST;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public void excuteInMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }
}
