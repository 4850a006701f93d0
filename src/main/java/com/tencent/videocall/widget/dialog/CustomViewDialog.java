/*
 * Shows a view supplied by the caller as a dialog pinned to the bottom of the screen at full
 * width, and forwards cancel to an optional listener.
 */
package com.tencent.videocall.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A bottom dialog that shows a view made by its caller.
 */
public class CustomViewDialog extends DialogFragment {

    /**
     * Held only in memory. The no-argument constructor, which the system uses when it recreates a
     * fragment, leaves it null.
     */
    private View contentView;
    private DialogInterface.OnCancelListener cancelListener;

    public CustomViewDialog() {
    }

    public CustomViewDialog(View contentView) {
        this.contentView = contentView;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            // Without a view there is nothing to show, so the dialog closes itself.
            dismissAllowingStateLoss();
            return null;
        }
        // A view can have only one parent, so it is detached from any earlier one, such as a
        // previous showing of this dialog. Adding it while still attached would throw.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // The window exists only once the dialog is started, which is why this happens here.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }
}
