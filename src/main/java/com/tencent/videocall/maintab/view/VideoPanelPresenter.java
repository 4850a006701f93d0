/*
 * Runs the camera preview panel of the main screen, along with its beauty and fill-light
 * (brightness) controls. init installs a camera child fragment and ties the chat controller's
 * audio, video and brightness LiveData to camera and RTC calls. It also builds two beauty dialogs
 * that share one BeautyCallbackProxy. Once the preview first reports ready, more observers pass
 * camera-open, first-frame and muted events to the VideoPanelListener and drive a one-time
 * brightness prompt. Opening either dialog hides the camera switch and, outside a call, the
 * contacts strip; closing a dialog restores them.
 */
package com.tencent.videocall.maintab.view;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.beauty.BeautyDialog;
import com.tencent.videocall.beauty.MaskDialog;
import com.tencent.videocall.maintab.viewmodel.ChatControllerViewModel;
import com.tencent.videocall.maintab.viewmodel.MainFragmentViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;
import com.tencent.videocall.ttpic.camera.camera2.CameraManager;
import com.tencent.videocall.widget.camera.CameraChatFragment;

import hms.protocol.BeautyCallback;
import hms.protocol.BeautyCallbackProxy;
import hms.protocol.CallState;
import hms.protocol.CameraPreviewHost;
import hms.protocol.MainCameraControllerLayoutBinding;
import hms.protocol.MainFragmentBinding;
import hms.protocol.ReportManager;
import hms.protocol.RtcEngineFactory;
import hms.protocol.RtcManager;
import hms.protocol.ToastUtil;
import hms.protocol.UserGuideManager;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;

import io.reactivex.disposables.CompositeDisposable;

public class VideoPanelPresenter {

    /**
     * Created in init. Several methods null-check it, but setBrightnessEnabled and destroyCamera
     * use it directly and need init to have run.
     */
    CameraChatFragment cameraFragment;
    private Context context;
    private Fragment fragment;
    private MainFragmentViewModel mainFragmentViewModel;
    private MainViewModel mainViewModel;
    private MainFragmentBinding binding;
    private MainCameraControllerLayoutBinding innerBinding;
    private VideoPanelPresenter.VideoPanelListener panelListener;
    CompositeDisposable stateHolder = new CompositeDisposable();

    private MaskDialog beautyDialog;
    private BeautyDialog beautyPanel;
    private BeautyCallback brightnessListener;
    private boolean brightnessOn = false;
    private boolean previewObserversAdded = false;
    private ChatControllerViewModel chatControllerViewModel;

    public void setListener(VideoPanelPresenter.VideoPanelListener panelListener) {
        this.panelListener = panelListener;
    }

