// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// a material unpacked on disk: its folder and the files it names.
package com.tencent.ttpic.openapi.model;

import java.util.ArrayList;
import java.util.List;

public class VideoMaterial {
    private final String dataPath;
    private final String lipsLutPath;
    private final List<String> dependencies;

    public VideoMaterial(String dataPath, String lipsLutPath, List<String> dependencies) {
        this.dataPath = dataPath;
        this.lipsLutPath = lipsLutPath;
        this.dependencies = dependencies == null ? new ArrayList<String>() : dependencies;
    }

    public String getDataPath() {
        return dataPath;
    }

    public String getLipsLutPath() {
        return lipsLutPath;
    }

    public List<String> getDependencies() {
        return dependencies;
    }
}
