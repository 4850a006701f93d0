// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the colour look-up-table filter.
package com.tencent.aekit.api.standard.filter;

public class AEFilterGallery {
    private String lutPath;
    private float adjust;

    public void apply() {
    }

    public void updateLut(String lutPath) {
        this.lutPath = lutPath;
    }

    public void setAdjustParam(float adjust) {
        this.adjust = adjust;
    }

    public void clear() {
    }
}
