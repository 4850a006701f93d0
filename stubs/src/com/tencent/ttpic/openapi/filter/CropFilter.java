// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// crops a texture to a centred rectangle.
package com.tencent.ttpic.openapi.filter;

import com.tencent.filter.BaseFilter;

public class CropFilter extends BaseFilter {
    private int cropWidth;
    private int cropHeight;

    public CropFilter() {
        super(BaseFilter.getFragmentShader(0));
    }

    public void updateCorpRect(int cropWidth, int cropHeight, int width, int height) {
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
    }
}
