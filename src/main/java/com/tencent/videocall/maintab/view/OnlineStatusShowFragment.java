/*
 * Shows a status text through a fragment-scoped view model bound to the layout; the text can be
 * set before or after the view exists.
 */
package com.tencent.videocall.maintab.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.maintab.viewmodel.OnlineStatusShowViewModel;

import hms.protocol.OnlineStatusShowBinding;

public class OnlineStatusShowFragment extends BaseFragment {

    private OnlineStatusShowViewModel showViewModel;
    private OnlineStatusShowBinding binding;

    /**
     * Last text passed to setStatus, kept so onCreateView can load it into a newly created view
     * model.
     */
    private String status;

    public static OnlineStatusShowFragment newInstance() {

        Bundle args = new Bundle();

        OnlineStatusShowFragment fragment = new OnlineStatusShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {

        showViewModel = ViewModelProviders.of(this).get(OnlineStatusShowViewModel.class);

        // Loaded before binding, so the layout starts with the stored status; the value is null if
        // setStatus was never called.
        showViewModel.loadStatus(status);
        binding = OnlineStatusShowBinding.inflate(inflater, container, false);
        binding.setViewModel(showViewModel);
        binding.setLifecycleOwner(this);

        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Before onCreateView the value is only stored; afterwards it also goes straight to the view
     * model.
     */
    public void setStatus(String status) {
        this.status = status;
        if (showViewModel != null) showViewModel.loadStatus(status);
    }

}
