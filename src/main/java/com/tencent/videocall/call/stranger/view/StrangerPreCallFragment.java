/*
 * Runs the waiting stage before a stranger call. It binds a fragment-scoped pre-call view model
 * and the inherited main view model to the layout, shows profile info when profileData exists, and
 * toggles readiness and a hint from the partner count. A face hint hides five seconds after
 * creation, and a status of 1 pops a no-face dialog. A MasqueradeModule event on the EventBus
 * starts the call. Creation also sends an exposure report tagged with the friend id and the source
 * page.
 */
package com.tencent.videocall.call.stranger.view;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.call.stranger.viewmodel.StrangerPreCallViewModel;

import hms.protocol.FragmentStrangerPreCallBinding;
import hms.protocol.MasqueradeModule;
import hms.protocol.ReportManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StrangerPreCallFragment extends StrangerBaseFragment {

    private static final String TAG7 = "StrangerPreCallFragment";
    public static StrangerPreCallFragment newInstance() {
        return new StrangerPreCallFragment();
    }

    private StrangerPreCallViewModel preCallViewModel;
    private FragmentStrangerPreCallBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        MLog.d(TAG7, "StrangerPreCallFragment created");
        preCallViewModel = ViewModelProviders.of(this).get(StrangerPreCallViewModel.class);
        binding = FragmentStrangerPreCallBinding.inflate(inflater, container, false);

        binding.setLifecycleOwner(this);
        binding.setPreCallViewModel(preCallViewModel);
        // viewModel, profileData and handler are not declared here, so they come from
        // StrangerBaseFragment.
        binding.setCallMainViewModel(viewModel);

        if (profileData != null) {
            profileData.observe(this, liveProfileInfo -> binding.setProfileInfo(liveProfileInfo));
        }

        preCallViewModel.getStatus().observe(this, integer -> showFaceWarning(integer));

        observeUserCount();
        // The hint hides after 5000 ms; onDestroy removes the pending task so it cannot fire after
        // teardown.
        handler.postDelayed(hideTipRunnable, 5000);

        // The check avoids registering twice when the view is created again on the same fragment
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ReportManager.newBeaconReport()
                .setOperation("exposure")
                .setPage("stranger_prepare_page")
                .setModule("all_modules")
                .setToUid(viewModel.getFriendId())
                .setFrom(viewModel.getPageFrom()).report();

        MLog.d(TAG7,"from page:"+viewModel.getPageFrom());
        return binding.getRoot();
    }

    /**
     * 观察观众数量
     */
    private void observeUserCount() {
        if (viewModel != null) {
            viewModel.getFriendRelation().observe(this, count -> {
                updateViewVisibility(count);
            });
        }

    }

    private void updateViewVisibility(Integer count) {
        // A count of 0 means the other face left: the view model is not ready and the hint shows.
        // A positive count reverses both, and null leaves the view unchanged.
        if (count != null && count == 0) {
            // 对方脸离开
            preCallViewModel.setReady(false);
            binding.hintText.setVisibility(View.VISIBLE);
        } else if (count != null && count > 0) {
            preCallViewModel.setReady(true);
            binding.hintText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(hideTipRunnable);
        EventBus.getDefault().unregister(this);
    }

    Runnable hideTipRunnable = new Runnable() {
        @Override
        public void run() {
            // This runs 5000 ms later, so it bails out if the binding or hint layout is not there.
            if (binding == null || binding.faceHintLayout == null) {
                return;
            }
            binding.faceHintLayout.setVisibility(View.GONE);
        }
    };
    private void showFaceWarning(@Nullable Integer integer) {
        // Only status 1 shows the dialog; any other value does nothing.
        if (integer.intValue() == 1) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("当前摄像头未识别到人脸，无法发起视频连线，请调整面部对准取景页")
                    .setPositiveButton("我知道了", null)
                    .show();
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread. Any non-null event starts the call
     * with the shared main view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MasqueradeModule event) {
        if (event == null) {
            return;
        }
        preCallViewModel.startCall(viewModel);
    }
}
