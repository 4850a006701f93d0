/*
 * Renders camera frames on the GL thread with face-aware beauty filtering. The camera texture is
 * copied into a 2D texture, cropped to the view's aspect ratio, passed through face detection and
 * a per-frame filter chain, then drawn to the view and to any registered crop targets.
 * onSurfaceCreated builds the textures, filters and detector. onSurfaceChanged derives crop sizes
 * from the surface size given earlier through setSurfaceWidth/Height, and renderFrame uses both.
 * Setters change the filter settings, the sticker and the flags that renderAiFrame reads each
 * frame to choose the chain. release frees GL resources and nulls most filters, so
 * onSurfaceCreated must run again before rendering.
 */
package hms.protocol;

import android.opengl.GLES20;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.aekit.api.standard.ai.AEDetector;
import com.tencent.aekit.api.standard.filter.AEFaceBeauty;
import com.tencent.aekit.api.standard.filter.AEFilterGallery;
import com.tencent.aekit.api.standard.filter.AESmooth;
import com.tencent.aekit.api.standard.filter.AESticker;
import com.tencent.aekit.api.supplement.filter.AEFaceTransformForWesee;
import com.tencent.filter.BaseFilter;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.ttpic.openapi.PTSegAttr;
import com.tencent.ttpic.openapi.filter.CropFilter;
import com.tencent.ttpic.openapi.filter.FaceLineFilter;
import com.tencent.ttpic.openapi.model.VideoMaterial;
import com.tencent.ttpic.openapi.plugin.AICtrl;
import com.tencent.ttpic.openapi.ttpicmodule.AEDependencyManager;
import com.tencent.ttpic.openapi.ttpicmodule.AEMaterialExtender;
import com.tencent.ttpic.openapi.ttpicmodule.PTSegmenter;
import com.tencent.ttpic.openapi.util.VideoFilterUtil;
import com.tencent.ttpic.openapi.util.VideoSDKMaterialParser;
import com.tencent.ttpic.openapi.util.ViewUtil;
import com.tencent.videocall.beauty.BeautyItem;
import com.tencent.videocall.widget.camera.CameraManager2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class AEkitFilterProcessor implements VideoFilterProcessor {
    private static final String TAG = "AEkitFilterProcessor";
    /**
     * Length of the blur window after a Mask sticker is set: with blur-if-no-face on, frames
     * within 1000 ms of lastFaceTime are blurred even when a face is found.
     */
    private static final long TIMEOUT_MS = 1000;

    /**
     * Camera surface size from setSurfaceWidth/Height; it must be set before onSurfaceChanged,
     * which derives minSide, maxSide and the crop size from it.
     */
    private int surfaceWidth, surfaceHeight;
    protected int viewWidth, viewHeight;
    /**
     * Even-sized region of the portrait surface (minSide wide, maxSide tall) whose aspect matches
     * the view; computed in onSurfaceChanged.
     */
    protected int cropWidth, cropHeight;
    protected int minSide;
    protected int maxSide;
    /**
     * minSide / maxSide, compared with viewRatio to decide whether a crop pass is needed.
     */
    protected double sideRatio;
    protected double viewRatio;

    // plugins
    protected AEDetector detector;

    /**
     * Generated in onSurfaceCreated: index 0 becomes frameTexture, the 2D copy of the camera
     * frame, and index 1 becomes outputTexture, where the filter chain writes.
     */
    private int[] textureIds = new int[2];
    /**
     * -1 means no camera texture yet; getCameraTextureId creates one lazily and release resets it.
     */
    protected int cameraTextureId = -1;
    protected int frameTexture;

    // core components
    protected TextureTransform textureTransform = new TextureTransform();
    protected ViewUtil viewUtil = new ViewUtil();
    protected CropFilter cropFilter = new CropFilter();
    protected ImageFrame cropOutput = new ImageFrame();
    /**
     * Filled by detector.detectFrame each frame and read for the face and segmentation results.
     */
    private DetectorRegistry aiResult = new DetectorRegistry();
    private AiParams aiParams =new AiParams();
    private AICtrl aiController = new AICtrl();
    private int rotation = 0;

    // custom filters
    private AESticker sticker;
    private AEFilterGallery filterGallery;
    private AESmooth smoothFilter;
    private AEFaceTransformForWesee faceTransformFilter;
    private AEFaceBeauty faceBeautyFilter;
    private FilterChain filterChain;
    /**
     * Last non-null face result from renderAiFrame, returned by getFaceAttr; frames without a
     * result leave it unchanged.
     */
    private PTFaceAttr faceAttr;
    private BaseFilter baseFilter;
    // debug filters
    private FaceLineFilter faceLineFilter=new FaceLineFilter();
    /**
     * Draw target for the face-line debug overlay, so the overlay result is kept apart from
     * outputTexture.
     */
    private ImageFrame renderBuffer=new ImageFrame();
    private int outputTexture;


    private boolean lutEnabled;
    /**
     * One sixth; passed to the face detector and again with face points to the face-transform and
     * face-line filters.
     */
    private static final float FACE_DETECT_SCALE = 1.0f/6.0f;
    private boolean faceLineEnabled=false;
    /**
     * Time the last Mask sticker was set; volatile so a write in setSticker is visible to
     * renderAiFrame on another thread.
     */
    private volatile long lastFaceTime = 0;
    /**
     * Each crop target owns one ImageFrame that renderCropTargets renders into on every frame.
     */
    private Map<CropTarget, ImageFrame> cropTargets = new HashMap<>();
    private boolean renderPaused= false;
    private boolean gaussianBlurIfNoFace = false;
    private GaussianBlurFilter gaussianBlur;

    @Override
    public int getCameraTextureId()
    {
        if( cameraTextureId == -1 ) {
            cameraTextureId = CameraManager2.createCameraTexture();
        }
        return cameraTextureId;
    }

    public AEkitFilterProcessor()
    {

    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        MLog.d(TAG, this + " onSurfaceCreated");
        AEKitHelper.initialize();
        GLES20.glGenTextures(textureIds.length, textureIds, 0);
        frameTexture = textureIds[0];
        outputTexture = textureIds[1];

        textureTransform.init();
        viewUtil.init();

        // release sets cropFilter to null, so it is rebuilt here when the surface is created
        // again.
        if (cropFilter == null) {
            cropFilter = new CropFilter();
        }
        cropFilter.apply();

        // AE
        filterGallery = new AEFilterGallery();
        filterGallery.apply();
        smoothFilter = new AESmooth();
        smoothFilter.apply();
        faceTransformFilter = new AEFaceTransformForWesee();
        faceTransformFilter.apply();
        faceBeautyFilter = new AEFaceBeauty();
        faceBeautyFilter.apply();

        // AI
        detector = new AEDetector();
        detector.init();

        faceLineFilter.ApplyGLSLFilter();
        baseFilter = new BaseFilter(BaseFilter.getFragmentShader(0));
        baseFilter.applyFilterChain(true, cropWidth, cropHeight);
        gaussianBlur = new GaussianBlurFilter();
        gaussianBlur.applyFilterChain(true, cropWidth, cropHeight);
        gaussianBlur.setBlurRadius(6.0f);
        filterChain =new FilterChain();
        filterChain.init();

        // Fixed detection parameters; renderAiFrame adds the per-frame size and rotation through
        // setFrameInfo.
        aiParams.setModuleParam("videoFaceDetect", "phoneRoll", 90.0f);
        aiParams.setModuleParam("videoFaceDetect", "scale", FACE_DETECT_SCALE);

    }

    /**
     * Runs detection on inputTexture and, when a face result exists, renders the filters chosen
     * for this frame into outputTexture and returns the texture to show. Without a face result it
     * returns the detector's texture unfiltered and keeps the previous faceAttr.
     */
    protected int renderAiFrame(int inputTexture, int width, int height){
        // Rotation snapped to one of four directions; used for detection and again for the face
        // transform.
        rotation = VideoFilterUtil.get4DirectionAngle(detector.getRotation());
        aiParams.setFrameInfo(width, height, rotation);
        boolean stickerExists = sticker != null;
        boolean segStickerForUI = stickerExists && sticker.checkStickerType(AESticker.STICKER_TYPE.SEGMENT_STICKER);

        boolean segStickerEnabled = segStickerForUI;
        aiController.switchModule("videoFaceDetect", true);
        // Segmentation is switched on only while the current sticker is a segment sticker; face
        // detection is always on.
        aiController.switchModule(PTSegmenter.TAG, segStickerEnabled);
        int detectedTexture = detector.detectFrame(inputTexture, aiResult, aiParams, aiController);

        PTFaceAttr faceAtta = (PTFaceAttr)aiResult.getFaceAttr();
        boolean renderNow = faceAtta != null;

        if( !renderNow) {
            return detectedTexture;
        }
        faceAttr=faceAtta;

        // The chain is rebuilt every frame, so changes to flags or the sticker take effect on the
        // next frame.
        filterChain.clearFilters();

        boolean faceDetected=faceAtta.getFaceCount() > 0;

        boolean renderFaceProcessors = true;
        boolean renderStickers = faceDetected;
        boolean renderLut = lutEnabled;
        boolean renderBlur = false;

        // blur instead of beautifying while no face is found or shortly after a mask sticker was set
        long t = System.currentTimeMillis();
        // Example: a Mask sticker set at t=5000 gives blurred frames until t=6000 even with a
        // face, and after that only frames without a face.
        if( gaussianBlurIfNoFace ) {
            if( !faceDetected || (t - lastFaceTime) < TIMEOUT_MS ) {
                renderFaceProcessors = false;
                renderLut = false;
                renderBlur = true;
            }
        }

        // Pausing also swaps beauty and LUT for blur, whatever the faces; stickers still render
        // when a face is found.
        if( renderPaused ) {
            renderFaceProcessors = false;
            renderLut = false;
            renderBlur = true;
        }

        // Chain order: smoothing, face beauty, the sticker's before-transform part, face
        // transform, the sticker's after-transform part, LUT, then blur.
        if( renderFaceProcessors ) {
            smoothFilter.setSharpenSize(width,height);
            smoothFilter.setFaceAttr(faceAtta);
            filterChain.addFilter(smoothFilter);

            faceBeautyFilter.setVideoSize(width,height,faceAtta.getFaceDetectScale());
            faceBeautyFilter.setFaceAttr(faceAtta);
            filterChain.addFilter(faceBeautyFilter);
        }

        if( renderStickers ) {
            if(sticker != null) {
                sticker.setAIAttr(aiResult);
                sticker.updateVideoSize(width, height, faceAtta.getFaceDetectScale());
                sticker.setFaceAttr(faceAtta);
                // Only segment stickers receive the segmentation result; other stickers are given
                // null.
                if (segStickerForUI) {
                    PTSegAttr segAttr = (PTSegAttr) aiResult.getResult(PTSegmenter.TAG);
                    sticker.setSegAttr(segAttr);
                }
                else {
                    sticker.setSegAttr(null);
                }

                StickerRegistry.getInstance().onStickerRender();
                filterChain.addFilter(sticker.getBeforeTransFilter());
            }

            if (faceDetected) {
                faceTransformFilter.setFaceStatus(faceAtta.getAllFacePoints(), faceAtta.getAllFaceAngles(), FACE_DETECT_SCALE, rotation);
                filterChain.addFilter(faceTransformFilter);
            }

            if(sticker != null){
                filterChain.addFilter(sticker.getAfterTransFilter());
            }
        }

        if(renderLut) {
            filterChain.addFilter(filterGallery);
        }
        if( renderBlur ) {
            filterChain.addFilter(gaussianBlur);
        }
        filterChain.render(detectedTexture,outputTexture,width,height);

        // Face-line debug path: the filtered frame is rendered into renderBuffer, renderBuffer is
        // bound as the draw target, and the face points are drawn over it, so the returned texture
        // is renderBuffer's and not outputTexture.
        if(faceLineEnabled) {
            baseFilter.RenderProcess(outputTexture, width, height, -1, 0.0, renderBuffer);
            renderBuffer.bindFrame(-1, renderBuffer.width, renderBuffer.height, 0.0);
            faceLineFilter.updateVideoSize(width, height, FACE_DETECT_SCALE);
            faceLineFilter.updatePoints(((PTFaceAttr) aiResult.getFaceAttr()).getAllFacePoints(),0);
            faceLineFilter.render(outputTexture, width, height);
            return renderBuffer.getTextureId();
        }

        return outputTexture;
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        // view
        viewWidth = width;
        viewHeight = height;
        viewRatio = (double)width / (double)height;

        // crop
        int surfaceWidth = getSurfaceWidth();
        int surfaceHeight = getSurfaceHeight();

        minSide = Math.min(surfaceWidth, surfaceHeight);
        maxSide = Math.max(surfaceWidth, surfaceHeight);
        sideRatio = (double)minSide / (double)maxSide;

        // Example: surface 720x1280 gives sideRatio 0.5625. A 1080x2340 view has ratio about
        // 0.4615, which is smaller, so cropHeight is 1280 and cropWidth is (int)(1280 * 0.4615) =
        // 590. A 1080x1920 view has ratio 0.5625, so the crop is 720x1280.
        if( viewRatio < sideRatio ) {
            // keep full height, crop width
            cropHeight = maxSide;
            cropWidth = (int)(cropHeight * viewRatio);
        }
        else {
            // keep full width, crop height
            cropWidth = minSide;
            cropHeight = (int) (cropWidth / viewRatio);
        }
        // Odd sizes are rounded down to even; for example, 591 becomes 590.
        if( (cropWidth & 0x1) == 1 ) {
            cropWidth--;
        }
        if( (cropHeight & 0x1) == 1 ) {
            cropHeight--;
        }

        MLog.d(TAG, String.format(this + " onSurfaceChanged crop %s X %s", String.valueOf(cropWidth), String.valueOf(cropHeight)));
    }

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

        // Camera frame filters
        if(!MediaConfig.isPreviewMode){
        outputTexture = renderAiFrame(inputTexture,textureWidth, textureHeight);
        inputTexture = outputTexture;
        }
        // texture -> View
        outputTexture = inputTexture;
        viewUtil.show(inputTexture, textureWidth, textureHeight, viewWidth, viewHeight);
        // Crop targets are cut from the same texture the view shows, so they carry the filters.
        renderCropTargets( inputTexture, textureWidth, textureHeight );

        return outputTexture;
    }

    /**
     * For each target, takes the largest region of the source with the target's aspect ratio,
     * crops it into the target's frame and passes the texture and size to onCropRendered. Example:
     * a 720x1280 source with ratio 1.0 gives 720x720; with ratio 0.5 it gives 640x1280.
     */
    protected void renderCropTargets( int cropSourceTexture, int textureWidth, int textureHeight ) {
        if (!cropTargets.isEmpty() ) {
            for(Map.Entry<CropTarget, ImageFrame> entry : cropTargets.entrySet() ) {
                CropTarget target = entry.getKey();
                ImageFrame frame = entry.getValue();
                double ratio = target.getAspectRatio();
                double sourceRatio = (double)textureWidth / (double)textureHeight;

                int w,h;
                if( ratio < sourceRatio ) {
                    // crop width
                    h = textureHeight;
                    w = (int) (h * ratio);
                }
                else {
                    // crop height
                    w = textureWidth;
                    h = (int) (w / ratio);
                }
                // The shared cropFilter's rect is reset for each target; the main crop in
                // renderFrame sets it again on the next frame.
                cropFilter.updateCorpRect(w,h, textureWidth, textureHeight);
                cropFilter.RenderProcess(cropSourceTexture, w, h, -1, 0.0, frame);
                target.onCropRendered(frame.getTextureId(), w, h);
            }
        }
    }

    @Override
    public int getCropWidth()
    {
        return cropWidth;
    }

    @Override
    public int getCropHeight()
    {
        return cropHeight;
    }

    @Override
    public void release() {
        MLog.d(TAG, this + " release");
        int[] textures = new int[1];
        textures[0] = cameraTextureId;
        GLES20.glDeleteTextures(textures.length, textures, 0);
        GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
        // Reset so that getCameraTextureId creates a new texture next time.
        cameraTextureId = -1;

        textureTransform.release();
        viewUtil.clear();
        if (sticker != null) {
            // Exceptions from clearing the sticker are swallowed, so the remaining resources are
            // still released.
            try {
                sticker.clear();
                sticker = null;
            }catch (Exception e){

            }

        }
        if (filterGallery != null) {
            filterGallery.clear();
            filterGallery = null;
        }
        if (smoothFilter != null) {
            smoothFilter.clear();
            smoothFilter = null;
        }
        if (faceBeautyFilter != null) {
            faceBeautyFilter.clear();
            faceBeautyFilter = null;
        }
        if (faceTransformFilter != null) {
            faceTransformFilter.clear();
            faceTransformFilter = null;
        }
        if (detector != null) {
            detector.clear();
            detector = null;
        }
        if (gaussianBlur != null) {
            gaussianBlur.clearGLSLSelf();
            gaussianBlur = null;
        }
        if (cropFilter != null) {
            cropFilter.clearGLSLSelf();
            cropFilter = null;
        }
        if(cropOutput != null) {
            cropOutput.clear();
        }
        clearCropTargets();

        faceLineFilter.clearGLSLSelf();
        if(baseFilter!=null){
            baseFilter.ClearGLSL();
        }
        renderBuffer.clear();
        if(filterChain!=null){
            filterChain.release();
            filterChain =null;
        }

    }

    @Override
    public void setBeautyLevel(BeautyItem item){
        if(item.getCategory()==0){
            smoothFilter.setSmoothLevel(item.getValue());
        }else if(item.getCategory()==1){
            faceBeautyFilter.setFaceBeautyLevel(item.getType(),item.getValue());
        }else if(item.getCategory()==2){
            faceTransformFilter.setFaceTransformLevel(item.getType(),item.getValue());
        }
    }

    @Override
    public void setSticker(String path, StickerType stickerType){
        MLog.d(TAG, this + " setSticker");
        if(TextUtils.isEmpty(path)){
            clearSticker();
            return;
        }
        if(detector==null) {
            MLog.e(TAG, "人脸检测初始化未完成， setSticker failed");
            return;
        }
        VideoMaterial videoMaterial = VideoSDKMaterialParser.parseVideoMaterial(path,"params",AEMaterialExtender.getRenderExtension());
        if(loadMaterialDependencies(videoMaterial)){
            if(sticker!=null && sticker.getVideoMateral()!=null && TextUtils.equals(sticker.getVideoMateral().getDataPath(),path)){
                return;
            }
            if( stickerType == StickerType.Mask ) {
                lastFaceTime = System.currentTimeMillis();
            }
            clearSticker();
            sticker = new AESticker(videoMaterial, detector.getFaceDetector().getFaceDetector());
            sticker.apply();
            // Sets the material's lips LUT on face beauty, whose alpha setStickerAlpha later
            // adjusts.
            faceBeautyFilter.setLipsLut(videoMaterial.getDataPath()+File.separator+videoMaterial.getLipsLutPath());
        }
    }

    @Override
    public void setStickerAlpha(int alpha)
    {
        if( sticker != null ) {
            sticker.updateCosAlpha(alpha);
        }
        faceBeautyFilter.setLipsLutAlpha(alpha);
    }

    @Override
    public void setFilterAdjust(float adjust){
        // The gallery receives |1 - adjust|: an adjust of 0.3 gives 0.7, 1.0 gives 0, and 1.5
        // gives 0.5.
        filterGallery.setAdjustParam(Math.abs(1-adjust));
    }

    @Override
    public void setLutFilter(String filePath, float adjust){
        if(TextUtils.isEmpty(filePath)){
            lutEnabled =false;
        }else {
            lutEnabled =true;
            filterGallery.updateLut(filePath);
        }
        filterGallery.setAdjustParam(Math.abs(1-adjust));
    }

    @Override
    public void setTransformMatrix(float[] matrix){
        textureTransform.setTransformMatrix(matrix);
    }

    @Override
    public PTFaceAttr getFaceAttr() {
        return faceAttr;
    }

    @Override
    public void setRenderPaused(boolean paused) {
        this.renderPaused = paused;
    }

    private void clearSticker(){
        if(sticker !=null){
            sticker.clear();
            sticker =null;
        }

    }

    private int getSurfaceWidth(){
        return this.surfaceWidth;
    }

    private int getSurfaceHeight(){
        return this.surfaceHeight;
    }

    /**
     * Registers the material's dependencies with the shared manager and returns true only when
     * none are unloaded. In debug mode the missing ones are listed in a long toast; the text is
     * built in a background task and the toast is posted to the main looper.
     */
    private boolean loadMaterialDependencies(VideoMaterial videoMaterial){
        AEDependencyManager.getInstance().setMaterialDependencies(videoMaterial.getDependencies());
        int notLoadedCount=AEDependencyManager.getInstance().getUnloadedDependenciesCount();
        if(notLoadedCount>0&& Global.getApp().isDebugMode()){
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // Toast needs a Looper, so it is shown on the main thread.
                    final String text="未加载模块:"+AEDependencyManager.getInstance().getNotLoadedDependencies().toString();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Global.getContext(),text,Toast.LENGTH_LONG).show();
                        }
                    });
                }
            });
        }
        return notLoadedCount<=0;
    }

    @Override
    public void toggleFaceLine()
    {
        // Flips the face-line debug overlay that renderAiFrame checks.
        faceLineEnabled = !faceLineEnabled;
    }

    @Override
    public void setGaussianBlurIfNoFace( boolean enabled )
    {
        this.gaussianBlurIfNoFace = enabled;
        MLog.d(TAG,  "enableGaussianBlurIfNoFaceDetected " + enabled );
    }

    @Override
    public void addCropTarget( CropTarget callback )
    {
        if( callback == null ) {
            return;
        }
        if( !cropTargets.containsKey(callback) ) {
            ImageFrame frame = new ImageFrame();
            cropTargets.put(callback,frame);
        }
    }

    @Override
    public void removeCropTarget( CropTarget callback )
    {
        if( callback == null ) {
            return;
        }
        ImageFrame frame = cropTargets.remove(callback);
        if( frame != null ) {
            frame.clear();
        }
    }

    @Override
    public void clearCropTargets()
    {
        for(ImageFrame frame : cropTargets.values() ) {
            frame.clear();
        }
        cropTargets.clear();
    }

    @Override
    public void setSurfaceWidth(int width) {
        this.surfaceWidth=width;
    }

    @Override
    public void setSurfaceHeight(int height)
    {
        this.surfaceHeight = height;
    }

    @Override
    public ImageFrame filterFrame( ImageFrame inputFrame) {
        return inputFrame;
    }

    @Override
    public ImageFrame filterCropFrame(ImageFrame inputFrame) {
        return inputFrame;
    }
}
