// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the results of one frame's detection, by detector name: the faces the detector found.
package hms.protocol;

import com.tencent.ttpic.openapi.PTFaceAttr;

import java.util.HashMap;
import java.util.Map;

public class DetectorRegistry {
    private final Map<String, Object> results = new HashMap<>();
    private PTFaceAttr faceAttr;

    public Object getFaceAttr() {
        return faceAttr;
    }

    public void setFaceAttr(PTFaceAttr faceAttr) {
        this.faceAttr = faceAttr;
    }

    public Object getResult(String name) {
        return results.get(name);
    }

    public Object getDetector(String name) {
        return null;
    }
}
