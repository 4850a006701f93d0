package com.tencent.videocall.ttpic.camera;

import android.app.Activity;
import android.hardware.Camera;

import java.util.List;

import hms.protocol.CandidateFilterStrict;
import hms.protocol.DefaultCandidateFilter;

/**
 * Camera ids, the preview size and the preview frame rate range.
 */
public class CameraUtils {
    /**
     * The highest preview frame rate asked of the camera, 30 fps.
     */
    private static final int MAX_PREVIEW_FPS = 30 * 1000;

    public static int getFrontCameraId() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public static int getBackCameraId() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /**
     * The first camera facing that way, else camera 0.
     */
    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The strict choice first; when it finds nothing, the size closest to the target ratio.
     */
    public static Camera.Size getOptimalPreviewSize(Activity activity, List<Camera.Size> sizes, float targetRatio) {
        Camera.Size size = new CandidateFilterStrict().getOptimalPreviewSize(activity, sizes, targetRatio);
        if (size == null) {
            size = new DefaultCandidateFilter().getOptimalPreviewSize(activity, sizes, targetRatio);
        }
        return size;
    }

    /**
     * The supported range with the highest maximum up to MAX_PREVIEW_FPS, or null when the camera
     * lists none.
     */
    public static int[] getPreviewFpsRange(Camera.Parameters parameters) {
        List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
        int[] best = null;
        if (ranges != null) {
            for (int[] range : ranges) {
                int max = range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
                if (max <= MAX_PREVIEW_FPS
                        && (best == null || max > best[Camera.Parameters.PREVIEW_FPS_MAX_INDEX])) {
                    best = range;
                }
            }
        }
        return best;
    }
}
