// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the SDK's start options.
package com.tencent.aekit.api.standard;

public class AEModuleConfig {
    public final boolean strictMode;
    public final boolean debug;

    private AEModuleConfig(Builder builder) {
        strictMode = builder.strictMode;
        debug = builder.debug;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean strictMode;
        private boolean debug;

        public Builder setEnableStrcitMode(boolean strictMode) {
            this.strictMode = strictMode;
            return this;
        }

        public Builder setEnableDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AEModuleConfig build() {
            return new AEModuleConfig(this);
        }
    }
}
