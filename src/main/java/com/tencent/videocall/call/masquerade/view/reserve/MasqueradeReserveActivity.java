/*
 * Shows the reservation screen with a square camera preview and turns the view model's LiveData
 * into UI: a loading dialog, an entrance animation on one of two containers, and a jump to the
 * prepare screen. The intent's reserved flag and prepare count are copied into the view model
 * before the layout is bound. A confirm click sends a beacon report and calls reserve(). Either a
 * true navigate-to-prepare value or the EventBus start event ends this screen through
 * navigateToPrepare(). The EventBus is registered in onStart and unregistered in onStop, so the
 * start event only arrives while the screen is visible.
 */
package com.tencent.videocall.call.masquerade.view.reserve;

import android.animation.AnimatorSet;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.call.masquerade.view.prepare.MasqueradePrepareActivity;
import com.tencent.videocall.call.masquerade.viewmodel.reserve.MasqueradeReserveViewModel;
import com.tencent.videocall.notification.MasqueradeStartPushReceiver;
import com.tencent.videocall.utils.AnimatorUtils;
import com.tencent.videocall.widget.camera.CameraPreviewFragment;
import com.tencent.videocall.widget.dialog.LoadingDialog;

import hms.protocol.AspectRatio;
import hms.protocol.MasqueradeReserveBinding;
import hms.protocol.ReportManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MasqueradeReserveActivity extends BaseActivity
{

    public static final String EXTRA_RESERVED = "reserved";
    public static final String EXTRA_PREPARE_COUNT = "prepareCount";

    MasqueradeReserveBinding binding;
    MasqueradeReserveViewModel viewModel;

    CameraPreviewFragment cameraFragment;
    private LoadingDialog loadingDialog;
    private AnimatorSet animatorSet;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState)
    {
        super.onInit(savedInstanceState);
        Intent intent = getIntent();
        // The view model is scoped to this activity, so the values seeded here reach the same
        // instance the binding observes; missing extras give false and 0.
        viewModel = ViewModelProviders.of(this).get(MasqueradeReserveViewModel.class);
        viewModel.setReserved(intent.getBooleanExtra(EXTRA_RESERVED, false));
        viewModel.setPrepareCount(intent.getIntExtra(EXTRA_PREPARE_COUNT, 0));

        binding = DataBindingUtil
                .setContentView(this, R.layout.activity_masquerade_reserve);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // initView must run after setContentView, because it reads the binding's views and looks
        // up the camera fragment in the inflated layout.
        initView();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop()
    {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        // Dismisses a dialog that is still showing, so it is not left attached to a destroyed
        // window.
        hideLoading();
        super.onDestroy();
    }

    private void initView()
    {
        binding.includeBinding.hintLayout.setVisibility(View.GONE);
        cameraFragment = (CameraPreviewFragment) getSupportFragmentManager()
                .findFragmentById(R.id.camera_fragment);
        // findFragmentById returns null when the layout holds no fragment with that id, and the
        // camera is then not started.
        if (cameraFragment != null)
        {
            cameraFragment.startCamera(AspectRatio.RATIO_1_1);
        }

        binding.closeButton.setOnClickListener(this::onBackClick);
        binding.cancelButton.setOnClickListener(this::onCloseClick);
        binding.confirmButton.setOnClickListener(this::onSubscribeClick);
        // These observers use this activity as lifecycle owner, so they stop receiving values once
        // it is destroyed.
        viewModel.getNavigateToPrepare().observe(this, this::onReservedChanged);
        viewModel.getLoading().observe(this,this::onLoadingChanged);
        viewModel.getReserveResult().observe(this,this::onSubscribeStateChanged);
    }

    private void onBackClick(View view)
    {
        onBackPressed();
    }

    private void onCloseClick(View view)
    {
        onBackPressed();
    }

    private void onSubscribeClick(View view)
    {
        ReportManager.newBeaconReport()
                .setAction("click")
                .setPage("party_subscription")
                .setElement("confirm_subscription")
                .report();
        viewModel.reserve();
    }

    private void onReservedChanged(Boolean reserved)
    {
        // Comparing against Boolean.TRUE treats both false and null as "stay on this screen".
        if (Boolean.TRUE == reserved)
        {
            navigateToPrepare();
        }
    }

    private void onLoadingChanged(Boolean loading)
    {
        if(Boolean.TRUE == loading)
        {
            showLoading();
        }
        else
        {
            hideLoading();
        }
    }

    private void onSubscribeStateChanged(Boolean reserved)
    {
        // A null value matches neither branch, so nothing animates or is reported until the view
        // model gives true (bottom container) or false (top container).
        if(Boolean.TRUE == reserved)
        {
            playEntranceAnimation(binding.bottomContainer);
            ReportManager.newBeaconReport()
                    .setAction("exposure")
                    .setPage("party_subscription")
                    .setElement("success")
                    .report();
        }
        else if(Boolean.FALSE == reserved)
        {
            playEntranceAnimation(binding.topContainer);
            ReportManager.newBeaconReport()
                    .setAction("exposure")
                    .setPage("party_subscription")
                    .setElement("all_modules")
                    .report();
        }
    }

    private void showLoading()
    {
        // The dialog is created lazily and reused, and the isShowing check keeps repeated true
        // values from showing it twice.
        if (loadingDialog == null)
        {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing())
        {
            loadingDialog.show();
        }
    }

    private void hideLoading()
    {
        if (loadingDialog != null && loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
    }

    private void playEntranceAnimation(View target)
    {
        // A running set is cancelled first, so two entrance animations never drive the views at
        // the same time.
        cancelAnimation();
        animatorSet = new AnimatorSet();
        AnimatorSet subAnimatorSet = new AnimatorSet();
        // The two sequential scale steps get 250 and 140, which add up to the 390 given to the
        // alpha animator that runs alongside them, so the scale pair and the fade span the same
        // length.
        subAnimatorSet.playSequentially(
                AnimatorUtils.createScaleAnimator(target, 250, 0, 1.2f, null),
                AnimatorUtils.createScaleAnimator(target, 140, 1.2f, 1f, null));
        animatorSet.playTogether(
                subAnimatorSet,
                AnimatorUtils.createAlphaAnimator(target, 390, 0f, 1f, null));
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    private void cancelAnimation()
    {
        if(animatorSet!=null)
        {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    private void navigateToPrepare()
    {
        Intent intent = new Intent(this, MasqueradePrepareActivity.class);
        startActivity(intent);
        // Passing 0 and 0 turns off the window transition so the switch is instant, and finish()
        // removes this screen from the back stack.
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Runs on the main thread because navigateToPrepare starts an activity and finishes this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasqueradeStart(MasqueradeStartPushReceiver.ShowNotificationEvent event)
    {
        navigateToPrepare();
    }
}
