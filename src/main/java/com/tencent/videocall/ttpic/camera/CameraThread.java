package com.tencent.videocall.ttpic.camera;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The one background thread that opens, starts and stops the camera, so those calls never block
 * the UI and never run at the same time.
 */
public class CameraThread {
    private static volatile CameraThread instance;

    private final Handler handler;

    private CameraThread() {
        HandlerThread thread = new HandlerThread("CameraThread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static CameraThread getInstance() {
        if (instance == null) {
            synchronized (CameraThread.class) {
                if (instance == null) {
                    instance = new CameraThread();
                }
            }
        }
        return instance;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
