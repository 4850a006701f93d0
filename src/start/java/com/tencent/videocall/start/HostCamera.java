package com.tencent.videocall.start;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.ref.WeakReference;

/**
 * The host's camera: Robolectric's camera never streams, where a device's sends frames to its
 * preview texture as long as it previews. This one sends a frame every 100 ms of the app's clock,
 * from startPreview until stopPreview or release (the texture's frame listener hears of each).
 * Registered for every run in robolectric.properties.
 */
@Implements(Camera.class)
public class HostCamera extends ShadowCamera {
    private static final long FRAME_MS = 100;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private SurfaceTexture previewTexture;

    @Implementation
    protected void setPreviewTexture(SurfaceTexture texture) {
        previewTexture = texture;
    }

    @Override
    @Implementation
    protected void startPreview() {
        super.startPreview();
        main.removeCallbacks(frame);
        main.postDelayed(frame, FRAME_MS);
    }

    @Override
    @Implementation
    protected void stopPreview() {
        super.stopPreview();
        main.removeCallbacks(frame);
    }

    @Override
    @Implementation
    protected void release() {
        super.release();
        main.removeCallbacks(frame);
    }

    private void frame() {
        if (previewTexture != null) {
            ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                    ClassParameter.from(WeakReference.class, new WeakReference<>(previewTexture)));
        }
        main.postDelayed(frame, FRAME_MS);
    }
}
