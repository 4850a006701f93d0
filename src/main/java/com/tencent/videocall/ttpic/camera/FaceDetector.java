package com.tencent.videocall.ttpic.camera;

import android.graphics.Bitmap;

/**
 * Tells whether a preview frame (NV21) shows a face, with Android's face detector run on the
 * frame's brightness plane, at most one frame at a time.
 */
public class FaceDetector {

    public interface Callback {
        void onFaceDetected(boolean faceDetected);
    }

    private boolean busy;

    public void detect(byte[] nv21, int width, int height, Callback callback) {
        synchronized (this) {
            if (busy) {
                return;
            }
            busy = true;
        }
        try {
            // The detector wants an even width and an RGB_565 bitmap.
            int w = width & ~1;
            int[] pixels = new int[w * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < w; x++) {
                    int luma = nv21[y * width + x] & 0xff;
                    pixels[y * w + x] = 0xff000000 | (luma << 16) | (luma << 8) | luma;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, w, height, Bitmap.Config.RGB_565);
            android.media.FaceDetector.Face[] faces = new android.media.FaceDetector.Face[1];
            int found = new android.media.FaceDetector(w, height, 1).findFaces(bitmap, faces);
            bitmap.recycle();
            callback.onFaceDetected(found > 0);
        } finally {
            synchronized (this) {
                busy = false;
            }
        }
    }
}
