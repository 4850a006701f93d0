/*
 * Builds ConfirmDialog instances and shows them on the support FragmentManager of the current top
 * activity. Each entry point first requires that activity to be a FragmentActivity that is not
 * finishing; if it is not, the method logs an error with a stack trace, or createAgreementDialog
 * returns null. The agreement dialog comes back as a builder for the caller to build and show,
 * while the other dialogs are shown at once. The balance dialog sends an exposure report when
 * shown and a click report for each button, tagged with a party or stranger calling source.
 */
package com.tencent.videocall.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.webview.WebViewActivity;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;
import com.tencent.videocall.wallet.view.WalletChargeDialog;

import hms.protocol.ReportManager;

public class DialogUtils2 {

    public static final String DIALOG_TAG = "DialogUtils";

    /**
     * content serves both as the message and as the fragment tag, so showing the same text twice
     * gives two dialogs with the same tag. The single button only dismisses the dialog.
     */
    public static void showConfirmDialog(FragmentManager fm, String content) {
        new ConfirmDialogBuilder()
                .setMessage((CharSequence) content)
                .setSingleButton(new ConfirmDialogBuilder.DialogButton("我知道了"))
                .setOnButtonClickListener((dialog, which) -> dismissDialog(dialog, which))
                .build()
                .show(fm, content);
    }

    private static void dismissDialog(ConfirmDialog dialog, int which) {
        dialog.dismiss();
    }

    public static void showConfirmDialogOnTop(String content) {
        Activity topActivity = Global.getTopActivity();
        if (topActivity instanceof FragmentActivity && !topActivity.isFinishing()) {
            FragmentActivity fa = (FragmentActivity) topActivity;
            showConfirmDialog(fa.getSupportFragmentManager(), content);
        } else {
            MLog.printErrStackTrace(DIALOG_TAG, "showConfirmDialog failed!", new IllegalStateException("No Top Activity as FragmentActivity"));
        }
    }

    /**
     * Returns null when there is no suitable top activity. The caller must build and show the
     * returned builder, and its listener receives the button indexes.
     */
    public static ConfirmDialogBuilder createAgreementDialog(ConfirmDialogBuilder.DialogButton.OnButtonClickListener listener) {
        Activity topActivity = Global.getTopActivity();
        if (topActivity instanceof FragmentActivity && !topActivity.isFinishing()) {

            // Both spans hold the top activity found when the builder was made and start
            // WebViewActivity on it, passing the page address under args_url and a localized title
            // under args_title.
            final ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    MLog.d(DIALOG_TAG, "clickableSpan clicked");
                    Intent intent = new Intent(topActivity, WebViewActivity.class);
                    intent.putExtra("args_url", VideoCallConstants.UrlConstants.AGREEMENT_URL)
                            .putExtra("args_title", Global.getContext().getResources().getString(R.string.settings_agreement));
                    topActivity.startActivity(intent);
                }
            };

            final ClickableSpan privacyClickableSpan = new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(topActivity, WebViewActivity.class);
                    intent.putExtra("args_url", VideoCallConstants.UrlConstants.PRIVACY_URL)
                            .putExtra("args_title", Global.getContext().getResources().getString(R.string.settings_privacy));
                    topActivity.startActivity(intent);
                }
            };
            CharSequence message = Global.getContext().getString(R.string.agreement_hint);
            SpannableString ss = new SpannableString(message);
            // The spans sit at fixed character ranges of the agreement_hint string, with exclusive
            // ends. If that text changes, these offsets have to move with it, and a range past the
            // string's length makes setSpan throw.
            ss.setSpan(clickableSpan, 113, 119, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(privacyClickableSpan, 122, 128, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder();
            builder.setTitle(Global.getContext().getString(R.string.agreement_and_privacy_title))
                    .setMessage(ss)
                    .setMessageClickable(true)
                    .setPositiveButton(new ConfirmDialogBuilder.DialogButton("同意"))
                    .setNegativeButton(new ConfirmDialogBuilder.DialogButton("暂不使用"))
                    .setOnButtonClickListener(listener);
            return builder;
        }
        MLog.d(DIALOG_TAG, "fragment is not fragmentActivity");
        return null;
    }

    /**
     * dismissListener may be null. When it is set, the button handler calls it right after
     * dismissing the dialog and passes the underlying Dialog from getDialog().
     */
    public static void showBalanceNotEnoughDialogWithListener(DialogInterface.OnDismissListener dismissListener, boolean isPartyCalling) {
        Activity topActivity = Global.getTopActivity();
        if (topActivity instanceof FragmentActivity && !topActivity.isFinishing()) {
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder();
            builder.setTitle(Global.getContext().getString(R.string.balance_not_enough_title))
                    .setHighlightButton(1)
                    .setPositiveButton(new ConfirmDialogBuilder.DialogButton(Global.getContext().getString(R.string.go_charge)))
                    .setNegativeButton(new ConfirmDialogBuilder.DialogButton(Global.getContext().getString(R.string.cancel)))
                    .setOnButtonClickListener(new ConfirmDialogBuilder.DialogButton.OnButtonClickListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog, int which) {
                            // Index 1, the highlighted button, is taken as the charge choice: it
                            // opens WalletChargeDialog on the activity captured when the dialog
                            // was built and reports an agree click. Any other index reports a
                            // cancel click.
                            if (which == 1) {
                                WalletChargeDialog chargeDialog = WalletChargeDialog.newInstance(WalletChargeDialog.ChargeSource.INVALID);
                                FragmentManager fragmentManager = ((FragmentActivity) topActivity).getSupportFragmentManager();
                                chargeDialog.show(fragmentManager, "WalletChargeDialog");
                                ReportManager.newBeaconReport().setAct("click").setPageModule("agree")
                                        .setPage("stranger_popup_recharge").setFromPage(isPartyCalling ? "party_calling" : "stranger_calling").report();
                            } else {
                                ReportManager.newBeaconReport().setAct("click").setPageModule("cancel")
                                        .setPage("stranger_popup_recharge").setFromPage(isPartyCalling ? "party_calling" : "stranger_calling").report();
                            }
                            dialog.dismiss();
                            if (dismissListener != null) {
                                dismissListener.onDismiss(dialog.getDialog());
                            }
                        }
                    });
            // The exposure report is sent right after show, and its fromPage uses the same
            // party_calling or stranger_calling label as the click reports.
            ConfirmDialog dialog = builder.build();
            FragmentManager fragmentManager = ((FragmentActivity) topActivity).getSupportFragmentManager();
            dialog.show(fragmentManager, "BalanceNotEnough");
            ReportManager.newBeaconReport().setAct("exposure").setPageModule("all_modules")
                    .setPage("stranger_popup_recharge").setFromPage(isPartyCalling ? "party_calling" : "stranger_calling").report();
        } else {
            MLog.printErrStackTrace(DIALOG_TAG, "showConfirmDialog failed!", new IllegalStateException("No Top Activity as FragmentActivity"));
        }
    }

    /**
     * Shows the same dialog with no dismiss listener.
     */
    public static void showBalanceNotEnoughDialog(boolean isPartyCalling) {
        showBalanceNotEnoughDialogWithListener(null, isPartyCalling);
    }
}
