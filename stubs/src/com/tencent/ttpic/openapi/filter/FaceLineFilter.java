// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the debug overlay that draws the face points.
package com.tencent.ttpic.openapi.filter;

import android.graphics.PointF;

import com.tencent.filter.BaseFilter;

import java.util.List;

public class FaceLineFilter extends BaseFilter {
    private List<List<PointF>> points;

    public FaceLineFilter() {
        super(BaseFilter.getFragmentShader(0));
    }

    public void updateVideoSize(int width, int height, double scale) {
    }

    public void updatePoints(List<List<PointF>> points, int index) {
        this.points = points;
    }

    public void render(int texture, int width, int height) {
    }
}
