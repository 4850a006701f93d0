package com.tencent.videocall.ttpic.camera;

import android.app.Activity;
import android.graphics.Point;
import android.hardware.Camera;

/**
 * Screen size and the value types of the preview size choice.
 */
public class CameraUtil {

    /**
     * Fills point with the full screen size in pixels and returns it.
     */
    public static Point getScreenSize(Activity activity, Point point) {
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        return point;
    }

    /**
     * A supported preview size with its place in the camera's list.
     */
    public static class IndexedSize {
        public final int index;
        public final Camera.Size size;

        public IndexedSize(int index, Camera.Size size) {
            this.index = index;
            this.size = size;
        }
    }

    /**
     * The range of preview sizes, in short and long side pixels, that a device class accepts.
     */
    public static class SizeRange {
        public final int minShortSide;
        public final int maxShortSide;
        public final int minLongSide;
        public final int maxLongSide;

        public SizeRange(int minShortSide, int maxShortSide, int minLongSide, int maxLongSide) {
            this.minShortSide = minShortSide;
            this.maxShortSide = maxShortSide;
            this.minLongSide = minLongSide;
            this.maxLongSide = maxLongSide;
        }
    }
}
