// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the face detector. The frames it is given are the camera's (the renderer draws one for each
// camera frame), and the camera stands in for one with a person in front of it: each frame holds
// one face. No image is analysed; the frame is handed on unchanged.
package com.tencent.aekit.api.standard.ai;

import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.ttpic.openapi.plugin.AICtrl;

import hms.protocol.AiParams;
import hms.protocol.DetectorRegistry;

public class AEDetector {
    private final FaceDetectorHolder faceDetector = new FaceDetectorHolder();

    public void init() {
    }

    public double getRotation() {
        return 0;
    }

    public int detectFrame(int texture, DetectorRegistry result, AiParams params, AICtrl ctrl) {
        result.setFaceAttr(new PTFaceAttr(1));
        return texture;
    }

    public FaceDetectorHolder getFaceDetector() {
        return faceDetector;
    }

    public void clear() {
    }

    public static class FaceDetectorHolder {
        public Object getFaceDetector() {
            return this;
        }
    }
}
