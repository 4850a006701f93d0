// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the SDK's start options.
package com.tencent.aekit.api.standard;

public class AEModuleConfig {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setEnableStrcitMode(boolean strictMode) {
            return this;
        }

        public Builder setEnableDebug(boolean debug) {
            return this;
        }

        public AEModuleConfig build() {
            return new AEModuleConfig();
        }
    }
}
