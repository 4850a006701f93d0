/*
 * Lets the user pick a gender in the live creation flow by tapping one of two images, inside a
 * layout the base fragment inflates from its view stub. Each tap swaps the icons and label colors,
 * stores 1 or 2 in gender, enables the next button and sends a click report. Confirming writes the
 * choice to the shared viewModel.editingUser and passes it to the host activity in a Bundle under
 * KEY_GENDER.
 */
package com.tencent.videocall.live.record.view;

import android.content.Context;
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

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;
import com.tencent.videocall.live.utils.LiveUtils;

import hms.protocol.FragmentLiveGenderGuideBinding;
import hms.protocol.ReportManager;

/**
 * The content fragment to choose gender
 */

public class LiveSelectGenderFragment extends BaseCreateFragment {

    private static final String TAG = "LiveSelectGenderFragmen";

    FragmentLiveGenderGuideBinding genderBinding;
    LayoutInflater layoutInflater;
    private GenderCallback callback;

    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;
    public static final String KEY_GENDER = "key_gender";
    private int gender = 0;// 0: invalid, 1: male, 2: female


    /**
     * Receives a Bundle whose KEY_GENDER is GENDER_MALE or GENDER_FEMALE; it is never called while
     * gender is 0.
     */
    public interface GenderCallback {
        void onGenderSelected(Bundle bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity that does not implement GenderCallback makes this cast throw
        // ClassCastException.
        callback = (GenderCallback) getActivity();
    }

    public static LiveSelectGenderFragment newInstance() {
        return new LiveSelectGenderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        layoutInflater = inflater;
        // Kept in placeholderView, inherited from the base class, and returned as the fragment's
        // view.
        placeholderView = super.onCreateView(inflater, container, savedInstanceState);

        // Each time this first step builds its view, the guide is marked as not shown.
        LiveUtils.setGuideShown(false);
        ReportManager.newBeaconReport().setActionType("exposure").setPageId("newuser_createlive_sex").setModuleId("all_modules").report();

        return placeholderView;
    }

    @Override
    public void onViewStubInflated(ViewStub stub, View inflated) {
        MLog.d(TAG, "gender onInflate");
        genderBinding = DataBindingUtil.bind(inflated);
        // The view is built with nothing selected, so the stored choice starts over too.
        gender = 0;

        // Without a binding no listener is set, so gender stays 0 and confirming does nothing.
        if (genderBinding == null) {
            return;
        }

        genderBinding.boyIconImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image that is already selected returns early, so no repeat report is
                // sent.
                if (gender == GENDER_MALE) {
                    return;
                }
                genderBinding.boyIconImg.setImageResource(R.drawable.man_select);
                genderBinding.girlIconImg.setImageResource(R.drawable.girl);

                genderBinding.boyTxt.setTextColor(Color.WHITE);
                // The other label gets the non-white color, so only the selected side shows white
                // text.
                genderBinding.girlTxt.setTextColor(Color.parseColor("#668E94A9"));

                gender = GENDER_MALE;
                // Nothing in this fragment disables next again, since a tap can switch the choice
                // to the other side but never clear it.
                enableNextButton();

                ReportManager.newBeaconReport().setActionType("click").setPageId("newuser_createlive_sex").setModuleId("male").report();
            }
        });

        genderBinding.girlIconImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gender == GENDER_FEMALE) {
                    return;
                }
                genderBinding.girlIconImg.setImageResource(R.drawable.girl_select);
                genderBinding.boyIconImg.setImageResource(R.drawable.man);

                genderBinding.girlTxt.setTextColor(Color.WHITE);
                genderBinding.boyTxt.setTextColor(Color.parseColor("#668E94A9"));
                gender = GENDER_FEMALE;
                enableNextButton();

                ReportManager.newBeaconReport().setActionType("click").setPageId("newuser_createlive_sex").setModuleId("female").report();
            }
        });
    }

    @Override
    public void configureViewStub(ViewStubProxy viewStubProxy) {
        if (viewStubProxy.getViewStub() != null) {
            viewStubProxy.getViewStub().setLayoutResource(R.layout.fragment_live_gender_guide);
        }
    }

    @Override
    public void onConfirmClicked(View view) {
        // Both checks must pass: the base class's next flag, and a stored choice of 1 or 2.
        if (!nextEnabled) return;
        if (gender == 0) return;

        if (viewModel != null) {
            // The shared editing user is updated before the host is called back.
            viewModel.editingUser.setGender(gender);
        }

        Bundle result = new Bundle();
        result.putInt(KEY_GENDER, gender);

        if (callback != null) {
            callback.onGenderSelected(result);
        }
    }

    @Override
    public int getTitleResId() {
        return R.string.gender_guide;
    }

    @Override
    public int getHintResId() {
        return R.string.gender_guide_hint;
    }

    @Override
    public int getStepCount() {
        // Reported to the base class as the first step; the tag step reports 3 and the recording
        // step 4.
        return 1;
    }
}
