// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the person segmentation of a frame.
package com.tencent.ttpic.openapi;

public class PTSegAttr {
}
