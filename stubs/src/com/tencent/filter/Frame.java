// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the frame a face was detected in; d and e are its width and height in pixels.
package com.tencent.filter;

public class Frame {
    public int d;
    public int e;
}
