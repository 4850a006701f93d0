/*
 * Builds and immediately shows an AlertDialog assembled from optional parts. The full showAlert
 * adds only the title, message and buttons whose text is non-null, attaches the optional
 * listeners, and returns the dialog already on screen. The shorter overloads pass null for the
 * parts they do not offer and keep outside-touch cancelling on.
 */
package com.tencent.melonteam.ui.chatui.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.view.WindowManager;

public class DialogUtils {

    /**
     * Each button appears only when its text is non-null; a null listener still yields a button
     * that simply dismisses the dialog.
     */
    public static AlertDialog showAlert(Context context, String title, String message, String positiveBtnText,
                                        @Nullable DialogInterface.OnClickListener positiveListener, String neutralBtnText,
                                        @Nullable DialogInterface.OnClickListener neutralListener, String negativeBtnText,
                                        @Nullable DialogInterface.OnClickListener negativeListener,
                                        @Nullable DialogInterface.OnShowListener showListener,
                                        boolean cancelOnTouchOutside, @Nullable DialogInterface.OnCancelListener cancelListener,
                                        @Nullable DialogInterface.OnDismissListener dismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (positiveBtnText != null) {
            builder.setPositiveButton(positiveBtnText, positiveListener);
        }
        if (neutralBtnText != null) {
            builder.setNeutralButton(neutralBtnText, neutralListener);
        }
        if (negativeBtnText != null) {
            builder.setNegativeButton(negativeBtnText, negativeListener);
        }
        // The dialog is always cancelable by the back key. cancelOnTouchOutside decides whether
        // an outside touch also cancels it.
        builder.setCancelable(true);
        builder.setOnCancelListener(cancelListener);
        AlertDialog alertDialog = builder.create();
        // Outside-touch cancelling and the show and dismiss listeners are set on the created
        // dialog rather than on the builder.
        alertDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        // A non-Activity context has no Activity window to attach to, so the dialog window gets
        // the system alert type, which requires the system alert window permission at run time.
        if (!(context instanceof Activity)) {
            alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        alertDialog.setOnDismissListener(dismissListener);
        alertDialog.setOnShowListener(showListener);
        // Shown before returning, so callers receive a visible dialog they can dismiss later.
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Positive and negative buttons only, with no neutral button and no show, cancel or dismiss
     * listener.
     */
    public static AlertDialog showAlert(Context context, String title, String message, String positiveBtnText,
                                        @Nullable DialogInterface.OnClickListener positiveListener, String negativeBtnText,
                                        @Nullable DialogInterface.OnClickListener negativeListener
    ) {
        return showAlert(context, title, message, positiveBtnText, positiveListener, null, null,
                negativeBtnText, negativeListener,
                null, true, null, null);
    }

    /**
     * A message with a single button that just closes the dialog.
     */
    public static AlertDialog showPrompt(Context context, String message, String positiveBtnText) {
        return showAlert(context, null, message, positiveBtnText, null, null, null,
                null, null,
                null, true, null, null);
    }

    public static AlertDialog showPrompt(Context context, String message) {
        // Same as above with the fixed label "OK".
        return showAlert(context, null, message, "OK", null, null, null,
                null, null,
                null, true, null, null);
    }

}
