package com.tencent.videocall.call.stranger.view;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;

/**
 * Shares one StrangerCallMainViewModel per activity among its fragments. handler posts to the main
 * thread.
 */
public class StrangerBaseFragment extends BaseFragment {
    private static final String TAG = "StrangerBaseFragment";

    protected StrangerCallMainViewModel viewModel;
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected String uid;
    protected LiveData<LiveProfileInfo> profileData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so it needs the fragment to be attached when onCreate runs.
        viewModel = ViewModelProviders.of(getActivity()).get(StrangerCallMainViewModel.class);
        profileData = viewModel.getProfile();
    }
}
