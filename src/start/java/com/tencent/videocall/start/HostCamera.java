package com.tencent.videocall.start;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.ref.WeakReference;

/**
 * The host's camera: Robolectric's camera never streams, where a device's sends frames to its
 * preview texture as long as it previews. This one sends a frame every 100 ms of the app's clock,
 * from startPreview until stopPreview or release (the texture's frame listener hears of each),
 * and where the setting "camera.picture" names a picture, that picture in front of it as each
 * frame's preview data (NV21, the preview size) to the preview callback. Registered for every run
 * in robolectric.properties.
 */
@Implements(Camera.class)
public class HostCamera extends ShadowCamera {
    private static final long FRAME_MS = 100;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private SurfaceTexture previewTexture;

    @RealObject
    private Camera camera;

    /** The picture's preview data, and the preview size it was made for. */
    private byte[] data;
    private Camera.Size dataSize;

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
        String picture = System.getProperty("camera.picture");
        if (picture != null) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            if (!size.equals(dataSize)) {
                data = nv21(BitmapFactory.decodeFile(picture), size.width, size.height);
                dataSize = size;
            }
            invokePreviewCallback(data);
        }
        main.postDelayed(frame, FRAME_MS);
    }

    /** The picture as the camera sees it: fit in the middle of a white frame, in NV21. */
    private static byte[] nv21(Bitmap picture, int width, int height) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        float scale = Math.min(width / (float) picture.getWidth(), height / (float) picture.getHeight());
        Canvas canvas = new Canvas(frame);
        canvas.translate((width - picture.getWidth() * scale) / 2, (height - picture.getHeight() * scale) / 2);
        canvas.scale(scale, scale);
        canvas.drawBitmap(picture, 0, 0, null);
        int[] argb = new int[width * height];
        frame.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int r = Color.red(argb[y * width + x]), g = Color.green(argb[y * width + x]), b = Color.blue(argb[y * width + x]);
                nv21[y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (y % 2 == 0 && x % 2 == 0) { // one V, U pair for each 2x2 block
                    nv21[width * height + y / 2 * width + x] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    nv21[width * height + y / 2 * width + x + 1] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return nv21;
    }
}
