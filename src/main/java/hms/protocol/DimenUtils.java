package hms.protocol;

import android.content.res.Resources;

/**
 * dp to pixels on the screen's density.
 */
public class DimenUtils {
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
