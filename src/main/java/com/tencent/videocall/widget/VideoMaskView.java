package com.tencent.videocall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The shade over a video window; the small window is dimmed less than the big one. It tells
 * which of the window's camera and microphone are off.
 */
public class VideoMaskView extends View {

    private static final int BIG_WINDOW_MASK = 0x33000000;
    private static final int SMALL_WINDOW_MASK = 0x14000000;

    private boolean cameraOpen = true;
    private boolean micOpen = true;

    public VideoMaskView(Context context) {
        this(context, null);
    }

    public VideoMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBigWindow(true);
    }

    public void setBigWindow(boolean bigWindow) {
        setBackgroundColor(bigWindow ? BIG_WINDOW_MASK : SMALL_WINDOW_MASK);
    }

    public void onCameraStateChanged(String userId, boolean open) {
        cameraOpen = open;
        describeState();
    }

    public void onMicStateChanged(String userId, boolean open) {
        micOpen = open;
        describeState();
    }

    /**
     * Back to camera and microphone on, with the shade hidden.
     */
    public void reset() {
        cameraOpen = true;
        micOpen = true;
        describeState();
        setVisibility(GONE);
    }

    private void describeState() {
        setContentDescription((cameraOpen ? "" : "camera off ") + (micOpen ? "" : "mic off"));
    }
}
