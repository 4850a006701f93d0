// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// whether 3D (Filament) materials can be drawn; they cannot without the native renderer.
package com.tencent.ttpic.openapi.initializer;

public class FilamentInitializer {
    public static boolean supportFilament() {
        return false;
    }
}
