/*
 * A title-less dialog whose only content is an indeterminate ProgressBar.
 */
package com.tencent.videocall.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A small progress dialog shown while a request is running.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(getContext()));
        // Back presses and outside taps do not close it, so the caller must dismiss it.
        setCancelable(false);
    }
}
