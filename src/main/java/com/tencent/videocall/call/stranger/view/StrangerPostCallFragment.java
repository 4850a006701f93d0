/*
 * Builds the post-call screen. It binds the activity-scoped main view model, shared with the
 * earlier call stages, and a fragment-scoped post-call view model to the inflated layout. It then
 * passes the scroll container, the statistics header and the praise data to a PostCallHelper. The
 * helper is created in onCreateView and released in onDestroyView, so it lives only as long as the
 * view.
 */
package com.tencent.videocall.call.stranger.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.call.common.view.PostCallHelper;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerPostCallViewModel;

import hms.protocol.StrangerPostCallBinding;
import hms.protocol.CallPostStatisticsBinding;

public class StrangerPostCallFragment extends BaseFragment {
    private StrangerCallMainViewModel callMainViewModel;
    private StrangerPostCallViewModel postCallViewModel;
    private StrangerPostCallBinding binding;
    private CallPostStatisticsBinding infoBinding;
    private PostCallHelper helper;

    public static StrangerPostCallFragment newInstance() {
        return new StrangerPostCallFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        callMainViewModel = ViewModelProviders.of(getActivity()).get(StrangerCallMainViewModel.class);
        postCallViewModel = ViewModelProviders.of(this).get(StrangerPostCallViewModel.class);
        // The post-call view model is linked to this fragment's lifecycle and the shared main view
        // model before the layout receives either one.
        postCallViewModel.bindLifecycle(this,callMainViewModel);
        binding = StrangerPostCallBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.setCallMainViewModel(callMainViewModel);
        binding.setPostCallViewModel(postCallViewModel);

        // The statistics header is a nested binding inside the inflated layout, so it is only
        // available after inflate.
        infoBinding = binding.headerBinding;
        helper = new PostCallHelper(this,binding.scrollContainer,infoBinding,postCallViewModel.getPraiseData());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the helper here matches its creation in onCreateView, so a recreated view gets
        // a fresh helper.
        helper.release();
    }

}
