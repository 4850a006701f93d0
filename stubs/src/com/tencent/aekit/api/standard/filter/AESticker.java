// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// a sticker material drawn on the faces.
package com.tencent.aekit.api.standard.filter;

import com.tencent.filter.BaseFilter;
import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.ttpic.openapi.PTSegAttr;
import com.tencent.ttpic.openapi.model.VideoMaterial;

import hms.protocol.DetectorRegistry;

public class AESticker {
    public enum STICKER_TYPE {
        NORMAL_STICKER,
        SEGMENT_STICKER
    }

    private final VideoMaterial material;
    private final BaseFilter beforeTransFilter = new BaseFilter(BaseFilter.getFragmentShader(0));
    private final BaseFilter afterTransFilter = new BaseFilter(BaseFilter.getFragmentShader(0));
    private int alpha = 100;

    public AESticker(VideoMaterial material, Object faceDetector) {
        this.material = material;
    }

    public boolean checkStickerType(STICKER_TYPE type) {
        return type == STICKER_TYPE.NORMAL_STICKER;
    }

    public VideoMaterial getVideoMateral() {
        return material;
    }

    public void apply() {
        beforeTransFilter.apply();
        afterTransFilter.apply();
    }

    public void setAIAttr(DetectorRegistry registry) {
    }

    public void updateVideoSize(int width, int height, double scale) {
    }

    public void setFaceAttr(PTFaceAttr faceAttr) {
    }

    public void setSegAttr(PTSegAttr segAttr) {
    }

    public BaseFilter getBeforeTransFilter() {
        return beforeTransFilter;
    }

    public BaseFilter getAfterTransFilter() {
        return afterTransFilter;
    }

    public void updateCosAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void clear() {
        beforeTransFilter.ClearGLSL();
        afterTransFilter.ClearGLSL();
    }
}
