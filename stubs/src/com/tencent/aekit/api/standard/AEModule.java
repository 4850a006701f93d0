// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// starting and stopping the SDK.
package com.tencent.aekit.api.standard;

import android.content.Context;

public class AEModule {
    public static boolean initialize(Context context, AEModuleConfig moduleConfig) {
        return true;
    }

    public static void clear() {
    }
}
