package com.tencent.melonteam.richmedia.videoclipper.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread after a delay; tasks posted under an id can be cancelled
 * together.
 */
public final class UiThreadExecutor {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void runTask(String id, Runnable task, long delay) {
        HANDLER.postAtTime(task, id, android.os.SystemClock.uptimeMillis() + delay);
    }

    public static void cancelAll(String id) {
        HANDLER.removeCallbacksAndMessages(id);
    }
}
