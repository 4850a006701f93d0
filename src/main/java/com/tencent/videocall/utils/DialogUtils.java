/*
 * Adds the dialog fragment through the support fragment manager only when the activity is a live
 * FragmentActivity and the dialog is not null; otherwise it does nothing.
 */
package com.tencent.videocall.utils;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

/**
 * Shows a dialog fragment on an activity that is still alive.
 */
public class DialogUtils {

    public static void showDialog(Activity activity, DialogFragment dialog, String tag) {
        // commitAllowingStateLoss lets the add go through even after the activity saved its state,
        // where a plain commit would throw.
        if (activity instanceof FragmentActivity && !activity.isFinishing() && dialog != null) {
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(dialog, tag).commitAllowingStateLoss();
        }
    }
}
