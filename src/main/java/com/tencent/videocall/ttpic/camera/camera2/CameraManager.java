/*
 * Wraps the legacy android.hardware.Camera for one FragmentActivity, with the manager held by that
 * activity's CameraViewModel so the same instance survives configuration changes. getInstance
 * returns that manager and, once per process, registers application-wide lifecycle callbacks that
 * forward resume and pause to the onResume/onPause hooks. openCamera opens the camera for the
 * current facing, sets preview size, fps range and focus, and installs a preview callback. Each
 * frame goes to the FrameCallback and, unless processing is paused, to a FaceDetector whose result
 * is stored and reported to the CameraListener. A preview needs both an open camera and a
 * SurfaceTexture, and stopPreviewAndRelease closes the camera.
 */
package com.tencent.videocall.ttpic.camera.camera2;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.ttpic.camera.CameraFacing;
import com.tencent.videocall.ttpic.camera.CameraUtils;
import com.tencent.videocall.ttpic.camera.FaceDetector;

import java.io.IOException;

import hms.protocol.AspectRatio;

public class CameraManager {

    /**
     * onRatioChanged receives the target ratio chosen in setupParameters. onCameraFacingChanged is
     * called only when openCamera fails, and it passes the unchanged facing. onFaceDetectedChanged
     * is called from the face detector's callback.
     */
    public interface CameraListener {
        void onRatioChanged(float ratio);

        void onCameraFacingChanged(CameraFacing facing);

        void onFaceDetectedChanged(boolean faceDetected);
    }

    /**
     * Hook called once, from the CameraViewModel constructor, right after the manager is created;
     * empty here.
     */
    protected void onInit() {

    }

    /**
     * 基于Activity生命周期进行一些回调
     *
     * @param activity the current activity instance
     */
    protected void onResume(Activity activity) {
    }

    /**
     * Counterpart of onResume, reached through the lifecycle callback when any FragmentActivity
     * pauses.
     */
    protected void onPause(Activity activity) {
    }

    /**
     * One instance per activity's ViewModelStore. Once onCleared runs, getManager returns null,
     * which is why the lifecycle callbacks null-check the manager.
     */
    public static final class CameraViewModel extends AndroidViewModel {

        CameraManager manager = new CameraManager();

        public CameraViewModel(@NonNull Application application) {
            super(application);
            manager.onInit();
        }

        public CameraManager getManager() {
            return manager;
        }

        @Override
        protected void onCleared() {
            super.onCleared();
            if (manager != null) {
                manager.clearListener();
            }
            manager = null;
        }
    }


    /**
     * Called for every sized preview frame before the processingPaused check, so it still receives
     * frames while face detection is paused.
     */
    public interface FrameCallback {
        void onFrame(byte[] data, int width, int height);
    }

    /**
     * The constructor appends the instance hash so log lines from different managers can be told
     * apart.
     */
    private String tag = "CameraManager.camera_life_circle";
    //````````````````ActivityLifecycleCallbackRegistedFlag````````````````
    private static boolean callbacksRegistered = false;
    private volatile Camera camera;

    /**
     * AspectRatio value code, read only in setupParameters, so a setRatio call takes effect on the
     * next openCamera.
     */
    private int ratio;
    private CameraFacing cameraFacing = CameraFacing.FRONT_CAMERA;
    private volatile boolean processingPaused = false;
    private volatile boolean faceDetected = false;
    /**
     * Parameters built by setupParameters, kept so setFillLightEnabled can change the flash mode
     * and reapply them.
     */
    private Camera.Parameters parameters;

    private FaceDetector faceDetector;

    /**
     * previewStarted guards startPreview against a second start and makes startPreviewOnSurface
     * stop the running preview before rebinding; previewing is what isPreviewing reports. Both are
     * set and cleared together.
     */
    private volatile boolean previewStarted = false;
    private volatile boolean previewing = false;
    /**
     * Stay zero until setupParameters picks a size; the preview callback drops frames while either
     * is zero.
     */
    private int previewWidth = 0;
    private int previewHeight = 0;

    private CameraListener listener;

    private CameraManager() {
        tag = tag + "@" + this.hashCode();
    }

