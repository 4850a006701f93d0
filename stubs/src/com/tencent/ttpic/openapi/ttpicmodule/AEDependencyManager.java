// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the SDK modules a material needs; the modules of this SDK are all loaded.
package com.tencent.ttpic.openapi.ttpicmodule;

import java.util.ArrayList;
import java.util.List;

public class AEDependencyManager {
    private static final AEDependencyManager INSTANCE = new AEDependencyManager();
    private final List<String> notLoaded = new ArrayList<>();

    public static AEDependencyManager getInstance() {
        return INSTANCE;
    }

    public void setMaterialDependencies(List<String> dependencies) {
        notLoaded.clear();
    }

    public int getUnloadedDependenciesCount() {
        return notLoaded.size();
    }

    public List<String> getNotLoadedDependencies() {
        return notLoaded;
    }
}
