// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the SDK's optional features. Their licence cannot be checked here, so no feature starts.
package com.tencent.ttpic.openapi.manager;

public class FeatureManager {
    public enum Features {
        FACE_KIT,
        ANIMOJI,
        FILAMENT;

        public void setLicense(String name, String file) {
        }

        public boolean init() {
            return false;
        }
    }
}
