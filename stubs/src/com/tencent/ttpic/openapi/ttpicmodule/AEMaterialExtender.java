// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the render extension handed to the material parser.
package com.tencent.ttpic.openapi.ttpicmodule;

public class AEMaterialExtender {
    private static final Object RENDER_EXTENSION = new Object();

    public static Object getRenderExtension() {
        return RENDER_EXTENSION;
    }
}
