// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the faces found in a frame; each is a face seen straight on (no points are located).
package com.tencent.ttpic.openapi;

import android.graphics.PointF;

import com.tencent.filter.Frame;

import java.util.ArrayList;
import java.util.List;

public class PTFaceAttr {
    private final List<List<PointF>> facePoints = new ArrayList<>();
    private final List<float[]> faceAngles = new ArrayList<>();
    private double faceDetectScale = 1;
    private Frame origFrame;

    public PTFaceAttr(int faces) {
        for (int i = 0; i < faces; i++) {
            facePoints.add(new ArrayList<>());
            faceAngles.add(new float[3]);
        }
    }

    public int getFaceCount() {
        return facePoints.size();
    }

    public double getFaceDetectScale() {
        return faceDetectScale;
    }

    public List<List<PointF>> getAllFacePoints() {
        return facePoints;
    }

    public Frame getOrigFrame() {
        return origFrame;
    }

    public List<float[]> getAllFaceAngles() {
        return faceAngles;
    }
}
