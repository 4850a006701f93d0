// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the detection parameters of a frame.
package hms.protocol;

import java.util.HashMap;
import java.util.Map;

public class AiParams {
    private final Map<String, Object> params = new HashMap<>();
    public int width;
    public int height;
    public int rotation;

    public void setModuleParam(String module, String key, float value) {
        params.put(module + "." + key, value);
    }

    public void setFrameInfo(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
