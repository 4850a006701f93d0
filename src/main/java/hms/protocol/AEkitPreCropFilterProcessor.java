/*
 * Variant of the AEkit processor that filters the full camera frame and crops it afterwards.
 * Detection, filters and crop targets all see the minSide x maxSide frame, and the crop to the
 * view's aspect is used only for display.
 */
package hms.protocol;

import javax.microedition.khronos.opengles.GL10;

public class AEkitPreCropFilterProcessor extends AEkitFilterProcessor {

    @Override
    public int renderFrame(GL10 gl10) {
        int inputTexture;
        int outputTexture;
        int textureWidth;
        int textureHeight;

        if( detector == null ) {
            return -1;
        }

        inputTexture = frameTexture;
        textureWidth = cropWidth;
        textureHeight = cropHeight;

        // camera texture -> T2DTexture
        textureTransform.render(cameraTextureId, inputTexture, minSide, maxSide, minSide, maxSide);

        // Camera frame filters
        if( !MediaConfig.isPreviewMode ) {
            inputTexture = renderAiFrame(inputTexture,minSide, maxSide);
        }
        // Saved before cropping, so the caller gets the full-size filtered frame and not the
        // cropped one.
        outputTexture = inputTexture;

        // Crop targets are cut from the full filtered frame; for example, ratio 1.0 on 720x1280
        // gives 720x720.
        renderCropTargets( inputTexture, minSide, maxSide );

        // crop
        if( Math.abs(viewRatio - sideRatio) > 0.001 ) {
            cropFilter.updateCorpRect(textureWidth, textureHeight, minSide, maxSide);
            cropFilter.RenderProcess(inputTexture, textureWidth, textureHeight, -1, 0.0, cropOutput);
            inputTexture = cropOutput.getTextureId();
        }
        else {
            textureWidth = minSide;
            textureHeight = maxSide;
        }
        // texture -> View
        viewUtil.show(inputTexture, textureWidth, textureHeight, viewWidth, viewHeight);

        return outputTexture;
    }
}
