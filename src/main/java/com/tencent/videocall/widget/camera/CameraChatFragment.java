/*
 * Hosts a video call screen that shows the local camera preview and the remote user's video as a
 * big window and a small draggable window. onCreateView inflates the binding and embeds a
 * CameraPreviewFragment as a child. It then waits for the child's ready state to start the camera
 * at full ratio and to register this fragment as face listener and crop target; cropped frames
 * then go from onCropRendered to the view model. Session callbacks start or stop the remote render
 * view and toggle the camera and mic masks. swapVideo exchanges the two windows' layout params and
 * keeps the swapped flag, outlines, masks and drag position in step.
 */
package com.tencent.videocall.widget.camera;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.call.common.view.RTCVideoViewLayout;
import com.tencent.videocall.ttpic.camera.camera2.CameraManager;
import com.tencent.videocall.utils.AnimatorUtils;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.utils.PermissionUtil;
import com.tencent.videocall.widget.DragLayout;

import hms.protocol.AspectRatio;
import hms.protocol.CallActionListener;
import hms.protocol.CameraChatBinding;
import io.reactivex.disposables.CompositeDisposable;
import hms.protocol.CameraPreviewHost;
import hms.protocol.RtcVideoBigSmallBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import hms.protocol.SessionListener;
import hms.protocol.ToastUtil;
import hms.protocol.UserGuideManager;
import hms.protocol.VideoFilterProcessor;
import hms.protocol.VideoView2;

/**
 * Handles taps on both windows, face-count reports, remote-stream and camera/mic state callbacks,
 * and acts as the crop target that fixes sent frames to a 9:16 shape.
 */
