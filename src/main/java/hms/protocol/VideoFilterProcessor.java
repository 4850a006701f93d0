/*
 * Contract for GL-thread video filtering. The AEkit implementation needs onSurfaceCreated, then
 * onSurfaceChanged, before renderFrame, which returns the texture shown; release frees GL
 * resources. The other methods adjust beauty, stickers, LUT, blur and crop targets.
 */
package hms.protocol;

import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.videocall.beauty.BeautyItem;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public interface VideoFilterProcessor {

    /**
     * Called after each rendered frame with a crop at getAspectRatio() (width over height),
     * rendered into that target's own frame along with its size.
     */
    interface CropTarget {
        double getAspectRatio();
        void onCropRendered( int texture, int width, int height );
    }

    void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig);

    void onSurfaceChanged(GL10 gl10, int width, int height);

    int renderFrame(GL10 gl10 );

    int getCameraTextureId();

    void release();

    ImageFrame filterCropFrame( ImageFrame inputFrame );

    ImageFrame filterFrame( ImageFrame inputFrame );

    void setBeautyLevel(BeautyItem item);

    void setSticker(String path, StickerType stickerType);

    void setFilterAdjust(float adjust);

    int getCropWidth();

    int getCropHeight();

    void setTransformMatrix(float[] matrix);

    void setSurfaceWidth( int width );

    void setSurfaceHeight(int height);

    void clearCropTargets();

    void addCropTarget(CropTarget callback);

    void removeCropTarget(CropTarget callback);

    void toggleFaceLine();

    void setRenderPaused(boolean paused);

    PTFaceAttr getFaceAttr();

    void setGaussianBlurIfNoFace(boolean enable);

    void setLutFilter(String lutPath, float adjust);

    void setStickerAlpha(int progress);
}
