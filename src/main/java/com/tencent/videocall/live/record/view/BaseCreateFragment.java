/*
 * Builds the shared frame of each creation step: title, hint, a four-segment progress bar, next
 * and close buttons, and a view stub that each subclass fills with its own layout. onCreateView
 * calls the subclass hooks in a fixed order: configureViewStub sets the stub layout before
 * inflation, the inflate listener hands the new view to onViewStubInflated, and the title, hint
 * and step count are read after that. The view model comes from the activity, so every step of one
 * flow edits the same LiveCardCreateViewModel. Every next-button tap reaches onConfirmClicked, and
 * subclasses decide whether to honor nextEnabled.
 */
package com.tencent.videocall.live.record.view;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.live.record.viewmodel.LiveCardCreateViewModel;

import hms.protocol.CreateProfileBaseBinding;

/**
 * Base page of the live card creation guide
 */
public class BaseCreateFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; the public methods that touch it check for null so they can be
     * called before the view exists.
     */
    protected CreateProfileBaseBinding binding;

    protected LiveCardCreateViewModel viewModel;

    View placeholderView;

    /**
     * False until enableNextButton runs; the click listener does not read it, so each subclass
     * must check it in onConfirmClicked.
     */
    boolean nextEnabled;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_profile_base, container, false);

        // Registered before the stub is inflated below; otherwise onViewStubInflated would never
        // run for this view.
        binding.stubProxy.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                onViewStubInflated(stub, inflated);
            }
        });

        // Activity scope, not fragment scope, is what lets all steps share one instance of the
        // edited data.
        viewModel = ViewModelProviders.of(getActivity()).get(LiveCardCreateViewModel.class);

        // Subclasses set the stub's layout resource here; once a ViewStubProxy has inflated,
        // getViewStub() returns null, hence the check.
        configureViewStub(binding.stubProxy);

        if (binding.stubProxy.getViewStub() != null) {
            binding.stubProxy.getViewStub().inflate();
        }

        // A resource id of 0, the default, means no title is set and the layout's own text stays.
        if (getTitleResId() != 0 && getContext() != null && getContext().getResources() != null) {
            binding.titleText.setText(getContext().getResources().getString(getTitleResId()));
        }

        if (getHintResId() != 0 && getContext() != null && getContext().getResources() != null) {
            binding.titleHint.setText(getContext().getResources().getString(getHintResId()));
        }

        // Runs after binding is assigned, since updateProgressBar returns early while binding is
        // null.
        updateProgressBar();

        binding.nextButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View source) {
                        onConfirmClicked(source);
                    }
                });

        final Activity activity = getActivity();
        if (activity instanceof CreateLiveCardActivity
        ){

            int bizType = ((CreateLiveCardActivity) activity).getBizType();


            // The step indicator is hidden whenever the activity runs the avatar flow.
            if ( bizType == CreateLiveCardActivity.BIZ_TYPE_AVATAR){
                binding.progressBar.setVisibility(View.GONE);
            }

        }


        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // activity is captured at view creation; the exit animation is applied only for
                // the avatar flow, matching the slide-in used when that flow starts.
                if (activity != null) {
                    activity.finish();

                    if (activity instanceof CreateLiveCardActivity
                    && ((CreateLiveCardActivity) activity).getBizType() == CreateLiveCardActivity.BIZ_TYPE_AVATAR){
                        activity.overridePendingTransition(R.anim.activity_hold_still, R.anim.activity_slide_out_from_top);
                    }
                }
            }
        });


        return binding.getRoot();
    }


    /**
     * Fills segments cumulatively by case fall-through: a step count of 3 enters at case 3 and
     * colors the third, second and first bars, then breaks. Any count outside 1 to 4, including
     * the default 0, colors nothing, and bars are never reset.
     */
    public void updateProgressBar() {
        if (binding == null) {
            return;
        }

        switch (getStepCount()) {
            case 4:
                binding.fourthBar.setBackgroundColor(Color.parseColor("#4826E8"));
            case 3:
                binding.thirdBar.setBackgroundColor(Color.parseColor("#4826E8"));
            case 2:
                binding.secondBar.setBackgroundColor(Color.parseColor("#4826E8"));
            case 1:
                binding.firstBar.setBackgroundColor(Color.parseColor("#4826E8"));
                break;

        }

     }

    /**
     * The flag is updated even before the view exists; only the background change needs binding.
     */
    public void enableNextButton() {
        nextEnabled = true;
        if (binding != null) {
            binding.nextButton.setBackground(getResources().getDrawable(R.drawable.round_rect_white));
        }
    }

    public void disableNextButton() {
        nextEnabled = false;
        if (binding != null) {
            binding.nextButton.setBackground(getResources().getDrawable(R.drawable.round_rect_gray));
        }
    }

    /**
     * Called before the stub is inflated; the default leaves the stub's layout unchanged.
     */
    public void configureViewStub(ViewStubProxy viewStubProxy) {
    }

    public void onViewStubInflated(ViewStub stub, View inflated) {
    }

    public int getTitleResId() {
        return 0;
    }

    public void onConfirmClicked(View source) {
    }


    public int getHintResId() {
        return 0;
    }

    /**
     * Number of progress segments to color, from the first onward; 0 colors none.
     */
    public int getStepCount() {
        return 0;
    }
}