public class CameraChatFragment extends BaseFragment
        implements View.OnClickListener, CameraRender.FaceAttrListener, SessionListener, VideoFilterProcessor.CropTarget {
    private static final String TAG = "CameraChatFragment";
    protected CameraChatBinding binding;
    private RtcVideoBigSmallBinding contentBinding;

    protected RTCVideoViewLayout videoView;
    protected RelativeLayout bigVideoLayout;
    protected RelativeLayout smallVideoLayout;
    protected CameraChatViewModel viewModel;
    protected CameraPreviewFragment previewFragment;
    /**
     * Stored so it can be handed to the preview fragment inside onCreateView; set it before
     * onCreateView runs, because a later call is never forwarded.
     */
    private CameraPreviewFragment.BeautyApplier pendingPreviewListener;
    /**
     * Holds the guide-state subscriptions from setVideoRatio; cleared in onDestroyView so a late
     * result cannot start the camera after the view is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Used by swapVideo as the fallback position when the drag layout has no stored position for
     * the small window.
     */
    private DragLayout.Position dragPosition = null;
    /**
     * Posted true once the child preview reports ready; nothing here ever resets it to false.
     */
    private MutableLiveData<Boolean> previewReadyLiveData = new MutableLiveData<>();
    private SwapListener swapListener;
    /**
     * Read only at the moment the preview becomes ready, so it must be set before then for this
     * fragment to be registered as face listener.
     */
    private boolean faceListenerEnabled = false;
    /**
     * True when bigVideoLayout (the preview) and smallVideoLayout (remote video) have exchanged
     * layout params, that is, when the preview sits in the small window.
     */
    boolean swapped = false;
    /**
     * Wall-clock time of the last posted face count, used by onFaceAttr for throttling.
     */
    private long lastFaceTime = 0;
    private MutableLiveData<Integer> faceCountLiveData = new MutableLiveData<>();
    public static CameraChatFragment newInstance() {
        return new CameraChatFragment();
    }

    /**
     * Must run before anything touches the view fields. The view model is scoped to this fragment,
     * and both the remote click view and the preview layout route taps to onClick.
     */
    public void initViews(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        viewModel = ViewModelProviders.of(this).get(CameraChatViewModel.class);
        binding = CameraChatBinding.inflate(inflater, container, false);
        contentBinding = binding.videoBigSmall;
        videoView = contentBinding.remoteVideoViewLayout;
        bigVideoLayout = contentBinding.previewLayout;
        smallVideoLayout = contentBinding.remoteVideoContainer;
        binding.setLifecycleOwner(this);
        contentBinding.remoteVideoClickView.setOnClickListener(this);
        bigVideoLayout.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initViews(inflater, container);
        previewFragment = CameraPreviewFragment.newInstance(3);
        // commitNow attaches the child synchronously, so the observer and setBeautyApplier below
        // act on a fragment that is already added.
        getChildFragmentManager().beginTransaction().replace(R.id.camera_fragment, previewFragment).commitNow();
        String userId = LoginBusinessHelper.getActiveAccountId();
        videoView.setUserId(userId);
        // Hands this fragment to the view model as its callback; onDestroyView clears it again.
        viewModel.setCallback(this);
        // The observer is bound to this fragment's lifecycle, so readiness changes are delivered
        // only while the fragment is active.
        previewFragment.getReadyState().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onPreviewReady((Boolean) o);
            }

            public void onPreviewReady(@Nullable Boolean ready) {
                // Null or false is ignored. On true, full ratio is applied only if the camera
                // manager reports the camera open, while the crop target is always set.
                if (ready != null && ready) {
                    previewReadyLiveData.postValue(true);
                    CameraManager cameraManager = CameraManager.getInstance(getActivity());
                    if (cameraManager != null && cameraManager.isCameraOpen()) {
                        switchToFullRatio();
                    }
                    if (faceListenerEnabled) {
                        previewFragment.setRenderConfig(CameraChatFragment.this);
                    }
                    previewFragment.setCropTarget(CameraChatFragment.this);
                }
            }
        });
        if (pendingPreviewListener != null) {
            previewFragment.setBeautyApplier(pendingPreviewListener);
        }
        return getRootView();
    }

    /**
     * Overridable hook for the view returned from onCreateView.
     */
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        smallVideoLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on the first pass, so it runs once, after layout, when getX and
                        // getY reflect the real position.
                        smallVideoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // remember the initial position of the small window
                        if (dragPosition == null) {
                            dragPosition = new DragLayout.Position(smallVideoLayout.getX(), smallVideoLayout.getY());
                        }
                    }
                });

        if (contentBinding != null) {
            contentBinding.localVideoView.setOnDragViewTouchEventListener((isBigWindow, event) -> handleDragTouch(isBigWindow, event));
            // Both masks start in big-window mode; swapVideo later gives them opposite values.
            contentBinding.remoteVideoViewMask.setBigWindow(true);
            contentBinding.cameraViewMask.setBigWindow(true);
        }

        bigVideoLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        bigVideoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        RelativeLayout.LayoutParams localVideoLayoutParams
                                = (RelativeLayout.LayoutParams) smallVideoLayout.getLayoutParams();

                        // small window keeps the aspect ratio of the big one
                        float width = DensityUtils.dp2px(Global.getContext(), 126.0F);
                        // For example, if dp2px gives 378 px and the big layout measures
                        // 1080x1920, the height is 378 * 1920 / 1080 = 672 px.
                        float height = width * bigVideoLayout.getMeasuredHeight() / bigVideoLayout.getMeasuredWidth();

                        localVideoLayoutParams.width = (int) width;
                        localVideoLayoutParams.height = (int) height;

                        smallVideoLayout.setLayoutParams(localVideoLayoutParams);
                        MLog.d(TAG, "调整小窗口大小");
                    }
                });
    }

    private void handleDragTouch(boolean isBigWindow, MotionEvent event) {
        // Only ACTION_DOWN on the small window is reported, as onError to a parent fragment that
        // implements CallActionListener; all other touches are ignored.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !isBigWindow) {
            Fragment parent = getParentFragment();
            if (parent instanceof CallActionListener) {
                ((CallActionListener) parent).onError();
            }
        }
    }

    public void switchToFullRatio() {
        setVideoRatio(AspectRatio.RATIO_Full);
    }

    public void setVideoRatio(AspectRatio aspectRatio) {
        // Without camera permission nothing happens. Otherwise guide states load on a computation
        // thread, and the camera starts with the given ratio on the main thread once they arrive.
        if (PermissionUtil.hasCameraPermission()) {
            disposables.add(UserGuideManager.loadGuideStates()
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        applyVideoRatio(aspectRatio, result);
                    }));
        }
    }

    private void applyVideoRatio(AspectRatio aspectRatio, Object result) throws Exception {
        previewFragment.startCamera(aspectRatio);
    }

    /**
     * Fixed to COMMON_SMALL_AND_BIG here. The outline, swap and full-screen methods return early
     * for any other mode, so a subclass override that changes it disables them.
     */
    public LayoutMode getLayoutMode() {
        return LayoutMode.COMMON_SMALL_AND_BIG;
    }

    public void setFaceListenerEnabled(boolean enabled) {
        faceListenerEnabled = enabled;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model is registered only while resumed; onPause undoes it.
        viewModel.register();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.unregister();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the callback and the pending subscriptions keeps late callbacks from touching
        // destroyed views.
        viewModel.clearCallback();
        disposables.clear();
    }

    public void setPendingPreviewListener(CameraPreviewFragment.BeautyApplier listener) {
        pendingPreviewListener = listener;
    }

    public CameraPreviewHost getPreviewController() {
        return previewFragment;
    }

    public void setPreviewMirror(boolean mirror) {
        previewFragment.setMirror(mirror);
    }

    public void setPreviewFlash(boolean flash) {
        previewFragment.getCameraManager().setFillLightEnabled(flash);
    }

    public void resetPreview() {
        previewFragment.initCamera();
    }

    public void setPreviewBeauty(boolean beauty) {
        previewFragment.setCameraVisible(beauty);
    }

    @Override
    public void start(String userId) {
        // The render view is keyed by the user id with the character "0" appended (string
        // concatenation). stop uses the same key.
        VideoView2 renderView = videoView.findViewByUser(userId + 0);
        // With no render view for the user, nothing is shown and no remote rendering starts.
        if (renderView == null) {
            MLog.e(TAG, "renderView == null");
            return;
        }

        renderView.setVisibility(View.VISIBLE);
        showSmallWindow();
        videoView.setVisibility(View.VISIBLE);

        viewModel.getCallSession().setRemoteViewFillMode(userId, 0);
        MLog.d(TAG, "start remoteView");
        // setUserId is posted to the UI thread, so it may run after startRemoteView below has been
        // called.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MLog.d(TAG, "visibility of render:" + renderView.getVisibility());
                renderView.setUserId(userId + 0);
            }
        });
        viewModel.getCallSession().startRemoteView(userId, renderView);
    }

    @Override
    public void stop(String userId) {
        MLog.d(TAG, "stopRemoteView");
        viewModel.getCallSession().stopRemoteView(userId);
        videoView.removeUser(userId + 0);
        smallVideoLayout.setVisibility(View.GONE);
    }

    /**
     * Only the first show swaps, with animation, moving the preview into the small window; later
     * calls keep the arrangement and only refresh the outlines.
     */
    private void showSmallWindow() {
        smallVideoLayout.setVisibility(View.VISIBLE);
        if (!swapped) {
            swapVideo(true);
        }
        refreshOutline();
    }

    /**
     * Rounds exactly one window, the one that is currently small: the preview when swapped, the
     * remote video otherwise.
     */
    private void refreshOutline() {
        LayoutMode mode = getLayoutMode();
        if (mode != LayoutMode.COMMON_SMALL_AND_BIG) {
            return;
        }
        previewFragment.setPreviewRadius(swapped);
        videoView.setRoundOutline(!swapped);
    }

    /**
     * Unlike refreshOutline, sets both windows to the same outline state.
     */
    private void applyOutline(boolean show) {
        LayoutMode mode = getLayoutMode();
        if (mode != LayoutMode.COMMON_SMALL_AND_BIG) {
            return;
        }
        previewFragment.setPreviewRadius(show);
        videoView.setRoundOutline(show);
    }

    public void swapVideoWithoutAnim() {
        swapVideo(false);
    }

    public void restoreVideoLayout() {
        // swapVideo toggles, so checking swapped first makes repeated calls harmless.
        if (swapped) {
            swapVideoWithoutAnim();
        }
    }

    /**
     * Each window takes the other's size and position by exchanging layout params. A full-ratio
     * preview rounds both windows; otherwise only the small one is rounded. The window that is now
     * small is then raised, moved to the old small window's drag position and given the matching
     * mask flags, and swapListener is told the new state.
     */
    public void swapVideo(boolean withAnim) {
        if (contentBinding == null) {
            return;
        }

        LayoutMode mode = getLayoutMode();
        if (mode != LayoutMode.COMMON_SMALL_AND_BIG) {
            return;
        }

        MLog.d(TAG, "swapVideoWithAnim animate = " + withAnim);
        // Flipped before the outline step so refreshOutline sees the new arrangement.
        swapped = !swapped;

        RelativeLayout.LayoutParams smallLayoutParams = (RelativeLayout.LayoutParams) smallVideoLayout.getLayoutParams();
        RelativeLayout.LayoutParams bigLayoutParams = (RelativeLayout.LayoutParams) bigVideoLayout.getLayoutParams();

        bigVideoLayout.setLayoutParams(smallLayoutParams);
        smallVideoLayout.setLayoutParams(bigLayoutParams);
        if  (AspectRatio.fromValue(previewFragment.getCameraManager().getRatio()) == AspectRatio.RATIO_Full) {
            applyOutline(true);
        } else {
            refreshOutline();
        }
        // sandwichFrame is raised first and the new small window afterwards, so the small window
        // ends up on top.
        contentBinding.sandwichFrame.bringToFront();
        if (swapped) {
            bigVideoLayout.bringToFront();
            if (withAnim) {
                AnimatorUtils.createSwapAnimator(binding.guideBackground, bigVideoLayout, smallVideoLayout, null).start();
            }
            DragLayout.Position localWindowPoint = contentBinding.localVideoView.getViewPosition(smallVideoLayout);
            // When the drag layout has no stored position, the position captured on first layout
            // is used, so that layout pass must have happened before the first swap.
            if (localWindowPoint == null) {
                localWindowPoint = new DragLayout.Position(dragPosition.x, dragPosition.y);
            }
            contentBinding.localVideoView.setViewPosition(bigVideoLayout, localWindowPoint);
            contentBinding.cameraViewMask.setBigWindow(false);
            contentBinding.remoteVideoViewMask.setBigWindow(true);
        } else {
            smallVideoLayout.bringToFront();
            // Raised after the remote window so the click view stays on top and keeps receiving
            // taps.
            contentBinding.remoteVideoClickView.bringToFront();
            DragLayout.Position localWindowPoint = contentBinding.localVideoView.getViewPosition(bigVideoLayout);
            contentBinding.localVideoView.setViewPosition(smallVideoLayout, localWindowPoint);
            contentBinding.cameraViewMask.setBigWindow(true);
            contentBinding.remoteVideoViewMask.setBigWindow(false);
        }

        if (swapListener != null) {
            swapListener.onSwap(swapped);
        }
    }

    @Override
    public void onClick(View view) {
        // A tap on the remote window acts only when not swapped and reports onMute(false). A tap
        // on local_video_view_layout acts only when swapped and reports onMute(true). Neither swap
        // animates.
        if (view.getId() == R.id.remote_video_click_view) {
            if (!swapped) {
                swapVideoWithoutAnim();
                Fragment parent = getParentFragment();
                if (parent instanceof CallActionListener) {
                    ((CallActionListener) parent).onMute(false);
                }
            }
        } else if (view.getId() == R.id.local_video_view_layout && swapped) {
            swapVideoWithoutAnim();
            Fragment parent = getParentFragment();
            if (parent instanceof CallActionListener) {
                ((CallActionListener) parent).onMute(true);
            }
        }
    }

    public void setFullScreenLayout(boolean full) {
        LayoutMode mode = getLayoutMode();
        if (mode != LayoutMode.COMMON_SMALL_AND_BIG) {
            return;
        }

        // Picks the layout that currently holds the big-window params: the remote container when
        // swapped, the preview otherwise.
        View videoLayout = swapped ? smallVideoLayout : bigVideoLayout;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoLayout.getLayoutParams();
        if (full) {
            // Integer math. For example, a 1920 px screen gives height 1280 and width 1280 * 9 /
            // 16 = 720, centred on a white background.
            layoutParams.height = DensityUtils.getScreenHeight(getContext()) * 2 / 3;
            layoutParams.width = layoutParams.height * 9 / 16;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            binding.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            // A fresh MATCH_PARENT params object drops CENTER_IN_PARENT and any other rules the
            // old params carried.
            layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            binding.getRoot().setBackgroundColor(getResources().getColor(R.color.black));
        }
        // Round outlines go on both windows in full-screen mode and come off when leaving it.
        applyOutline(full);
        videoLayout.setLayoutParams(layoutParams);
    }

    public MutableLiveData<Integer> getFaceCountLiveData() {
        return faceCountLiveData;
    }

    /**
     * getLayoutMode here only ever returns COMMON_SMALL_AND_BIG.
     */
    public static enum LayoutMode {
        COMMON_SMALL_AND_BIG,
        STRANGER_HALF,
        MASQUERADE_HALF
    }

    @Override
    public void onFaceAttr(PTFaceAttr faceAttr) {
        int faceCount = 0;
        if (faceAttr != null) {
            faceCount = faceAttr.getFaceCount();
        }
        Integer lastCount = faceCountLiveData.getValue();
        // an unchanged count is posted again at most every 2 seconds
        if ((lastCount != null && lastCount == faceCount)
                && System.currentTimeMillis() - lastFaceTime < 2000) {
            return;
        }
        lastFaceTime = System.currentTimeMillis();
        faceCountLiveData.postValue(faceCount);
    }

    /**
     * This getter and the three below return null until onCreateView has created the preview
     * fragment.
     */
    public LiveData<Boolean> getFirstFrameLiveData() {
        if (previewFragment != null) {
            return previewFragment.getDataLiveData();
        } else {
            return null;
        }
    }

    public LiveData<Boolean> getCameraOpenLiveData() {
        if (previewFragment != null) {
            return previewFragment.getReadyLiveData();
        } else {
            return null;
        }
    }

    public MutableLiveData<Boolean> getMutedLiveData() {
        if (previewFragment != null) {
            return previewFragment.getFlagLiveData();
        } else {
            return null;
        }
    }

    public LiveData<Boolean> getReadyLiveData() {
        if (previewFragment != null) {
            return previewFragment.getCameraReadyLiveData();
        }
        return null;
    }

    public LiveData<Boolean> getPreviewReadyLiveData() {
        return previewReadyLiveData;
    }

    public CameraPreviewFragment getPreviewFragment() {
        return previewFragment;
    }

    public void resetDragPosition() {
        if (contentBinding != null) {
            contentBinding.localVideoView.resetPosition();
        }
    }

    public void resetControls() {
        if (contentBinding != null) {
            contentBinding.remoteVideoViewMask.reset();
            contentBinding.cameraViewMask.reset();
        }
    }

    @Override
    public void start(String userId, boolean open) {
        if (contentBinding == null) {
            return;
        }

        if (TextUtils.equals(userId, LoginBusinessHelper.getActiveAccountId())) {
            if (!open) {
                ToastUtil.show(getContext(), getString(R.string.action_tips_self_camera_closed));
                contentBinding.cameraViewMask.setVisibility(View.VISIBLE);
            } else if (viewModel.getCallSession().isLocalMicOpened()) {
                contentBinding.cameraViewMask.setVisibility(View.GONE);
            }
            contentBinding.cameraViewMask.onCameraStateChanged(userId, open);
        } else {
            if (!open) {
                ToastUtil.show(getContext(), getString(R.string.action_tips_remote_camera_closed));
                contentBinding.remoteVideoViewMask.setVisibility(View.VISIBLE);
                smallVideoLayout.setVisibility(View.VISIBLE);
                showSmallWindow();
            } else if (viewModel.getCallSession().isAudioEnabled()) {
                contentBinding.remoteVideoViewMask.setVisibility(View.GONE);
            }
            contentBinding.remoteVideoViewMask.onCameraStateChanged(userId, open);
        }
    }

    @Override
    public void stop(String userId, boolean open) {
        if (contentBinding == null) {
            return;
        }

        if (TextUtils.equals(userId, LoginBusinessHelper.getActiveAccountId())) {
            if (!open) {
                ToastUtil.show(getContext(), getString(R.string.action_tips_self_mic_closed));
                contentBinding.cameraViewMask.setVisibility(View.VISIBLE);
            } else if (viewModel.getCallSession().isLocalCameraOpened()) {
                contentBinding.cameraViewMask.setVisibility(View.GONE);
            }
            contentBinding.cameraViewMask.onMicStateChanged(userId, open);
        } else {
            if (!open) {
                ToastUtil.show(getContext(), getString(R.string.action_tips_remote_mic_closed));
                contentBinding.remoteVideoViewMask.setVisibility(View.VISIBLE);
            } else if (viewModel.getCallSession().isVideoEnabled()) {
                contentBinding.remoteVideoViewMask.setVisibility(View.GONE);
            }
            contentBinding.remoteVideoViewMask.onMicStateChanged(userId, open);
        }
    }

    public void setSwapListener(SwapListener swapListener) {
        this.swapListener = swapListener;
    }

    /**
     * Receives the new swapped value after each swap.
     */
    public static interface SwapListener {
        public void onSwap(boolean swap);
    }

    @Override
    public void onCropRendered(int texture, int width, int height) {
        viewModel.sendVideoFrame(texture, width, height);
    }

    @Override
    public double getAspectRatio() {
        // Width divided by height, 0.5625, which is a 9:16 portrait frame.
        return 9.0D / 16.0D;
    }
}
