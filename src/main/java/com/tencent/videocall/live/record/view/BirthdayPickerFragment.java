/*
 * Second guide step, where the user picks a birthday in a date dialog and confirms it. The stub
 * receives the birthday layout, and tapping the pick field opens TimerPickDialog seeded from
 * calendar and capped at 18 years before the current time. A pick stores birthdayMillis, shows the
 * date and enables next. onConfirmClicked ignores taps until then, and afterwards writes the
 * birthday to the shared view model and notifies the host.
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

import com.tencent.videocall.R;
import com.tencent.videocall.profile.widget.TimerPickDialog;
import com.tencent.videocall.utils.DateTimeUtils;

import java.util.Calendar;

import hms.protocol.BirthdayGuideBinding;
import hms.protocol.ReportManager;

/**
 * Guide step to pick the birthday
 */
public class BirthdayPickerFragment extends BaseCreateFragment {

    private static final String TAG = "BirthdayPickerFragment";

    private BirthdayCallback callback;
    Calendar calendar;
    long birthdayMillis;

    private BirthdayGuideBinding guideBinding;

    public static BirthdayPickerFragment newInstance(Bundle bundle) {
        BirthdayPickerFragment fragment = new BirthdayPickerFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement BirthdayCallback, or this cast throws
        // ClassCastException.
        callback = (BirthdayCallback) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
       // Init starting date
        calendar = Calendar.getInstance();
        // Calendar months are zero-based, so this seeds January 1, 1995 as the dialog's initial
        // date.
        calendar.set(1995, 0, 1);
        //Report
        ReportManager.newBeaconReport().setEventType("exposure").setPageId("newuser_createlive_birthday").setModuleId("all_modules").report();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void configureViewStub(ViewStubProxy viewStubProxy) {
        if (viewStubProxy.getViewStub() != null) {
            viewStubProxy.getViewStub().setLayoutResource(R.layout.fragment_birthday_guide);
        }
    }

    @Override
    public void onViewStubInflated(ViewStub stub, View view) {
        // bind returns null when the view carries no binding; then no pick listener is attached,
        // so next can never be enabled.
        guideBinding = DataBindingUtil.bind(view);
        if (guideBinding == null) {
            return;
        }

        // init
        final long minBirthdayMillis = DateTimeUtils.getCalendarYearsAgo(18, System.currentTimeMillis()).getTimeInMillis();


        // minBirthdayMillis, computed once per inflation, is the latest selectable instant: 18
        // years before now, so a pick can never give an age under 18.
        guideBinding.birthdayPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimerPickDialog.builder(getContext(),dialog->onDatePicked(dialog),calendar)
                        .setMaxPickTimeMillis(minBirthdayMillis)
                        .build().show();
                ReportManager.newBeaconReport().setEventType("exposure").setPageId("newuser_createlive_birthday").setModuleId("wheelview").report();
            }

            private void  onDatePicked(TimerPickDialog dialog){
                dialog.dismiss();
                // The saved value is this timestamp; the visible text is built separately from the
                // dialog's raw year, month and day fields.
                birthdayMillis = DateTimeUtils.dateToTimeStamp(dialog.getYear(), dialog.getMonth(), dialog.getDay());
                String date = dialog.getYear() + "/" + dialog.getMonth() + "/" + dialog.getDay();
                guideBinding.birthdayPick.setTextColor(Color.WHITE);
                guideBinding.birthdayPick.setText(date);
                enableNextButton();
                ReportManager.newBeaconReport().setEventType("click").setPageId("newuser_createlive_birthday").setModuleId("finish").report();
            }


        });
    }



    @Override
    public void onConfirmClicked(View source) {
         if (!nextEnabled) {
            return;
        }

        // Saved as the decimal string of the millis, e.g. 1000 becomes "1000".
        String birthday = birthdayMillis + "";

        saveBirthday(birthday);

        if (callback != null) {

            Bundle bundle = new Bundle();



            // The bundle is empty; the birthday reaches later steps only through the shared view
            // model.
            callback.onBirthdayConfirmed(bundle);
        }
    }



    private void saveBirthday(String birthday) {
        viewModel.editingUser.setBirthday(birthday);
    }

    @Override
    public int getTitleResId() {
        return R.string.choose_birthday;
    }

    @Override
    public int getHintResId() {
        return R.string.birthday_title_hint;
    }

    @Override
    public int getStepCount() {
        // Colors the first two progress segments.
        return 2;
    }

    // ==== BirthdayCallback ==============================================================

    public interface BirthdayCallback {

        void onBirthdayConfirmed(Bundle bundle);
    }
}
