// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the face detector; it finds no faces and hands the frame on unchanged.
package com.tencent.aekit.api.standard.ai;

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
