// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the SDK's optional features; each keeps the licence it was given and is marked started.
package com.tencent.ttpic.openapi.manager;

public class FeatureManager {
    public enum Features {
        FACE_KIT,
        ANIMOJI,
        FILAMENT;

        private String licenseName;
        private String licenseFile;
        private boolean started;

        public void setLicense(String name, String file) {
            licenseName = name;
            licenseFile = file;
        }

        public boolean init() {
            started = true;
            return started;
        }
    }
}
