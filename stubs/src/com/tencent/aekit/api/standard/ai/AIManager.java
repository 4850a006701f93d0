// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the detectors installed for the app.
package com.tencent.aekit.api.standard.ai;

import java.util.HashSet;
import java.util.Set;

public class AIManager {
    private static final Set<Class<?>> DETECTORS = new HashSet<>();

    public static void installDetector(Class<?> detector) {
        DETECTORS.add(detector);
    }
}