    public VideoPanelPresenter(Fragment fragment, MainFragmentBinding binding) {
        this.binding = binding;
        this.innerBinding = this.binding.controllerLayout;
        context = binding.getRoot().getContext();
        this.fragment = fragment;
        mainFragmentViewModel = ViewModelProviders.of(fragment).get(MainFragmentViewModel.class);
        mainViewModel = ViewModelProviders.of(fragment.getActivity()).get(MainViewModel.class);
        this.chatControllerViewModel = this.mainFragmentViewModel.getChatControllerViewModel();
        // The gift button only passes the tap on to the chat controller view model.
        this.binding.giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chatControllerViewModel.onCallbackRequested();
            }
        });
    }

    /**
     * initCameraPanel must run first, because it creates cameraFragment and brightnessListener,
     * which both beauty dialogs receive.
     */
    public void init() {
        initCameraPanel();
        initBeautyPanel();
        initBeautyDialog();
    }

    private void initCameraPanel() {
        cameraFragment = CameraChatFragment.newInstance();
        cameraFragment.setFaceListenerEnabled(false);
        // replace swaps out whatever fragment held video_panel. The commit is asynchronous, so the
        // camera fragment is not yet attached when this returns.
        fragment.getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.video_panel, cameraFragment)
                .commit();
        // Takes a method reference, so the preview controller is read from cameraFragment each
        // time the proxy calls it, not captured now.
        brightnessListener = new BeautyCallbackProxy(this::getCameraMode);
        RtcManager rtcManager = RtcEngineFactory.getRtcManager();

        // Audio mute changes go to handleMuteChanged and video mute changes to
        // handleSpeakerChanged; both use the RTC manager fetched once above.
        chatControllerViewModel.getAudioMutedLive().observe(fragment, isMute ->
                handleMuteChanged(rtcManager, isMute)
        );


        chatControllerViewModel.getVideoMutedLive().observe(fragment, isMute ->
                handleSpeakerChanged(rtcManager, isMute)
        );

        // The ready, camera-open, first-frame and muted observers are registered only the first
        // time the preview reports true; a null or false value registers nothing.
        cameraFragment.getPreviewReadyLiveData().observe(cameraFragment, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handlePreviewReady((Boolean) o);
            }

            public void handlePreviewReady(@Nullable Boolean ready) {
                if (ready != null && ready.booleanValue() && !previewObserversAdded) {
                    previewObserversAdded = true;
                    cameraFragment.getReadyLiveData().observe(cameraFragment, new Observer() {
                        @Override
                        public void onChanged(@Nullable Object o) {
                            handleReady((Boolean) o);
                        }

                        public void handleReady(@Nullable Boolean ready) {
                            if (ready != null) {
                                // If the prompt is shown, the filter layout stays hidden.
                                // Otherwise the prompt area is hidden and the filter layout shown.
                                // Either way the brightness icon is updated with the ready value
                                // and the current call state.
                                if (!showBrightnessToast(ready)) {
                                    binding.bottomContainer.setVisibility(View.GONE);
                                    innerBinding.cameraFilterLayout.setVisibility(View.VISIBLE);
                                }
                                chatControllerViewModel.updateBrightnessIcon(ready, mainViewModel.getStateLiveData().getValue());
                            }
                        }
                    });

                    cameraFragment.getCameraOpenLiveData().observe(cameraFragment, new Observer() {
                        @Override
                        public void onChanged(@Nullable Object o) {
                            handleCameraOpen((Boolean) o);
                        }

                        // Only a true value calls onCameraOpened; false and null do nothing, and
                        // nothing is sent without a listener.
                        public void handleCameraOpen(@Nullable Boolean opened) {
                            if (opened != null && opened.booleanValue() && panelListener != null) {
                                panelListener.onCameraOpened();
                            }
                        }
                    });

                    cameraFragment.getFirstFrameLiveData().observe(cameraFragment, (value) -> onFirstFrameChanged(value));

                    cameraFragment.getMutedLiveData().observe(cameraFragment, (value) -> onMutedChanged(value));

                }
            }

            private void onFirstFrameChanged(Boolean show) {
                if (show != null && show.booleanValue() && panelListener != null) {
                    panelListener.onFirstFrame();
                }
            }

            private void onMutedChanged(Boolean muted) {
                if (muted != null && muted.booleanValue() && panelListener != null) {
                    panelListener.onMuted();
                }
            }
        });

        // Accepting the prompt closes it and turns brightness on through the view model; the
        // brightness observer below then applies it. Scene is 2 while chatting and 1 otherwise.
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.bottomContainer.setVisibility(View.GONE);
                innerBinding.cameraFilterLayout.setVisibility(View.VISIBLE);
                chatControllerViewModel.setBrightness(true);
                ReportManager.newBeaconReport()
                        .setEventType("click").setPageId("brightness_toast")
                        .setElementId("open")
                        .setScene(mainViewModel.getStateLiveData().getValue() == CallState.CHATTING ? "2" : "1")
                        .report();
            }
        });

        // Declining the prompt closes it without changing brightness.
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.bottomContainer.setVisibility(View.GONE);
                innerBinding.cameraFilterLayout.setVisibility(View.VISIBLE);
                ReportManager.newBeaconReport()
                        .setEventType("click").setPageId("brightness_toast")
                        .setElementId("exit")
                        .setScene(mainViewModel.getStateLiveData().getValue() == CallState.CHATTING ? "2" : "1")
                        .report();
            }
        });

        // Uses cameraFragment as the lifecycle owner, so delivery follows the camera fragment's
        // lifecycle. Each non-null value is applied through setBrightnessEnabled and reported as a
        // click on the prompt.
        chatControllerViewModel.getBrightnessLive().observe(cameraFragment, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleBrightnessChanged((Boolean) o);
            }

            public void handleBrightnessChanged(@Nullable Boolean brightness) {
                if (brightness != null) {
                    setBrightnessEnabled(brightness.booleanValue());
                    ReportManager.newBeaconReport()
                            .setEventType("click").setPageId("brightness_toast")
                            .setElementId("exit")
                            .setScene(mainViewModel.getStateLiveData().getValue() == CallState.CHATTING ? "2" : "1")
                            .report();
                }
            }
        });

    }

    private CameraPreviewHost getCameraMode() {
        return cameraFragment.getPreviewController();
    }

    /**
     * Acts only while the value is non-null and the RTC manager is in STATE_CHATTING; outside a
     * call, mute changes are ignored. Muted stops the camera fragment with false and tells the
     * remote side the mic is off; unmuted passes true and reports the mic on.
     */
    private void handleMuteChanged(RtcManager rtcManager, Boolean isMute) {
        if (isMute != null && rtcManager.getState() == RtcManager.CallState.STATE_CHATTING) {
            if (isMute) {
                cameraFragment.stop(LoginBusinessHelper.getActiveAccountId(), false);
                rtcManager.sendRemoteMicState(false);
            } else {
                cameraFragment.stop(LoginBusinessHelper.getActiveAccountId(), true);
                rtcManager.sendRemoteMicState(true);
            }

        }
    }

    /**
     * Preview beauty follows the value in any call state: off when muted, on otherwise. Only
     * during STATE_CHATTING is the camera also started with the matching flag and the camera state
     * sent to the remote side.
     */
    private void handleSpeakerChanged(RtcManager rtcManager, Boolean isMute) {
        if (isMute != null) {
            if (isMute) {
                cameraFragment.setPreviewBeauty(false);
                if (rtcManager.getState() == RtcManager.CallState.STATE_CHATTING) {
                    cameraFragment.start(LoginBusinessHelper.getActiveAccountId(), false);
                    rtcManager.sendRemoteCameraState(false);
                }
            } else {
                cameraFragment.setPreviewBeauty(true);
                if (rtcManager.getState() == RtcManager.CallState.STATE_CHATTING) {
                    cameraFragment.start(LoginBusinessHelper.getActiveAccountId(), true);
                    rtcManager.sendRemoteCameraState(true);
                }
            }

        }
    }

    /**
     * Type 0 and the shared brightnessListener are set here; showing and dismissing the dialog
     * switch the brightness UI off and on.
     */
    private void initBeautyDialog() {
        beautyDialog = MaskDialog.newInstance();
        beautyDialog.setType(0);
        beautyDialog.setViewModel(mainViewModel);
        beautyDialog.setListener(brightnessListener);
        beautyDialog.setOnShowListener(this::onBeautyDialogShow);
        beautyDialog.setOnDismissListener(this::onBeautyDialogDismiss);
    }

    private void onBeautyDialogShow(DialogInterface dialogInterface) {
        hideBrightnessUi();
    }

    private void onBeautyDialogDismiss(DialogInterface dialogInterface) {
        showBrightnessUi();
    }

    /**
     * Built the same way as the mask dialog, with the same listener and the same show and dismiss
     * effects.
     */
    private void initBeautyPanel() {
        beautyPanel = BeautyDialog.newInstance(0);
        beautyPanel.setListener(brightnessListener);
        beautyPanel.setOnShowListener(this::onBeautyPanelShow);
        beautyPanel.setOnDismissListener(this::onBeautyPanelDismiss);
    }

    private void onBeautyPanelShow(DialogInterface dialog) {
        hideBrightnessUi();
    }

    private void onBeautyPanelDismiss(DialogInterface dialog) {
        showBrightnessUi();
    }

    /**
     * Hides the camera switch. During a call it calls MainFragment.onConnected again; otherwise it
     * hides the contacts strip and its divider.
     */
    private void hideBrightnessUi() {
        innerBinding.cameraSwitchLayout.setVisibility(View.GONE);
        if (mainViewModel.getStateLiveData().getValue() == CallState.CHATTING) {
            if (fragment instanceof MainFragment) ((MainFragment) fragment).onConnected();
        } else {
            innerBinding.cameraContactsView.setVisibility(View.GONE);
            innerBinding.cameraDividerView.setVisibility(View.GONE);
        }
    }

    /**
     * Undoes hideBrightnessUi. During a call MainFragment gets onRinging followed by onEnd;
     * otherwise the call controller's refreshList is called with a null list.
     */
    private void showBrightnessUi() {
        innerBinding.cameraSwitchLayout.setVisibility(View.VISIBLE);
        if (mainViewModel.getStateLiveData().getValue() == CallState.CHATTING) {
            if (fragment instanceof MainFragment) {
                ((MainFragment) fragment).onRinging();
                ((MainFragment) fragment).onEnd();
            }
        } else {
            if (fragment instanceof MainFragment) ((MainFragment) fragment).getCallController().refreshList(null);
        }
    }

    public void pauseCamera() {

        if (cameraFragment != null) {
            // Does nothing before init has created the camera fragment.
            cameraFragment.resetPreview();
        }

    }

    public void showBeautyDialog() {
        // Show is skipped while the dialog is already showing, and dismiss while it is not, so
        // repeated calls have no further effect.
        if (beautyDialog != null && !beautyDialog.isDialogShowing()) {
            beautyDialog.showDialog(fragment.getChildFragmentManager());
        }
    }

    public void dismissBeautyDialog() {
        if (beautyDialog != null && beautyDialog.isDialogShowing()) {
            beautyDialog.dismiss();
        }
    }

    public boolean isBeautyDialogShowing() {
        return beautyDialog != null && beautyDialog.isDialogShowing();
    }

    public void showBeautyPanel() {
        if (beautyPanel != null && !beautyPanel.isDialogShowing()) {
            beautyPanel.showDialog(fragment.getChildFragmentManager());
        }
    }

    public void dismissBeautyPanel() {
        if (beautyPanel != null && beautyPanel.isDialogShowing()) {
            beautyPanel.dismiss();
        }
    }

    public boolean isBeautyPanelShowing() {
        return beautyPanel != null && beautyPanel.isDialogShowing();
    }

    public void resumeCamera() {

        if (cameraFragment != null) {
            cameraFragment.restoreVideoLayout();
        }

    }

    /**
     * Shows the brightness prompt only when show is true and the user guide is enabled. It then
     * disables the guide, so the prompt does not appear again until the guide is re-enabled.
     * Exposure is reported only when the prompt was not already visible, so repeat calls are not
     * counted twice. Returns true when the prompt is shown; otherwise returns false and changes
     * nothing.
     */
    public boolean showBrightnessToast(boolean show) {
        if (show && UserGuideManager.getInstance().getEnabled()) {
            if (binding.bottomContainer.getVisibility() != View.VISIBLE) {
                ReportManager.newBeaconReport()
                        .setEventType("exposure").setPageId("brightness_toast").setElementId("toast")
                        .setScene(mainViewModel.getStateLiveData().getValue() == CallState.CHATTING ? "2" : "1")
                        .report();
            }
            binding.bottomContainer.setVisibility(View.VISIBLE);
            // Keeps the prompt drawn above its sibling views.
            binding.bottomContainer.bringToFront();
            chatControllerViewModel.updateBrightnessIcon(true, mainViewModel.getStateLiveData().getValue());
            innerBinding.cameraFilterLayout.setVisibility(View.GONE);
            UserGuideManager.getInstance().setEnabled(false);
            return true;
        }
        return false;
    }

    /**
     * Stores the flag and shows a toast only when turning on. It switches the camera manager's
     * fill light and puts the preview into full-screen layout while the light is on.
     */
    public void setBrightnessEnabled(boolean open) {
        this.brightnessOn = open;
        if (brightnessOn) {
            ToastUtil.show(context, context.getString(R.string.buguang_opened_tips));
        }
        CameraManager.getInstance(fragment.getActivity()).setFillLightEnabled(brightnessOn);
        cameraFragment.setFullScreenLayout(brightnessOn);
    }

    /**
     * Returns whether the fill light is on, as setBrightnessEnabled last stored it.
     */
    public boolean isBrightnessOn() {
        return brightnessOn;
    }

    public void releaseCamera() {
        // Resets the preview's drag position; does nothing before init.
        if (cameraFragment != null)
            cameraFragment.resetDragPosition();
    }

    public void destroyCamera() {
        cameraFragment.resetControls();
    }

    /**
     * Preview callbacks: camera opened, muted and first frame each fire on a true value, after the
     * preview has first reported ready.
     */
    public interface VideoPanelListener {
        void onCameraOpened();

        void onMuted();

        void onFirstFrame();

        void onCameraClosed();
    }
}
