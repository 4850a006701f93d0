package hms.protocol;

import android.graphics.PointF;

import java.util.List;

/**
 * Decides whether a detected face is good enough for the avatar video: turned towards the camera
 * and wholly inside the frame it was found in.
 */
public class FaceUtils {

    /** The most a face may be turned, in degrees, on each of its three angles. */
    private static final float MAX_ANGLE = 30f;

    /**
     * @param angles the face's pitch, yaw and roll in radians
     * @param points the face's outline points, in the detector's scaled-down coordinates
     * @param width  the original frame's width
     * @param height the original frame's height
     * @param scale  how far the detector scaled the frame down; points divided by it are in frame pixels
     */
    public static boolean isFaceValid(float[] angles, List<PointF> points, int width, int height, double scale) {
        if (angles != null) {
            for (float angle : angles) {
                if (Math.abs(Math.toDegrees(angle)) > MAX_ANGLE) {
                    return false;
                }
            }
        }
        if (points == null || points.isEmpty() || scale <= 0) {
            return false;
        }
        for (PointF point : points) {
            double x = point.x / scale;
            double y = point.y / scale;
            if (x < 0 || y < 0 || x > width || y > height) {
                return false;
            }
        }
        return true;
    }
}
