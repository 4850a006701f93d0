/*
 * Shows the match-failure screen inside a parent match fragment and lets the user either retry or
 * leave. The view model comes from the hosting activity's scope, the layout from a generated
 * binding, and the two buttons are wired once the view exists. A retry is routed back through the
 * parent: when the parent is a MasqueradeMatchFragment it is told to show its waiting page with
 * doCancelMatch true, and otherwise the click does nothing.
 */
package com.tencent.videocall.call.masquerade.view.match;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;

import io.reactivex.disposables.CompositeDisposable;
import hms.protocol.FragmentMasqueradeMatchFailureBinding;
import hms.protocol.ReportManager;

public class MasqueradeMatchFailureFragment extends BaseFragment {

    private static final String TAG = "MasqueradeMatchFailureFragment";
    private FragmentMasqueradeMatchFailureBinding binding;
    private CompositeDisposable disposables = new CompositeDisposable();
    private MasqueradeMainViewModel mainViewModel;

    /**
     * The arguments are an empty Bundle, and nothing reads them back.
     */
    public static MasqueradeMatchFailureFragment newInstance() {
        Bundle args = new Bundle();
        MasqueradeMatchFailureFragment fragment = new MasqueradeMatchFailureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so this is the instance shared by every fragment of that
        // activity, not one per fragment.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MasqueradeMainViewModel.class);
        binding = FragmentMasqueradeMatchFailureBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons are wired here, and an exposure beacon for the failure page is sent each
        // time a view is created, including when the parent swaps this same instance back in.
        binding.matchAgainButton.setOnClickListener(this::onRetryClick);
        binding.quitMatchButton.setOnClickListener(this::onBackClick);

        // Reporter
        ReportManager.newBeaconReport().setAction("exposure").setPage("party_matchfailure").setModule("all_modules").report();
    }

    private void onRetryClick(View view) {
        //重新匹配
        MasqueradeMatchFragment matchFragment = getMatchFragment();
        // Null when the fragment is not hosted by a MasqueradeMatchFragment, and the retry is then
        // silently dropped.
        if (null != matchFragment) {
            matchFragment.showMatchWaitingPage(true);
        }
    }

    private void onBackClick(View view) {
        //退出匹配
        closePage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any subscriptions held for this view; clear keeps the container usable for a later
        // view.
        disposables.clear();
    }

    /**
     * Looks up the parent fragment and returns it only if it is a MasqueradeMatchFragment,
     * otherwise null.
     */
    private MasqueradeMatchFragment getMatchFragment() {
        Fragment childFragment = getParentFragment();
        if (childFragment instanceof MasqueradeMatchFragment) {
            return (MasqueradeMatchFragment) childFragment;
        }
        return null;
    }


}
