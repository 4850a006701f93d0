// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// face beauty: skin tone, eyes, teeth and the lips colour table.
package com.tencent.aekit.api.standard.filter;

import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.ttpic.openapi.config.BeautyRealConfig;

public class AEFaceBeauty {
    public void apply() {
    }

    public void setVideoSize(int width, int height, double scale) {
    }

    public void setFaceAttr(PTFaceAttr faceAttr) {
    }

    public void setFaceBeautyLevel(BeautyRealConfig.TYPE type, int level) {
    }

    public void setLipsLut(String path) {
    }

    public void setLipsLutAlpha(int alpha) {
    }

    public void clear() {
    }
}
