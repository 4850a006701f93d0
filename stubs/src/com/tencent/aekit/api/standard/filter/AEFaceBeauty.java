// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// face beauty: skin tone, eyes, teeth and the lips colour table.
package com.tencent.aekit.api.standard.filter;

import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.ttpic.openapi.config.BeautyRealConfig;

import java.util.EnumMap;
import java.util.Map;

public class AEFaceBeauty {
    private final Map<BeautyRealConfig.TYPE, Integer> levels = new EnumMap<>(BeautyRealConfig.TYPE.class);
    private String lipsLut;
    private int lipsLutAlpha;

    public void apply() {
    }

    public void setVideoSize(int width, int height, double scale) {
    }

    public void setFaceAttr(PTFaceAttr faceAttr) {
    }

    public void setFaceBeautyLevel(BeautyRealConfig.TYPE type, int level) {
        levels.put(type, level);
    }

    public void setLipsLut(String path) {
        lipsLut = path;
    }

    public void setLipsLutAlpha(int alpha) {
        lipsLutAlpha = alpha;
    }

    public void clear() {
    }
}
