/*
 * Runs a masquerade call screen. Its camera chat fragment stays in place while the page over it
 * follows the stage from MasqueradeMainViewModel's dismissReport LiveData. The matching and
 * post-call stages each put a new page in the placeholder, the finish stage closes the activity,
 * and any other stage removes the current page so only the camera chat shows. Back hangs up during
 * chatting and otherwise exits through the view model.
 */
package com.tencent.videocall.call.masquerade.view;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.call.masquerade.view.match.MasqueradeMatchFragment;
import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.call.masquerade.viewmodel.chat.MasqueradePostCallViewModel;

import hms.protocol.MasqueradeCallBinding;
import hms.protocol.MasqueradeCameraChatFragment;
import hms.protocol.MasqueradePostCallBinding;
import hms.protocol.MasqueradeStage;

/**
 * Hosts a masquerade call: the camera and masked chat below, and above it the page of the stage
 * (matching, then the post-call page). The stage lives in MasqueradeMainViewModel.
 */
public class MasqueradeCallActivity extends BaseActivity {

    private MasqueradeMainViewModel mainViewModel;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MasqueradeCallActivity.class));
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        MasqueradeCallBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_masquerade_call);
        binding.setLifecycleOwner(this);
        mainViewModel = ViewModelProviders.of(this).get(MasqueradeMainViewModel.class);
        // Added only on first creation. After recreation the fragment manager restores the camera
        // fragment itself, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.camera_placeholder, MasqueradeCameraChatFragment.newInstance()).commit();
        }
        // Observed with the activity as owner, so stages arrive only while it is started, and
        // observation stops when it is destroyed.
        mainViewModel.dismissReport().observe(this, this::onStageChanged);
    }

    private void onStageChanged(MasqueradeStage stage) {
        if (stage == null) {
            return;
        }
        Fragment page = null;
        switch (stage) {
            case MATCHING:
                page = MasqueradeMatchFragment.newInstance();
                break;
            case POST_CALL:
                page = new PostCallFragment();
                break;
            case FINISH:
                finish();
                // Returns before the fragment step, so the current page stays in place while the
                // activity finishes.
                return;
            default:
                break;
        }
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        if (page != null) {
            // commitAllowingStateLoss lets a stage change that arrives after the state is saved
            // commit without throwing.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_placeholder, page)
                    .commitAllowingStateLoss();
        } else if (shown != null) {
            getSupportFragmentManager().beginTransaction().remove(shown).commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back press never closes the activity by itself.
        if (mainViewModel.dismissReport().getValue() == MasqueradeStage.CHATTING) {
            mainViewModel.handleHangup();
        } else {
            mainViewModel.onExit();
        }
    }

    /** The page after a masked call: the peer's card, likes, gifts and matching again. */
    public static class PostCallFragment extends BaseFragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            // Activity-scoped, so this is the same view model the activity observes. The post-call
            // view model is scoped to this fragment.
            MasqueradeMainViewModel mainViewModel = ViewModelProviders.of(getActivity()).get(MasqueradeMainViewModel.class);
            MasqueradePostCallViewModel postCallViewModel = ViewModelProviders.of(this).get(MasqueradePostCallViewModel.class);
            // Runs on every view creation, before the binding receives the view models.
            postCallViewModel.bindMain(this, mainViewModel);
            MasqueradePostCallBinding binding = MasqueradePostCallBinding.inflate(inflater, container, false);
            binding.setLifecycleOwner(this);
            binding.setMainViewModel(mainViewModel);
            binding.setPostCallViewModel(postCallViewModel);
            return binding.getRoot();
        }
    }
}
