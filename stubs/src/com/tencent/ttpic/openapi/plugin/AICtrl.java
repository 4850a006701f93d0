// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// which detection modules run on the next frame.
package com.tencent.ttpic.openapi.plugin;

import java.util.HashMap;
import java.util.Map;

public class AICtrl {
    private final Map<String, Boolean> modules = new HashMap<>();

    public void switchModule(String module, boolean on) {
        modules.put(module, on);
    }
}