    /**
     * Returns null for a null or finishing activity. Otherwise it returns the activity's own
     * manager. The lifecycle callbacks are registered on the application once, so they serve every
     * activity afterwards.
     */
    public static CameraManager getInstance(FragmentActivity activity) {

        if (activity == null || activity.isFinishing()) {
            return null;
        }

        CameraViewModel viewModel = ViewModelProviders.of(activity).get(CameraViewModel.class);
        CameraManager manager = viewModel.getManager();

        if (!callbacksRegistered) {
            Global.getApp().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    if (activity instanceof FragmentActivity) {
                        // ViewModelProvider.get creates the ViewModel if absent, so any
                        // FragmentActivity that resumes gets a CameraViewModel and manager of its
                        // own.
                        CameraManager manager = ViewModelProviders.of(((FragmentActivity) activity))
                                .get(CameraViewModel.class).getManager();
                        if (manager != null) {
                            manager.onResume(activity);
                        }
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    if (activity instanceof FragmentActivity) {
                        CameraManager manager = ViewModelProviders.of(((FragmentActivity) activity))
                                .get(CameraViewModel.class).getManager();
                        if (manager != null) {
                            manager.onPause(activity);
                        }
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
            callbacksRegistered = true;
        }
        return manager;
    }

    public void setListener(CameraListener cameraListener) {
        listener = cameraListener;
    }

    public void setRatio(int r) {
        ratio = r;
    }

    public int getRatio() {
        return ratio;
    }

    public boolean isCameraOpen() {
        return camera != null;
    }

    /**
     * Maps the current facing to a device camera id through CameraUtils.
     */
    private int getCameraId() {
        int cameraId;
        if (cameraFacing == CameraFacing.FRONT_CAMERA) {
            cameraId = CameraUtils.getFrontCameraId();
        } else {
            cameraId = CameraUtils.getBackCameraId();
        }
        return cameraId;
    }

    public CameraFacing getCameraFacing() {
        return cameraFacing;
    }

    /**
     * open the camera and init its params
     */
    public void openCamera(Activity activity) {
        MLog.d(tag, "init");
        // Already open: the call returns without reopening. Because of this, switchCamera has no
        // effect until the camera is released and opened again.
        if (isCameraOpen()) {
            return;
        }

        try {
            camera = Camera.open(getCameraId());

            setupParameters(activity);

            MLog.d(tag, "camera init success");
            faceDetector = new FaceDetector();

            // Runs for every preview frame until stopPreviewAndRelease clears the callback.
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    if (previewWidth == 0 || previewHeight == 0) {
                        return;
                    }

                    if (frameCallback != null) {
                        frameCallback.onFrame(data, previewWidth, previewHeight);
                    }

                    if (processingPaused) {
                        return;
                    }

                    // Stores the result in the volatile faceDetected field, because it is written
                    // from the detector's callback and read by isFaceDetected on other threads.
                    faceDetector.detect(data, previewWidth, previewHeight, new FaceDetector.Callback() {
                        @Override
                        public void onFaceDetected(boolean faceDetected) {
                            CameraManager.this.faceDetected = faceDetected;

                            if (listener != null) {
                                listener.onFaceDetectedChanged(faceDetected);
                            }
                        }
                    });
                }
            });

        } catch (Exception e) {
            // Any exception while opening or configuring lands here. A partly opened camera is
            // released and the field is nulled, so isCameraOpen reports false.
            if (listener != null) {
                listener.onCameraFacingChanged(cameraFacing);
            }
            if (camera != null) {
                camera.release();
            }
            camera = null;
            MLog.printErrStackTrace(tag, "camera open error", e);
        }
    }

    private void setupParameters(Activity activity) {
        MLog.d(tag, "initCameraParams");
        // Used when the stored ratio matches none of the three cases below.
        float targetRatio = 1.0f; // default ratio
        // The model name is normalised and compared, but neither branch changes any setting.
        String model = android.os.Build.MODEL.replace(" ", "_").replace("+", "").replace("(t)", "");
        if (!TextUtils.isEmpty(model) && model.equalsIgnoreCase("MOTOROLA_Nexus_6")) {
            // no device-specific adjustment
        } else if (!TextUtils.isEmpty(model) && model.equalsIgnoreCase("HUAWEI_Nexus_6P")) {
            // no device-specific adjustment
        }

        Camera.Parameters parameters = camera.getParameters();
        AspectRatio ratio = AspectRatio.fromValue(this.ratio);

        // Full maps to Integer.MAX_VALUE. 16:9 gives short over long, 9/16 = 0.5625, and 4:3 gives
        // 3/4 = 0.75. getOptimalPreviewSize then picks the preview size for this value.
        if (ratio == AspectRatio.RATIO_Full) {
            targetRatio = Integer.MAX_VALUE;
        } else if (ratio == AspectRatio.RATIO_16_9) {
            targetRatio = 1.0f * 9 / 16;
        } else if (ratio == AspectRatio.RATIO_4_3) {
            targetRatio = 3f / 4f;
        }

        Camera.Size size = CameraUtils.getOptimalPreviewSize(activity,
                parameters.getSupportedPreviewSizes(), targetRatio);
        // Java assertions are normally off at runtime. A null size would throw on the next line,
        // and openCamera's catch then releases the camera.
        assert size != null;
        parameters.setPreviewSize(size.width, size.height);
        previewWidth = size.width;
        previewHeight = size.height;

        MLog.d(tag, "previewWidth = " + previewWidth + "; previewHeight = " + previewHeight);

        if (listener != null) {
            listener.onRatioChanged(targetRatio);
        }

        // Applied only when the helper returns a non-empty array; the min and max are read through
        // the Camera.Parameters index constants.
        int[] previewFpsRange = CameraUtils.getPreviewFpsRange(parameters);
        if (previewFpsRange != null && previewFpsRange.length > 0) {
            parameters.setPreviewFpsRange(
                    previewFpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                    previewFpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
        // check focus mode
        if (parameters.getSupportedFocusModes()
                .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }

        // Cached before being applied so later flash changes start from these values.
        this.parameters = parameters;
        camera.setParameters(parameters);
    }

    public boolean isFaceDetected() {
        return faceDetected;
    }

    /**
     * start preview
     */

    public synchronized void startPreview() {
        // Binds the SurfaceTexture stored by an earlier startPreviewOnSurface. It returns without
        // effect if the camera or the texture is missing, or if a preview has already started.
        MLog.d(tag, "startPreview");
        if (camera == null || surfaceTexture == null) {
            if (surfaceTexture == null) {
                MLog.e(tag, "surfaceTexture is null");
            }
            if (camera == null) {
                MLog.e(tag, "mCamera is null");
            }
            return;
        }
        if (previewStarted) {
            MLog.d(tag, "preview start error");
            return;
        }

        try {
            MLog.d(tag, "startPreview");
            // An IOException here is only logged; startPreview is still attempted below.
            camera.setPreviewTexture(surfaceTexture);
            if (surfaceTexture != null) {
                MLog.d(tag, "surface set not null");
            } else {
                MLog.e(tag, " surface set is null");
            }
        } catch (IOException e) {
            MLog.printErrStackTrace(tag, "startPreview", e);
        }

        try {
            camera.startPreview();
            previewStarted = true;
            previewing = true;
        } catch (Exception e) {
            MLog.printErrStackTrace(tag, "startPreview", e);
            if (Global.getApp().isDebugMode()) {

            }
        }
    }

    /**
     * Saved even when the camera is not open yet, so a later startPreview after openCamera can use
     * it.
     */
    private SurfaceTexture surfaceTexture;

    /**
     * Unlike startPreview, this restarts a running preview: it stops it, binds the new surface and
     * starts again.
     */
    public synchronized void startPreviewOnSurface(SurfaceTexture surface) {
        MLog.d(tag, "startPreviewOnSurface");
        if (surface == null) {
            MLog.e(tag, "surface texture is null!");
            return;
        }
        this.surfaceTexture = surface;
        if (camera == null) {
            MLog.e(tag, "mCamera  is null!");
            return;
        }
        MLog.d(tag, "start on surface");
        try {
            if (previewStarted) {
                camera.stopPreview();
                previewStarted = false;
            }
            camera.setPreviewTexture(surface);
            MLog.d(tag, "startPreviewOnSurface");
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            camera.startPreview();
            previewStarted = true;
            previewing = true;
        } catch (Exception e) {
            MLog.printErrStackTrace(tag, "startPreview", e);
            if (Global.getApp().isDebugMode()) {

            }
        }
    }

    public void switchCamera() {
        // Only flips the stored facing; the camera in use is not changed.
        cameraFacing = CameraFacing.opposite(cameraFacing);
    }

    public final Camera.Parameters getParameters() {
        return parameters;
    }

    /**
     * Turns the open camera's torch on or off, where the camera has one.
     */
    public synchronized void setFillLightEnabled(boolean enabled) {
        // Returns without effect when no camera is open, setupParameters has not run, or the
        // device reports no flash modes. Torch or off is applied only if the device lists that
        // mode.
        if (camera == null || parameters == null || parameters.getSupportedFlashModes() == null) {
            return;
        }
        String mode = enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (parameters.getSupportedFlashModes().contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * Stops frames without releasing the camera. The preview callback stays installed, so
     * startPreview or startPreviewOnSurface can resume.
     */
    public synchronized void stopPreview() {
        MLog.d(tag, "stopPreview");
        previewing = false;
        if (camera != null) {
            camera.stopPreview();
        }
        previewStarted = false;
    }

    public synchronized void stopPreviewAndRelease() {
        MLog.d(tag, "stopPreviewAndRelease");
        if (camera != null) {
            // The preview callback is removed before stopping and releasing, so no frame arrives
            // for a camera being released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        previewStarted = false;
        previewing = false;
    }

    /**
     * Stops face detection only; frames still reach the FrameCallback.
     */
    public void setProcessingPaused(boolean processingPaused) {
        this.processingPaused = processingPaused;
    }

    public boolean isProcessingPaused() {
        return processingPaused;
    }

    /**
     * Called from CameraViewModel.onCleared so the manager holds no listener once its activity
     * scope ends.
     */
    protected void clearListener() {
        listener = null;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /**
     * 数据回调接口
     */
    public void setFrameCallback(FrameCallback callback) {
        this.frameCallback = callback;
    }

    /**
     * Read on every preview frame and may be null, in which case frames go only to face detection.
     */
    FrameCallback frameCallback = null;

    /** Whether the beauty guide is to be shown when the camera opens next. */
    private boolean showBeautyGuide;

    public void setShowBeautyGuide(boolean show) {
        this.showBeautyGuide = show;
    }
}
