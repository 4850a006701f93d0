/*
 * Persists the last chosen preview size and the last measured frame rate in a private
 * SharedPreferences file. The size is also mirrored in public fields for the running process. Each
 * getter reads the file again and returns 0 when nothing was saved. setPreviewSize updates the
 * fields and the file together, and saveFps can be called only from within this package.
 */
package com.tencent.videocall.ttpic.camera;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.melonteam.util.app.Global;

/**
 * What the camera did last time: the preview size chosen and the frame rates measured, kept in
 * preferences so the next preview size choice can take them into account.
 */
public class CameraSettings {
    private static final String PREFS = "camera_settings";
    private static final String KEY_FPS = "last_fps";
    private static final String KEY_TRTC_FPS = "last_trtc_fps";
    private static final String KEY_SHORT_SIDE = "last_preview_short_side";
    private static final String KEY_LONG_SIDE = "last_preview_long_side";

    private static final CameraSettings INSTANCE = new CameraSettings();

    public boolean previewSizeSet;
    public int previewShortSide;
    public int previewLongSide;

    public static CameraSettings getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // Looked up from the application context on every call, so the instance holds no
        // preferences reference of its own.
        return Global.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public float getLastFps() {
        return prefs().getFloat(KEY_FPS, 0f);
    }

    public float getLastTrtcFps() {
        return prefs().getFloat(KEY_TRTC_FPS, 0f);
    }

    public int getLastPreviewShortSide() {
        return prefs().getInt(KEY_SHORT_SIDE, 0);
    }

    public int getLastPreviewLongSide() {
        return prefs().getInt(KEY_LONG_SIDE, 0);
    }

    public void setPreviewSize(int shortSide, int longSide) {
        previewSizeSet = true;
        previewShortSide = shortSide;
        previewLongSide = longSide;
        // apply updates the in-memory preferences at once and writes to disk later, so a read
        // right after this sees the new size.
        prefs().edit().putInt(KEY_SHORT_SIDE, shortSide).putInt(KEY_LONG_SIDE, longSide).apply();
    }

    void saveFps(float fps) {
        prefs().edit().putFloat(KEY_FPS, fps).apply();
    }
}
