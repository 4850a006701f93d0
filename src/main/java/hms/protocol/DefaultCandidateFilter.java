package hms.protocol;

import android.app.Activity;
import android.hardware.Camera;

import java.util.List;

/**
 * The last resort preview size choice: the supported size whose short to long side ratio is
 * closest to the target, the larger one on a tie; null for an empty list.
 */
public class DefaultCandidateFilter implements PreviewSizeSelector {
    @Override
    public Camera.Size getOptimalPreviewSize(Activity activity, List<Camera.Size> candidates, float targetRatio) {
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        if (candidates == null) {
            return null;
        }
        for (Camera.Size size : candidates) {
            double ratio = (double) Math.min(size.width, size.height) / Math.max(size.width, size.height);
            double diff = Math.abs(ratio - targetRatio);
            if (best == null || diff < bestDiff
                    || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }
}
