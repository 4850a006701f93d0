// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// rounds an angle to the nearest of 0, 90, 180 and 270 degrees.
package com.tencent.ttpic.openapi.util;

public class VideoFilterUtil {
    public static int get4DirectionAngle(double angle) {
        int a = (int) Math.round(((angle % 360) + 360) % 360 / 90.0) * 90;
        return a % 360;
    }
}
