/*
 * Turns the builder's items, in order, into one inflated row each in the binding's container, then
 * pins the window to the bottom at full width once the dialog exists. Switch rows report only to
 * their own checked listener. Other rows pass the dialog and their tag to the builder's listener,
 * which then owns dismissal; with no listener, a tap just dismisses. Cancelling forwards to the
 * builder's cancel listener.
 */
package com.tencent.videocall.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Switch;
import android.widget.TextView;

import com.tencent.videocall.R;

import hms.protocol.CustomDialogBinding;

/**
 * The bottom action sheet that ActionSheetBuilder builds, shown in dialog_custom_dialog: one row
 * per item in its actions container.
 */
public class ActionDialog extends DialogFragment {

    /**
     * Held only in memory and set by ActionSheetBuilder.build, so a fragment the system recreates
     * has it null.
     */
    private ActionSheetBuilder builder;

    void setBuilder(ActionSheetBuilder builder) {
        this.builder = builder;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (builder == null) {
            // There is nothing to show without the items, so the dialog closes itself. The
            // state-loss form avoids failing if state was already saved.
            dismissAllowingStateLoss();
            return null;
        }
        CustomDialogBinding binding = CustomDialogBinding.inflate(inflater, container, false);
        for (ActionSheetBuilder.ActionSheetItem item : builder.items) {
            View row;
            if (item instanceof ActionSheetBuilder.SwitchItem) {
                ActionSheetBuilder.SwitchItem switchItem = (ActionSheetBuilder.SwitchItem) item;
                Switch view = (Switch) inflater.inflate(R.layout.action_sheet_switch_item, binding.container, false);
                // The checked state is set before the listener is attached, so the initial value
                // does not fire it.
                view.setChecked(switchItem.checked);
                view.setOnCheckedChangeListener(switchItem.checkedListener);
                row = view;
            } else {
                row = inflater.inflate(R.layout.action_sheet_item, binding.container, false);
                row.setOnClickListener(v -> {
                    if (builder.listener != null) {
                        builder.listener.onClick(this, item.tag);
                    } else {
                        dismiss();
                    }
                });
                // The constant comes first, so a null type counts as an ordinary row. A cancel row
                // still reports its tag like any row; only its colour differs.
                if ("cancel".equals(item.type)) {
                    ((TextView) row).setTextColor(ContextCompat.getColor(row.getContext(), R.color.action_sheet_cancel_text));
                }
            }
            ((TextView) row).setText(item.text);
            // The text cast requires both row layouts to have a TextView root; a Switch is one.
            row.setTag(item.tag);
            binding.container.addView(row);
        }
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // Done in onStart because the dialog's window exists only after the dialog has been
            // created.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (builder != null && builder.cancelListener != null) {
            builder.cancelListener.onCancel(dialog);
        }
    }
}
