/*
 * Hosts a GL camera preview. onCreateView builds the view model, the binding and a renderer whose
 * draw callbacks always come back to this fragment. Camera open, pause and release are handed to
 * the view model, which posts them to the camera thread. Each drawn frame passes through
 * onTextureDraw, which, while the fragment is at least STARTED, applies the beauty setup once per
 * start and then forwards the frame to any listener set later. The CameraPreviewHost apply methods
 * pass filter, sticker and crop settings straight to the renderer, each guarded by ensureRenderer.
 */
package com.tencent.videocall.widget.camera;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.beauty.BeautyItem;
import com.tencent.videocall.beauty.FilterItem;
import com.tencent.videocall.beauty.MaterialRepository;
import com.tencent.videocall.beauty.db.CategoryEntity;
import com.tencent.videocall.ttpic.camera.CameraFacing;
import com.tencent.videocall.ttpic.camera.camera2.CameraManager;
import com.tencent.videocall.ttpic.camera.CameraMonitor;
import com.tencent.videocall.ttpic.camera.CameraThread;

import hms.protocol.AspectRatio;
import hms.protocol.BeautyOptions;
import hms.protocol.BeautyUtils;
import io.reactivex.disposables.CompositeDisposable;
import hms.protocol.CameraPreviewBinding;
import hms.protocol.CameraPreviewHost;
import hms.protocol.VideoFilterProcessor;
import hms.protocol.MaterialItem;
import hms.protocol.StickerType;

import java.util.List;

