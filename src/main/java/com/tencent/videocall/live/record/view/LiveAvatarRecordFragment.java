/*
 * Drives the avatar video recording step of the live creation flow. The layout is inflated into
 * the base fragment's view stub, a square camera preview starts in a child fragment, and the
 * record, beauty and mask buttons are wired up. A record tap starts only when
 * LiveRecordVideoViewModel counts exactly one face; the start is posted to a handler, queued onto
 * the preview's render thread and then followed by the button countdown. Losing that face
 * mid-recording, or the fragment stopping, aborts through stopRecording, while the countdown
 * ending stops through onFinish. The finished file path arrives as an EventBus StringHolder event
 * and is handed to the host activity.
 */
package com.tencent.videocall.live.record.view;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;
import com.tencent.videocall.beauty.BeautyDialog;
import com.tencent.videocall.beauty.MaskDialog;
import com.tencent.videocall.call.stranger.view.StrangerCameraChatFragment;
import com.tencent.videocall.live.record.viewmodel.LiveRecordVideoViewModel;
import com.tencent.videocall.live.utils.LiveUtils;
import com.tencent.videocall.live.widget.RecordButton;
import com.tencent.videocall.utils.WeakRunnable;
import com.tencent.videocall.widget.camera.CameraPreviewFragment;

import io.reactivex.disposables.CompositeDisposable;

import hms.protocol.AspectRatio;
import hms.protocol.BeautyCallback;
import hms.protocol.BeautyCallbackProxy;
import hms.protocol.BeautyOptions;
import hms.protocol.BeautyUtils;
import hms.protocol.CameraPreviewHost;
import hms.protocol.FragmentLiveRecordVideoNewBinding;
import hms.protocol.ReportManager;
import hms.protocol.StringHolder;
import hms.protocol.TipsDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This fragment is the content that user records avatar for his live
 */

public class LiveAvatarRecordFragment extends BaseCreateFragment implements RecordButton.TimerCallback {

    private static final String TAG = "LiveAvatarRecordFragment";

    /**
     * Bound in onViewStubInflated, and holds the record and settings buttons plus the root view
     * that is hidden while a dialog is open.
     */
    private FragmentLiveRecordVideoNewBinding recordBinding;
    /**
     * Scoped to this fragment, so onCreateView and onViewStubInflated get the same instance. It
     * also serves as the camera's render config, its texture draw listener and the source of the
     * face count.
     */
    private LiveRecordVideoViewModel recordViewModel;

    private CameraPreviewFragment cameraFragment;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment. startRecordTask is posted here and removed in stopRecording and onDestroyView.
     */
    private Handler handler = new Handler();
    /**
     * Both dialogs are created on the first tap and then reused, and both are dismissed in
     * onHiddenChanged when the fragment is hidden.
     */
    private BeautyDialog beautyDialog;
    private MaskDialog beautyPanel;
    /**
     * Shared by both dialogs, it reaches the camera through getCameraPreview at each call rather
     * than holding the fragment itself.
     */
    private BeautyCallback previewCallback;

    /**
     * The host activity, cast in onAttach; an activity that does not implement RecordHost makes
     * that cast throw ClassCastException.
     */
    private RecordHost recordHost;

    /**
     * A single instance, so that handler.removeCallbacks can cancel a start that was posted but
     * has not run yet.
     */
    private final Runnable startRecordTask = new StartRecordTask(this);
    CompositeDisposable cameraOptions = new CompositeDisposable();

    /**
     * Implemented by the host activity. isRecording decides whether startRecording sends its click
     * report, and onRecordFinished receives a Bundle with the video path under extra_video_path.
     */
    public interface RecordHost {
        boolean isRecording();
        void onRecordFinished(Bundle result);
    }

    /**
     * Applies a fixed preset with beauty (white teeth, white skin and detail) on. This fragment
     * installs StrangerPreviewCallback as its applier instead.
     */
    public static class RecordCameraConfigurer implements CameraPreviewFragment.BeautyApplier {
        @Override
        public void apply(CameraPreviewFragment cameraPreviewFragment, CompositeDisposable options) {
            // Only setBeauty(true) is set; every other option keeps the builder's default.
            BeautyUtils.apply(BeautyOptions.builder()
                    .setBeauty(true)
                    .build(),
                    cameraPreviewFragment,
                    options);
        }
    }

    /**
     * Set on the camera fragment in setupViews, just before startCamera.
     */
    private CameraPreviewFragment.BeautyApplier cameraListener = new StrangerCameraChatFragment.StrangerPreviewCallback();

    public LiveAvatarRecordFragment() {
        super();

    }

