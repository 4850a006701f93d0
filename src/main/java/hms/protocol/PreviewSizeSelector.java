/*
 * Defines the preview size selection call, given an activity, supported sizes and a target ratio.
 */
package hms.protocol;

import android.app.Activity;
import android.hardware.Camera;

import java.util.List;

public interface PreviewSizeSelector {
    Camera.Size getOptimalPreviewSize(Activity activity, List<Camera.Size> candidates, float targetRatio);
}
