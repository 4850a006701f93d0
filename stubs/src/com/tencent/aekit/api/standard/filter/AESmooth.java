// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// skin smoothing.
package com.tencent.aekit.api.standard.filter;

import com.tencent.ttpic.openapi.PTFaceAttr;

public class AESmooth {
    private int level;

    public void apply() {
    }

    public void setSharpenSize(int width, int height) {
    }

    public void setFaceAttr(PTFaceAttr faceAttr) {
    }

    public void setSmoothLevel(int level) {
        this.level = level;
    }

    public void clear() {
    }
}
