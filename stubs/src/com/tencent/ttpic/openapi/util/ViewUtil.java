// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// draws a texture into the view.
package com.tencent.ttpic.openapi.util;

public class ViewUtil {
    public void init() {
    }

    public void show(int texture, int width, int height, int viewWidth, int viewHeight) {
    }

    public void clear() {
    }
}
