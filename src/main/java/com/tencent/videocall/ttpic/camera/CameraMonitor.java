package com.tencent.videocall.ttpic.camera;

/**
 * Receives the preview frame rate the renderer measures and keeps it for the next preview size
 * choice.
 */
public class CameraMonitor {
    private static final CameraMonitor INSTANCE = new CameraMonitor();

    public static CameraMonitor getInstance() {
        return INSTANCE;
    }

    public void reportFps(float fps) {
        CameraSettings.getInstance().saveFps(fps);
    }
}