public class CameraPreviewFragment extends BaseFragment implements CameraRender.TextureDrawListener,
        CameraRender.FpsListener, CameraRender.FirstFrameListener, CameraRender.TextureListener,
        CameraPreviewHost {
    private static final String TAG = "CameraPreviewFragment";
    private static final String KEY_PROCESSOR_TYPE = "key_processor_type";

    /**
     * Stores the processor type in the arguments, which the platform keeps across fragment
     * recreation; onCreateView reads it back and falls back to 2 when it is absent.
     */
    public static CameraPreviewFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PROCESSOR_TYPE, type);
        CameraPreviewFragment fragment = new CameraPreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs at most once per start, from the material-load callback in applyBeautyConfig; effects
     * is the fragment's shared disposable container, cleared in onDestroyView.
     */
    public interface BeautyApplier {
        void apply(CameraPreviewFragment fragment, CompositeDisposable effects);
    }

    /**
     * Turns on all four options (makeup, mask, beauty, sticker) and hands the
     * fragment and its shared effects to BeautyUtils.
     */
    public static class DefaultBeautyApplier implements BeautyApplier {

        @Override
        public void apply(CameraPreviewFragment fragment, CompositeDisposable effects) {
            BeautyOptions beautyOptions = BeautyOptions.builder()
                    .setMakeup(true)
                    .setMask(true)
                    .setBeauty(true)
                    .setSticker(true).build();
            BeautyUtils.apply(beautyOptions, fragment, effects);
        }
    }

    private CameraPreviewViewModel viewModel;
    private CameraPreviewBinding binding;
    private BaseCameraRender renderer;

    /**
     * Downstream frame listener. Both this class's setTextureDrawListener and the renderer's
     * overridden setter write here, so only the last listener set is kept.
     */
    private CameraRender.TextureDrawListener callback;
    private final CompositeDisposable effects = new CompositeDisposable();
    /**
     * Volatile because onTextureDraw may run off the main thread while onStop resets it.
     */
    private volatile boolean beautyApplied = false;
    /**
     * Set to true once onCreateView has built the renderer, so observers can wait on it before
     * calling the apply methods.
     */
    private MutableLiveData<Boolean> readyState = new MutableLiveData<>();
    /**
     * Replaceable through setBeautyApplier. A null applier makes applyBeautyConfig skip the apply
     * step but still mark beauty as applied.
     */
    private BeautyApplier beautyApplier = new DefaultBeautyApplier();

    // The renderer always draws into the fragment; a listener set later only becomes the forward target.
    private class BoundRenderer extends BaseCameraRender {
        BoundRenderer(GLTextureView view, int type) {
            super(view, type);
            // Registers the fragment through the base setter, because the override below only
            // stores a listener and never wires it into the renderer.
            super.setTextureDrawListener(CameraPreviewFragment.this);
        }

        @Override
        public void setTextureDrawListener(CameraRender.TextureDrawListener callback) {
            // Later registrations land in the fragment's callback field, so external listeners are
            // chained behind onTextureDraw instead of replacing the fragment.
            CameraPreviewFragment.this.callback = callback;
        }
    }

    /**
     * Maps camera events to view-model LiveData: a facing change sets flagLiveData to true,
     * face-detection support goes to previewLiveData, and ratio changes are ignored.
     */
    private final CameraManager.CameraListener cameraListener = new CameraManager.CameraListener() {
        @Override
        public void onCameraFacingChanged(CameraFacing cameraFacing) {
            viewModel.markStarted();
        }

        @Override
        public void onFaceDetectedChanged(boolean cameraSupport) {
            viewModel.setPreviewState(cameraSupport);
        }

        @Override
        public void onRatioChanged(float value) {
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model and its camera manager outlive onDestroyView
        // and configuration changes until the fragment itself is destroyed.
        viewModel = ViewModelProviders.of(this).get(CameraPreviewViewModel.class);
        viewModel.setCameraManager(CameraManager.getInstance(getActivity()));
        binding = CameraPreviewBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        // Type 2 applies when there are no arguments or the key is missing, for example a fragment
        // created with the no-arg constructor instead of newInstance.
        int processorType = 2;
        Bundle bundle = getArguments();
        if (bundle != null) {
            processorType = bundle.getInt(KEY_PROCESSOR_TYPE, 2);
        }
        // The renderer is created before the listener registrations below, and ensureRenderer
        // relies on this field being non-null after onCreateView.
        renderer = new BoundRenderer(binding.cameraView, processorType);
        renderer.setTextureListener(this);
        renderer.setFirstFrameListener(this);
        renderer.setFpsListener(this);
        readyState.setValue(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Sets the ratio and this fragment's camera listener, then opens the camera; the open runs
     * later on the camera thread, and the surface arrives separately through onTextureReady.
     */
    public void startCamera(AspectRatio ratio) {
        MLog.d(TAG, "camera start");
        binding.cameraView.setVisibility(View.VISIBLE);
        viewModel.startCamera(getActivity(), ratio, cameraListener);
    }

    public GLTextureView getPreviewView() {
        return binding.cameraView;
    }

    @Override
    public void onTextureReady(SurfaceTexture surfaceTexture) {
        viewModel.setSurfaceTexture(surfaceTexture);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped by the view model when a CameraEvent has stopped the camera or camera permission
        // is missing.
        viewModel.resumeCamera(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops preview and releases the camera on the camera thread; onResume reopens it.
        viewModel.pauseCamera();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reset so that the first frame after a restart reapplies the beauty settings through
        // applyBeautyConfig.
        beautyApplied = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (renderer != null) {
            renderer.release();
        }
        // clear, unlike dispose, leaves the container usable when a new view is created and beauty
        // is applied again.
        effects.clear();
    }

    @Override
    public void setMirror(boolean mirrorX) {
        if (!ensureRenderer()) {
            return;
        }
        renderer.setMirror(mirrorX);
    }

    /**
     * Returns true when the renderer exists. If it is null, as for a call made before
     * onCreateView, debug builds throw, and release builds log and tell the caller to skip its
     * work.
     */
    private boolean ensureRenderer() {
        if (renderer == null) {
            if (Global.getApp().isDebugMode()) {
                throw new IllegalStateException("camera render is null");
            } else {
                MLog.w(TAG, "camera render is null");
                return false;
            }
        }
        return true;
    }

    @Override
    public void applyFilterItem(FilterItem filterItem) {
        if (!ensureRenderer()) {
            return;
        }
        renderer.setBeautyEffect(filterItem);
    }

    @Override
    public void applyIntensity(float value) {
        if (!ensureRenderer()) {
            return;
        }
        renderer.setBeautyValue(value);
    }

    @Override
    public void applyMaterial(@Nullable MaterialItem item, StickerType stickerType) {
        if (!ensureRenderer()) {
            return;
        }
        renderer.setStickerConfig(item, stickerType);
    }

    @Override
    public void applyFilterIndex(int width) {
        if (!ensureRenderer()) {
            return;
        }
        renderer.setRenderMode(width);
    }

    @Override
    public void applyBeautyItem(BeautyItem beautyItem) {
        if (!ensureRenderer()) {
            return;
        }
        renderer.setFilterConfig(beautyItem);
    }

    @Override
    public void setPreviewActive(boolean active) {
        if (!ensureRenderer()) {
            return;
        }
        renderer.setPreviewActive(active);
    }

    // 初始化摄像头
    public void initCamera() {
        // A full restart without a ratio or listener: the view model stops and releases first,
        // then opens the camera and starts preview.
        viewModel.startCamera(getActivity());
    }

    /**
     * Both branches call the shared CameraManager instance on the camera thread instead of going
     * through the view model. Showing starts preview and reveals the view over a transparent root;
     * hiding paints the root a solid color, hides the view, then stops preview.
     */
    public void setCameraVisible(boolean cameraVisible) {
        if (cameraVisible) {
            CameraThread.getInstance().post(this::startCameraManager);
            binding.cameraView.setVisibility(View.VISIBLE);
            binding.cameraRoot.setBackgroundColor(0);
        } else {
            binding.cameraRoot.setBackgroundColor(Color.parseColor("#121020"));
            binding.cameraView.setVisibility(View.INVISIBLE);
            CameraThread.getInstance().post(this::stopCameraManager);
        }
    }

    private void startCameraManager() {
        CameraManager.getInstance(getActivity()).startPreview();
    }

    private void stopCameraManager() {
        CameraManager.getInstance(getActivity()).stopPreview();
    }

    //设置预览圆角
    public void setPreviewRadius(boolean isRadius) {
        // Radius 30 when rounded corners are requested, 0 for square corners.
        binding.cameraRoot.setRadius(isRadius ? 30 : 0);
    }

    public void setRenderConfig(CameraRender.FaceAttrListener callback) {
        if (!ensureRenderer()) {
            return;
        }
        renderer.setFaceListener(callback);
    }

    public void setBeautyApplier(BeautyApplier beautyApplier) {
        this.beautyApplier = beautyApplier;
    }

    /**
     * Writes the same field as the renderer's overridden setter, so calling either one replaces
     * the previous downstream listener.
     */
    public void setTextureDrawListener(CameraRender.TextureDrawListener callback) {
        this.callback = callback;
    }

    public void setCropTarget(VideoFilterProcessor.CropTarget target) {
        if (!ensureRenderer()) {
            return;
        }
        renderer.setCropTarget(target);
    }

    /**
     * Returns null until onCreateView has created the view model; the LiveData getters below
     * follow the same rule.
     */
    public CameraManager getCameraManager() {
        if (viewModel == null) {
            return null;
        }
        return viewModel.getCameraManager();
    }

    /**
     * Backed by beautyLiveData, which onFirstFrame sets to true.
     */
    public LiveData<Boolean> getDataLiveData() {
        if (viewModel != null) {
            return viewModel.getBeautyLiveData();
        }
        return null;
    }

    /**
     * Backed by effectLiveData, which is also set to true on the first frame.
     */
    public LiveData<Boolean> getReadyLiveData() {
        if (viewModel != null) {
            return viewModel.getEffectLiveData();
        }
        return null;
    }

    /**
     * Backed by flagLiveData, which becomes true when the camera listener reports a facing change.
     */
    public MutableLiveData<Boolean> getFlagLiveData() {
        if (viewModel != null) {
            return viewModel.getFlagLiveData();
        }
        return null;
    }

    /**
     * Backed by previewLiveData, which carries the face-detection support flag from the camera
     * listener.
     */
    public LiveData<Boolean> getCameraReadyLiveData() {
        if (viewModel != null) {
            return viewModel.getPreviewLiveData();
        }
        return null;
    }

    public MutableLiveData<Boolean> getReadyState() {
        return readyState;
    }

    @Override
    public void onFirstFrame() {
        // Both flags go through postValue in the view model, so observers receive them on the main
        // thread even if this callback runs elsewhere.
        viewModel.setBeautyState(true);
        viewModel.setEffectState(true);
    }

    @Override
    public void onFps(final float fps) {
        if (getActivity() != null) {
            // Switches to the UI thread before reading the face count. A sample is reported only
            // while at least one face is tracked; with a count of 0 it is dropped.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int count = renderer.getFaceCount();
                    if (count != 0) {
                        CameraMonitor.getInstance().reportFps(fps);
                    }
                }
            });
        }
    }

    @Override
    public void onTextureDraw(int texture, int mvpWidth, int mvpHeight) {
        // Frames that arrive before STARTED or after onStop neither trigger beauty setup nor reach
        // the downstream listener.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            applyBeautyConfig();
            if (callback != null) {
                callback.onTextureDraw(texture, mvpWidth, mvpHeight);
            }
        }
    }

    private void applyBeautyConfig() {
        // Stops a material request from being made on every frame. The flag is set right after the
        // request is issued, not when it completes, so frames drawn during loading do not start a
        // second load.
        if (beautyApplied) {
            return;
        }
        MLog.d(TAG, "applyBeautyConfig");
        MaterialRepository.getInstance().loadMaterials(new MaterialRepository.MaterialLoadCallback() {
            @Override
            public void onResult(int tabId, List<CategoryEntity> categories) {
                if (beautyApplier != null) {
                    // tabId and categories are not passed on; the applier receives only the
                    // fragment and the shared effects container.
                    beautyApplier.apply(CameraPreviewFragment.this, effects);
                }
            }
        }, "all");
        beautyApplied = true;
    }

}
