/*
 * Provides a bottom-anchored dialog that wraps a TimePickerView for picking a date, and is
 * normally created through Builder. Builder collects the year offset, maximum pick time and exceed
 * listener. build() then hands these to the dialog, calls initView to create the picker, wires the
 * confirm and cancel buttons, and sets a default date. The order matters: the max time and
 * listener must be set before initView reads them. setPickListener, setDefaultDate and the getters
 * all use timePickerView, which exists only after initView.
 */
package com.tencent.videocall.profile.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tencent.melonteam.pickerview.TimePickerView;
import com.tencent.melonteam.qmui.util.QMUIDisplayHelper;

import java.util.Calendar;

public class TimerPickDialog extends Dialog {
    public static final String TAG = "IphonePickDialog";
    /**
     * Zero means no maximum, because initView applies only a nonzero value.
     */
    private long mMaxPickTimeMillis;
    private TimePickerView timePickerView;
    /**
     * Package-private so Builder can assign it directly; initView reads it only once, so assigning
     * it later has no effect on the picker.
     */
    Runnable mExceedPickDateListener;

    public TimerPickDialog(@NonNull Context context) {
        super(context);
    }

    public TimerPickDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TimerPickDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams window = getWindow().getAttributes();
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.gravity = Gravity.BOTTOM | Gravity.CENTER;
        int screenWidth = QMUIDisplayHelper.getScreenWidth(getContext());
        int screenHeight = QMUIDisplayHelper.getScreenHeight(getContext());
        // Width is the shorter screen side, so the dialog keeps its portrait width in landscape;
        // for example, 1080x2340 and 2340x1080 both give 1080.
        window.width = screenWidth < screenHeight ? screenWidth : screenHeight;
        getWindow().setAttributes(window);
        setCanceledOnTouchOutside(true);
    }

    public void setMaxPickTimeMillis(long maxPickTimeMillis) {
        mMaxPickTimeMillis = maxPickTimeMillis;
    }

    public void initView(int yearOffset) {
        Calendar currentCalendar = Calendar.getInstance();
        // The picker is constructed with the current instant moved back yearOffset years; an
        // offset of 0 keeps the current year.
        currentCalendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR) - yearOffset);
        timePickerView = new TimePickerView(getContext(), currentCalendar.getTimeInMillis());
        setContentView(timePickerView);
        // When no maximum was set, the call is skipped and the picker keeps its own range.
        if (mMaxPickTimeMillis != 0) {
            timePickerView.setMaxTimeRange(mMaxPickTimeMillis);
        }
        if (mExceedPickDateListener != null) {
            timePickerView.setExceedMaxPickDateListener(mExceedPickDateListener);
        }
    }

    /**
     * Private and used only by build(), after initView; before that, timePickerView is null.
     */
    private void setPickListener(TimePickerView.TimerPickListener pickListener) {
        timePickerView.setPickListener(pickListener);
    }

    public void setDefaultDate(Calendar defaultDate) {
        timePickerView.setDefaultDate(defaultDate);
    }

    public static class Builder {
        private final OnConfirmListener confirmListener;
        private final TimerPickDialog dialog;
        private final Calendar defaultDate;
        private int yearOffset = 0;
        private long maxPickTimeMillis;
        private Runnable exceedPickDateListener;

        public Builder(Context context,
                       OnConfirmListener confirmListener,
                       Calendar defaultDate) {
            dialog = new TimerPickDialog(context);
            this.confirmListener = confirmListener;
            this.defaultDate = defaultDate;
        }

        public Builder setYearOffset(int yearOffset) {
            this.yearOffset = yearOffset;
            return this;
        }

        public Builder setMaxPickTimeMillis(long maxPickTimeMillis) {
            this.maxPickTimeMillis = maxPickTimeMillis;
            return this;
        }

        public Builder setExceedPickDateListener(Runnable exceedPickDateListener) {
            this.exceedPickDateListener = exceedPickDateListener;
            return this;
        }

        /**
         * Runs in this order because initView reads the max time and the exceed listener, while
         * the pick listener and the default date need the view that initView creates.
         */
        public TimerPickDialog build() {
            dialog.setMaxPickTimeMillis(maxPickTimeMillis);
            dialog.mExceedPickDateListener = exceedPickDateListener;
            dialog.initView(yearOffset);
            dialog.setPickListener(new TimePickerView.TimerPickListener() {
                @Override
                public void onConfirmBtClicked() {
                    // Confirm does not dismiss the dialog; the listener receives the dialog so it
                    // can read getYear, getMonth and getDay and then close it itself.
                    confirmListener.onConfirmBtClicked(dialog);
                }

                @Override
                public void onCancelBtClicked() {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            // Without a caller-supplied date, the picker starts at year 2005, month index 1
            // (February, because Calendar months are zero-based), day 1.
            if (defaultDate != null) {
                dialog.setDefaultDate(defaultDate);
            } else {
                Calendar defaultCalendar = Calendar.getInstance();
                defaultCalendar.set(2005, 1, 1);
                dialog.setDefaultDate(defaultCalendar);
            }
            return dialog;
        }
    }

    public static Builder builder(Context context, OnConfirmListener confirmListener, Calendar defaultDate) {
        return new Builder(context, confirmListener, defaultDate);

    }

    public interface OnConfirmListener {
        void onConfirmBtClicked(TimerPickDialog dialog);
    }

    /**
     * These return what timePickerView currently shows, and they need initView to have run first,
     * which build() ensures.
     */
    public int getYear() {
        return timePickerView.getYear();
    }

    public int getMonth() {
        return timePickerView.getMonth();
    }

    public int getDay() {
        return timePickerView.getDay();
    }

}
