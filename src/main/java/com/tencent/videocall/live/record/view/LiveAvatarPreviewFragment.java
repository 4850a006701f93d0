/*
 * Last step, which plays the recorded video and, on confirm, converts it and submits the live
 * card. Arguments supply the video path and cancel label; a fragment-scoped
 * LivePreviewVideoViewModel plays and converts. Results arrive as EventBus events on the main
 * thread: a successful OperationResult passes the converted path to the host's onAvatarConverted,
 * which submits through the shared model, and a BooleanHolder event later reports creation, shows
 * a toast and calls onLiveCreated. A non-cancelable progress dialog covers the time from the
 * finish tap to the conversion result. Reshoot hands control back to the host.
 */
package com.tencent.videocall.live.record.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;
import com.tencent.videocall.live.record.viewmodel.LivePreviewVideoViewModel;
import com.tencent.videocall.live.utils.LiveUtils;

import hms.protocol.BooleanHolder;
import hms.protocol.FragmentLivePreviewNewBinding;
import hms.protocol.OperationResult;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveAvatarPreviewFragment extends BaseCreateFragment {

    private static final String TAG = "LiveAvatarPreviewFragment";

    /**
     * Scoped to this fragment, so it is not shared with the other steps.
     */
    private LivePreviewVideoViewModel previewViewModel;

    private FragmentLivePreviewNewBinding previewBinding;

    /**
     * Set in onAttach; the host must implement AvatarPreviewCallback or the cast throws.
     */
    private AvatarPreviewCallback callback;

    private ProgressDialog progressDialog;

    /**
     * The arguments carry "extra_video_path" and "cancel_text", which onViewStubInflated reads.
     */
    public static LiveAvatarPreviewFragment newInstance(Bundle bundle) {
        LiveAvatarPreviewFragment fragment = new LiveAvatarPreviewFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (AvatarPreviewCallback) getActivity();
    }





    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // This must be assigned before super.onCreateView, because that call inflates the stub and
        // runs onViewStubInflated, which uses previewViewModel.
        previewViewModel = ViewModelProviders.of(this).get(LivePreviewVideoViewModel.class);


        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void configureViewStub(ViewStubProxy viewStubProxy) {
        if (viewStubProxy.getViewStub() != null) {
            viewStubProxy.getViewStub().setLayoutResource(R.layout.fragment_live_preview_new);
        }
    }

    @Override
    public void onViewStubInflated(ViewStub stub, View inflated) {
        previewBinding = DataBindingUtil.bind(inflated);
        if (previewBinding == null) {
            MLog.e(TAG, "onViewStubInflated failed");
            return;
        }

        // Fallback so the hook works even if it runs before onCreateView assigned the model.
        if (previewViewModel == null ){
            previewViewModel = ViewModelProviders.of(this).get(LivePreviewVideoViewModel.class);
        }

        Bundle bundle = getArguments();
        // Without arguments the player is not initialized and the label stays unset.
        if (bundle != null) {
            String videoPath = bundle.getString("extra_video_path");
            String cancelText = bundle.getString("cancel_text", "");
            previewBinding.setLabel(cancelText);
            previewViewModel.initPlayer(previewBinding.previewSurface.getHolder(), videoPath);
        }
        // A lifecycle owner is what lets LiveData expressions in the bound layout update.
        previewBinding.setLifecycleOwner(this);
        previewBinding.setViewModel(previewViewModel);

        // The shared next button is hidden; this step acts through its own two buttons, and
        // onConfirmClicked is not overridden.
        binding.nextButton.setVisibility(View.GONE);
        bindListeners();
    }

    private void bindListeners() {

        previewBinding.secondButton.setOnClickListener(view -> this.onReshootClicked(view));
        previewBinding.firstButton.setOnClickListener(view -> this.onFinishClicked(view));

        LiveUtils.setupTipBanner(previewBinding.bannerView);
    }

    private void onReshootClicked(View view) {
        callback.onAvatarRetake();
        // Reporting depends on the host; CreateLiveCardActivity returns false.
        if (callback.isTrackingEnabled()) {
            ReportManager.newBeaconReport().setEventType("click").setPageId("newuser_createlive_capture").setModuleId("re_shoot").report();
        }
    }

    private void onFinishClicked(View view) {
        // This dialog cannot be cancelled. It is dismissed by one of the two EventBus handlers
        // below, or with the view.
        showProgressDialog();

        // The outcome arrives later as an OperationResult event handled by onFinishRecordEvent.
        previewViewModel.startConvert();

        if (callback.isTrackingEnabled()) {
            ReportManager.newBeaconReport().setEventType("click").setPageId("newuser_createlive_capture").setModuleId("finish_shooting").report();
        }

    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events are received only between onCreate and onDestroy. Register and unregister must stay
        // paired in these callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Nulled after dismissal so the next showProgressDialog builds a dialog for the current
        // context.
        hideProgressDialog();
        progressDialog = null;
        super.onDestroyView();

    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so UI work here is allowed whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishRecordEvent(OperationResult result) {
        // Hidden for both outcomes; on failure the user stays on the preview and can tap finish
        // again.
        hideProgressDialog();

        // On success, the result label carries the converted avatar path. The activity submits it
        // through onAvatarConverted.
        if (result.getEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_live_avatar_path", result.getLabel());

            callback.onAvatarConverted(bundle);
        } else {
            ToastUtil.showErrorToast(getContext(), "视频转换失败，请重试");
        }
    }
    /**
     * 创建live事件回调中回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateLiveResultEvent(BooleanHolder result) {
        // bizType comes from the activity's intent, or BIZ_TYPE_DEFAULT when detached; e.g. 10
        // (avatar) picks the first toast, any other value the second.
        if (result.getValue()) {
            //由于共用改Fragment,需要判断需要来自于什么入口的调用
            Activity _activity = getActivity();
            Intent intent = _activity == null ? null : _activity.getIntent();
            int bizType = intent == null ? CreateLiveCardActivity.BIZ_TYPE_DEFAULT : intent.getIntExtra(CreateLiveCardActivity.EXTRA_BIZ_TYPE, CreateLiveCardActivity.BIZ_TYPE_DEFAULT);
            //头像编辑导致的此成功与创建卡片引起的成功提示
            if (bizType == CreateLiveCardActivity.BIZ_TYPE_AVATAR) {
                ToastUtil.showToast(getContext(), "头像修改已提交");
            } else {
                ToastUtil.showToast(getContext(), "Live名片创建已提交");
            }
            // In CreateLiveCardActivity this sets RESULT_OK and finishes the activity.
            if (callback != null) {
                MLog.d(TAG,"LiveCardCreateViewModel onFinishRemoteProcess");
                callback.onLiveCreated();
            }
        } else {
            ToastUtil.showErrorToast(getContext(), "创建Live名片失败");
        }
        // Runs after the callback, so on success the activity may already be finishing when the
        // dialog is dismissed.
        hideProgressDialog();
    }

    private void showProgressDialog() {
        // Built lazily once and reused; back presses and outside touches cannot cancel it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("请稍等");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }
        // Prevents a second show when finish is tapped while the dialog is already up.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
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
        // Colors all four progress segments.
        return 4;
    }

    /**
     * Implemented by CreateLiveCardActivity, which the fragment reaches by casting its host.
     */
    public interface AvatarPreviewCallback {

        void onAvatarConverted(Bundle bundle);

        void onAvatarRetake();

        void onLiveCreated();
        boolean isTrackingEnabled();
    }



}
