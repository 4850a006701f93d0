package com.tencent.videocall.ttpic.camera;

/**
 * Rendering limits of the camera preview: the lowest frame interval the renderer may draw at, and
 * whether it counts faces.
 */
public class CameraConfig {
    private static final CameraConfig INSTANCE = new CameraConfig();

    /**
     * 15 fps at most, the rate the call's video is encoded at.
     */
    private static final long MIN_FRAME_INTERVAL_MS = 1000 / 15;

    public boolean faceDetectEnabled = true;

    public static CameraConfig getInstance() {
        return INSTANCE;
    }

    public boolean isFrameRateLimited() {
        return true;
    }

    public long getMinFrameInterval() {
        return MIN_FRAME_INTERVAL_MS;
    }
}
