/*
 * SurfaceTexture subclass that only forwards the texture name to its parent.
 */
package com.tencent.melonteam.richmedia.videoclipper.util;

import android.graphics.SurfaceTexture;

public class HJSurfaceTexture extends SurfaceTexture {

    public HJSurfaceTexture(int texName) {
        super(texName);
    }
}
