/*
 * Keeps the fragment's camera state across view recreation and sends every CameraManager call to
 * CameraThread by posting it. The fragment supplies the manager, the surface texture and the
 * lifecycle calls. Camera events and first-frame signals come back as LiveData values set with
 * postValue. A CameraEvent from EventBus can stop or reopen the camera from elsewhere, and its
 * stopped flag turns resumeCamera into a no-op until a later event clears it. EventBus
 * registration begins with the first surface texture and ends in onCleared.
 */
package com.tencent.videocall.widget.camera;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.graphics.SurfaceTexture;
import android.support.annotation.NonNull;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.ttpic.camera.camera2.CameraManager;
import com.tencent.videocall.ttpic.camera.CameraThread;
import com.tencent.videocall.utils.CallingTypeUtils;
import com.tencent.videocall.utils.PermissionUtil;

import hms.protocol.AspectRatio;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraPreviewViewModel extends AndroidViewModel {
    private static final String TAG = "CameraPreviewViewModel";
    private CameraManager cameraManager;
    private MutableLiveData<Boolean> previewLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> beautyLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> effectLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();

    public CameraPreviewViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void startCamera(Activity context) {
        // A full restart: any open camera is stopped and released, processing is unpaused, then
        // the camera is opened and preview started.
        CameraThread.getInstance().post(() -> startCameraOnThread(context));
    }

    private void startCameraOnThread(Activity context) {
        if (cameraManager != null) {
            cameraManager.stopPreviewAndRelease();
            cameraManager.setProcessingPaused(false);
            cameraManager.openCamera(context);
            cameraManager.startPreview();
        }
    }

    public void startCamera(Activity context, AspectRatio aspectRatio, CameraManager.CameraListener listener) {
        CameraThread.getInstance().post(() -> startCameraWithListener(aspectRatio, listener, context));
    }

    private void startCameraWithListener(AspectRatio aspectRatio, CameraManager.CameraListener listener, Activity context) {
        if (cameraManager != null) {
            MLog.d(TAG, "startCamera");
            // Records in a shared static field the time at which the camera open begins.
            CallingTypeUtils.thirdTimestamp = System.currentTimeMillis();
            // Ratio and listener are set before openCamera. Preview is not started here; it starts
            // through startPreviewOnSurface once the texture arrives.
            cameraManager.setRatio(aspectRatio.value);
            cameraManager.setListener(listener);
            cameraManager.openCamera(context);
        }
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        CameraThread.getInstance().post(() -> applySurfaceTexture(surfaceTexture));
        // The isRegistered check stops repeated surface textures from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void applySurfaceTexture(SurfaceTexture surfaceTexture) {
        if (cameraManager != null) {
            cameraManager.startPreviewOnSurface(surfaceTexture);
        }
    }

    public void resumeCamera(Activity context) {
        // stopped is set by onCameraEvent; while it is true, lifecycle resumes leave the camera
        // closed.
        if (stopped) {
            MLog.i(TAG, "stopped, ignored resume");
            return;
        }
        // Without camera permission nothing is posted, and the camera stays closed.
        if (PermissionUtil.hasCameraPermission()) {
            CameraThread.getInstance().post(() -> restartCamera(context));
        } else {
            MLog.w(TAG, "no camera permission");
        }
    }

    private void restartCamera(Activity context) {
        cameraManager.openCamera(context);
        cameraManager.startPreview();
    }

    public void pauseCamera() {
        CameraThread.getInstance().post(() -> stopCameraManager());
    }

    private void stopCameraManager() {
        cameraManager.stopPreviewAndRelease();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Release is posted to the camera thread, but unregistering happens at once, so no further
        // CameraEvent arrives after clearing.
        CameraThread.getInstance().post(() -> releaseCamera());
        EventBus.getDefault().unregister(this);
    }

    private void releaseCamera() {
        if (cameraManager != null) {
            // The listener is detached first so that facing and face events stop reaching the
            // cleared fragment during release.
            cameraManager.setListener((CameraManager.CameraListener) null);
            cameraManager.stopPreviewAndRelease();
        }
    }

    public LiveData<Boolean> getPreviewLiveData() {
        return previewLiveData;
    }

    public void setPreviewState(boolean supported) {
        // postValue lets callbacks on other threads update this value; observers receive it on the
        // main thread.
        previewLiveData.postValue(supported);
    }

    public LiveData<Boolean> getBeautyLiveData() {
        return beautyLiveData;
    }

    public void setBeautyState(boolean applied) {
        beautyLiveData.postValue(applied);
    }

    public LiveData<Boolean> getEffectLiveData() {
        return effectLiveData;
    }

    public void setEffectState(boolean currentEffect) {
        effectLiveData.postValue(currentEffect);
    }

    public MutableLiveData<Boolean> getFlagLiveData() {
        return flagLiveData;
    }

    public void markStarted() {
        flagLiveData.postValue(true);

    }

    /**
     * Volatile because it is written on the EventBus background thread and read by resumeCamera on
     * the main thread.
     */
    private volatile boolean stopped = false;

    /**
     * Posted to stop (stopped true) or reopen (stopped false) the camera for the given activity.
     */
    public static class CameraEvent {
        boolean stopped;
        Activity activity;

        public CameraEvent(boolean status, Activity context) {
            stopped = status;
            activity = context;
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCameraEvent(CameraEvent event) {
        // The flag is stored before posting, so a resume that arrives in between already sees the
        // new state.
        stopped = event.stopped;
        CameraThread.getInstance().post(() -> handleCameraEvent(event));
    }

    private void handleCameraEvent(CameraEvent event) {
        if (event.stopped) {
            cameraManager.stopPreviewAndRelease();
        } else {
            cameraManager.openCamera(event.activity);
            cameraManager.startPreview();
        }
    }
}