    public static LiveAvatarRecordFragment newInstance() {
        return new LiveAvatarRecordFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        recordHost = (RecordHost) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while the fragment is started, so finish events posted while it is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Leaving the started state aborts any recording in progress and cancels a pending start.
        stopRecording();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding dismisses the dialogs; showing the fragment again does not reopen them.
        if (hidden) {
            if (beautyDialog != null) {
                beautyDialog.dismiss();
            }
            if (beautyPanel != null) {
                beautyPanel.dismiss();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cameraOptions.dispose();
        // The pending start is removed so it cannot run after the view is destroyed.
        handler.removeCallbacks(startRecordTask);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recordViewModel = ViewModelProviders.of(this).get(LiveRecordVideoViewModel.class);

        final Activity activity = getActivity();
        final Intent intent = activity == null ? null : activity.getIntent();
        // Falls back to 0 when there is no activity, no intent or no biz_type extra. Only a value
        // of 10 changes the report extra below, giving "2" instead of "1".
        final int bizType = intent != null ? intent.getIntExtra("biz_type", 0) : 0;

        ReportManager.newBeaconReport().setActionType("exposure").setPageId("newuser_createlive_shooting").setModuleId("all_modules").setExtra(bizType == 10 ? "2" : "1").report();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void configureViewStub(ViewStubProxy viewStubProxy) {
        if (viewStubProxy.getViewStub() != null) {
            viewStubProxy.getViewStub().setLayoutResource(R.layout.fragment_live_record_video_new);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStubInflated(ViewStub stub, View inflated) {
        // The layout set in configureViewStub exists only after the stub inflates, so binding and
        // all view setup happen here.
        recordBinding = DataBindingUtil.bind(inflated);

        if (recordBinding == null) {
            MLog.e(TAG, "onViewStubInflated failed");
            return;
        }
        // Normally already set in onCreateView; asking again with the same owner returns that same
        // instance.
        if (recordViewModel == null) {
            recordViewModel = ViewModelProviders.of(this).get(LiveRecordVideoViewModel.class);
        }
        recordBinding.setLifecycleOwner(this);
        recordBinding.setViewModel(recordViewModel);

        // The base fragment's next button is hidden because this step hands its result to the host
        // through onRecordFinished.
        binding.nextButton.setVisibility(View.GONE);

        setupViews();
    }

    private void setupViews() {

        cameraFragment = (CameraPreviewFragment) getChildFragmentManager().findFragmentById(R.id.camera_fragment);

        // The lookup can return null, and the applier and camera start are then skipped.
        if (cameraFragment != null) {
            cameraFragment.setBeautyApplier(cameraListener);
            cameraFragment.startCamera(AspectRatio.RATIO_1_1);
        }

        // The supplier returns the current cameraFragment at each call instead of capturing it
        // now.
        previewCallback = new BeautyCallbackProxy(() -> getCameraPreview());

        recordBinding.btnRecord.setOnClickListener(this::onRecordClicked);
        recordBinding.btnBeauty.setOnClickListener(this::onBeautyClicked);
        recordBinding.btnMask.setOnClickListener(this::onFilterClicked);
        // The record button calls back onFinish when its countdown ends.
        recordBinding.btnRecord.setTimerCallback(this);
        cameraFragment.setRenderConfig(recordViewModel);
        // Observed with the fragment as lifecycle owner, so values are delivered only while the
        // fragment is at least started.
        recordViewModel.getFaceCountLiveData().observe(this, faceCountObserver);

        LiveUtils.setupTipBanner(recordBinding.tvBanner);
    }

    private CameraPreviewHost getCameraPreview() {
        return cameraFragment;
    }

    private void onRecordClicked(View v) {
        // start recording only when exactly one face is detected
        final Integer faceCount = recordViewModel.getFaceCountLiveData().getValue();

        // A null count (nothing reported yet), 0 or 2 all lead to the dialog. The button is
        // disabled first so that repeated taps cannot post a second start; stopRecording and
        // onFinish enable it again.
        if (faceCount != null && faceCount == 1) {
            v.setEnabled(false);
            startRecording();
        } else {
            showNoFaceDialog();
        }
    }

    private void onBeautyClicked(View v) {
        showBeautyDialog();
    }

    private void onFilterClicked(View view) {

        showFilterPanel();
    }

    /**
     * Called by the record button when its countdown runs out. This is the normal end, and it
     * passes false to stopRecord where the abort path in stopRecording passes true.
     */
    @Override
    public void onFinish() {
        recordViewModel.stopRecord(false);
        recordBinding.btnRecord.setEnabled(true);
    }

    private void showFilterPanel() {
        // The panel is built once. Its listeners hide the record controls while it is open and
        // show them again on dismiss.
        if (beautyPanel == null) {
            beautyPanel = MaskDialog.newInstance();

            beautyPanel.setType(1);
            beautyPanel.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    recordBinding.rlRoot.setVisibility(View.INVISIBLE);
                    recordBinding.btnRecord.setVisibility(View.INVISIBLE);
                }
            });
            beautyPanel.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    recordBinding.rlRoot.setVisibility(View.VISIBLE);
                    recordBinding.btnRecord.setVisibility(View.VISIBLE);
                }
            });
            beautyPanel.setListener(previewCallback);
        }
        // Keeps quick repeated taps from showing the same dialog instance twice.
        if (!beautyPanel.isDialogShowing()) {
            beautyPanel.showDialog(getChildFragmentManager());
        }
    }

    private void showBeautyDialog() {
        // Follows the same pattern as the mask panel, with filter and makeup turned off in this
        // dialog.
        if (beautyDialog == null) {
            beautyDialog =  BeautyDialog.newInstance(0);
            beautyDialog.setFilterEnabled(false);
            beautyDialog.setMakeupEnabled(false);
            beautyDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    recordBinding.rlRoot.setVisibility(View.INVISIBLE);
                    recordBinding.btnRecord.setVisibility(View.INVISIBLE);
                }
            });
            beautyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    recordBinding.rlRoot.setVisibility(View.VISIBLE);
                    recordBinding.btnRecord.setVisibility(View.VISIBLE);
                }
            });
            beautyDialog.setListener(previewCallback);
        }
        if (!beautyDialog.isDialogShowing()) {
            beautyDialog.showDialog(getChildFragmentManager());
        }
    }

    private void stopRecording() {
        // Removing the posted task first means a start that has not run yet never begins after
        // this stop.
        handler.removeCallbacks(startRecordTask);
        recordBinding.btnRecord.stopCountdown();
        recordViewModel.stopRecord(true);
        recordBinding.btnRecord.setEnabled(true);
    }

    /**
     * Runs on the main thread through EventBus. The StringHolder text is taken as the recorded
     * file path and passed to the host unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishRecordEvent(StringHolder path) {
        // post result
        Bundle result = new Bundle();
        result.putString("extra_video_path", path.getText());
        recordHost.onRecordFinished(result);
    }

    private void showNoFaceDialog() {
        // Shown through getFragmentManager, the parent's manager, while the beauty dialogs use the
        // child manager.
        TipsDialogFragment.newInstance(getString(R.string.no_face_dialog_title),
                getString(R.string.no_face_dialog_content),
                getString(R.string.i_know)).showTips(getFragmentManager());
    }


    public void startRecording() {
        // The listener must be set before the start task is posted.
        cameraFragment.setTextureDrawListener(recordViewModel);
        // Posting instead of running inline lets stopRecording cancel the start before it
        // executes.
        handler.post(startRecordTask);
        // The click report is sent only when the host says it is recording.
        if (recordHost.isRecording()) {
            ReportManager.newBeaconReport().setActionType("click").setPageId("newuser_createlive_capture").setModuleId("start_shooting").report();
        }
    }

    /**
     * Counts are ignored unless the view model is recording. While recording, any count other than
     * exactly 1 aborts through stopRecording and shows the no-face dialog: for example 0 when the
     * face leaves the frame, or 2 when another face appears.
     */
    private Observer<Integer> faceCountObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer integer) {
            if (!recordViewModel.isRecording()) {
                return;
            }
            if (integer == null || integer != 1) {
                stopRecording();
                showNoFaceDialog();
            }
        }
    };

    /**
     * Static, so it holds no implicit reference to the fragment. The fragment is given to the
     * WeakRunnable base, which passes it back to onTargetAvailable.
     */
    private static class StartRecordTask extends WeakRunnable<LiveAvatarRecordFragment> {
        StartRecordTask(LiveAvatarRecordFragment fragment) {
            super(fragment);
        }

        @Override
        protected void onTargetAvailable(@NonNull LiveAvatarRecordFragment fragment) {
            // The view model is started on the render thread, where the camera's EGL context is
            // current, and is queued before the timer starts here on the main thread.
            if (fragment.recordViewModel != null) {
                fragment.cameraFragment.getPreviewView().queueEvent(fragment.recordViewModel::startRecord);
                fragment.recordBinding.btnRecord.startCountdown();
            }
        }
    }

    @Override
    public int getTitleResId() {
        return R.string.record_live_title;
    }

    @Override
    public int getHintResId() {
        return R.string.record_live_title_hint;
    }

    @Override
    public int getStepCount() {
        // This step reports 4 to the base class; the gender and tag steps report 1 and 3.
        return 4;
    }
}
