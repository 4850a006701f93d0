/*
 * Names the two preview cameras; opposite gives the camera to switch to.
 */
package com.tencent.videocall.ttpic.camera;

/**
 * Which camera the preview uses.
 */
public enum CameraFacing {
    FRONT_CAMERA,
    BACK_CAMERA;

    public static CameraFacing opposite(CameraFacing facing) {
        return facing == FRONT_CAMERA ? BACK_CAMERA : FRONT_CAMERA;
    }
}
