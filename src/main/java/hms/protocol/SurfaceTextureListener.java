/*
 * Callback that receives a newly created SurfaceTexture.
 */
package hms.protocol;

import android.graphics.SurfaceTexture;

/**
 * SurfaceTexture创建回调
 */
public interface SurfaceTextureListener {
  void onTextureReady(SurfaceTexture surfaceTexture);
}
