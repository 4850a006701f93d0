/*
 * Stand-in for the maker's date picker library (com.tencent.melonteam.pickerview): a date picker
 * with cancel and confirm buttons, kept at or before a latest date.
 */
package com.tencent.melonteam.pickerview;

import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;

public class TimePickerView extends LinearLayout {

    public interface TimerPickListener {
        void onConfirmBtClicked();

        void onCancelBtClicked();
    }

    private final DatePicker datePicker;
    private TimerPickListener pickListener;
    private Runnable exceedMaxPickDateListener;
    private long maxTimeMillis = Long.MAX_VALUE;

    /** initialMillis: the date shown first. */
    public TimePickerView(Context context, long initialMillis) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (pickListener != null) {
                pickListener.onCancelBtClicked();
            }
        });
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> onConfirm());
        buttons.addView(cancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(buttons);
        datePicker = new DatePicker(context);
        addView(datePicker);
        Calendar initial = Calendar.getInstance();
        initial.setTimeInMillis(initialMillis);
        setDefaultDate(initial);
    }

    private void onConfirm() {
        Calendar picked = Calendar.getInstance();
        picked.set(getYear(), getMonth() - 1, getDay(), 0, 0, 0);
        if (picked.getTimeInMillis() > maxTimeMillis) {
            if (exceedMaxPickDateListener != null) {
                exceedMaxPickDateListener.run();
            }
            return;
        }
        if (pickListener != null) {
            pickListener.onConfirmBtClicked();
        }
    }

    public void setMaxTimeRange(long maxTimeMillis) {
        this.maxTimeMillis = maxTimeMillis;
    }

    public void setExceedMaxPickDateListener(Runnable listener) {
        this.exceedMaxPickDateListener = listener;
    }

    public void setPickListener(TimerPickListener listener) {
        this.pickListener = listener;
    }

    public void setDefaultDate(Calendar date) {
        if (date != null) {
            datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        }
    }

    public int getYear() {
        return datePicker.getYear();
    }

    /** The month, 1 to 12. */
    public int getMonth() {
        return datePicker.getMonth() + 1;
    }

    public int getDay() {
        return datePicker.getDayOfMonth();
    }
}
