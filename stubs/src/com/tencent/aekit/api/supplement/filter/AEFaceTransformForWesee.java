// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// face shape transforms (thin face, big eyes, chin ...).
package com.tencent.aekit.api.supplement.filter;

import android.graphics.PointF;

import com.tencent.ttpic.openapi.config.BeautyRealConfig;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class AEFaceTransformForWesee {
    private final Map<BeautyRealConfig.TYPE, Integer> levels = new EnumMap<>(BeautyRealConfig.TYPE.class);

    public void apply() {
    }

    public void setFaceStatus(List<List<PointF>> points, List<float[]> angles, float scale, int rotation) {
    }

    public void setFaceTransformLevel(BeautyRealConfig.TYPE type, int level) {
        levels.put(type, level);
    }

    public void clear() {
    }
}
