/*
 * Processor that does nothing: its lifecycle methods and setters are empty, renderFrame returns
 * -1, the camera texture id and crop sizes are 0, and the face attributes are null. Callers must
 * handle these values, since nothing is drawn.
 */
package hms.protocol;

import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.videocall.beauty.BeautyItem;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class NoOpFilterProcessor implements VideoFilterProcessor {
    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
    }

    @Override
    public int renderFrame(GL10 gl10) {
        // -1 matches what the AEkit processor returns when it has no detector.
        return -1;
    }

    @Override
    public int getCameraTextureId() {
        // 0, not the -1 that the AEkit processor uses to mean no camera texture yet.
        return 0;
    }

    @Override
    public void release() {
    }

    @Override
    public ImageFrame filterCropFrame(ImageFrame inputFrame) {
        // Returns null rather than the input, unlike the AEkit processor, which passes frames
        // through unchanged.
        return null;
    }

    @Override
    public ImageFrame filterFrame(ImageFrame inputFrame) {
        // Also null, so callers of filterFrame must check the result before using it.
        return null;
    }

    @Override
    public void setBeautyLevel(BeautyItem item) {

    }

    @Override
    public void setSticker(String path, StickerType type) {

    }

    @Override
    public void setFilterAdjust(float adjust) {

    }

    @Override
    public int getCropWidth() {
        return 0;
    }

    @Override
    public int getCropHeight() {
        return 0;
    }

    @Override
    public void setTransformMatrix(float[] matrix) {

    }

    @Override
    public void setSurfaceWidth(int width) {

    }

    @Override
    public void setSurfaceHeight(int height) {

    }

    @Override
    public void clearCropTargets()
    {

    }

    @Override
    public void addCropTarget( CropTarget callback )
    {

    }

    @Override
    public void removeCropTarget( CropTarget callback )
    {

    }


    @Override
    public void toggleFaceLine() {

    }

    @Override
    public void setRenderPaused(boolean paused) {

    }

    @Override
    public PTFaceAttr getFaceAttr()
    {
        return null;
    }

    @Override
    public void setGaussianBlurIfNoFace(boolean enable) {
    }

    @Override
    public void setLutFilter(String lutPath, float adjust)
    {

    }

    @Override
    public void setStickerAlpha(int progress)
    {

    }

}
