// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the name of the segmentation detector.
package com.tencent.ttpic.openapi.ttpicmodule;

public class PTSegmenter {
    public static final String TAG = "PTSegmenter";
}
