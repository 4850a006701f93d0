/*
 * A dark tip box with an icon over a line of text. showTip stores the icon, text and auto-close
 * flag and then shows the dialog, and onCreateView builds the views from those fields. The fields
 * are written to the saved state and read back when the dialog is recreated. With auto-close on,
 * the dialog dismisses itself two seconds after its view is created.
 */
package com.tencent.videocall.widget;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A short tip with an icon (success or failure) that closes itself after two seconds when asked
 * to.
 */
public class ResultTipDialog extends BaseDialogFragment {

    private static final long AUTO_DISMISS_MS = 2000;
    private int iconRes;
    private String text;
    private boolean autoDismiss;

    /**
     * Fields must be set before show, because onCreateView reads them when the dialog's view is
     * built.
     */
    public void showTip(FragmentManager fragmentManager, int iconRes, String text, boolean autoDismiss) {
        this.iconRes = iconRes;
        this.text = text;
        this.autoDismiss = autoDismiss;
        show(fragmentManager, "ResultTipDialog");
    }

    /**
     * The fields are plain members, so without this a recreated dialog would show no icon or text.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("iconRes", iconRes);
        outState.putString("text", text);
        outState.putBoolean("autoDismiss", autoDismiss);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Saved values win, and the current fields act as defaults for any missing key.
        if (savedInstanceState != null) {
            iconRes = savedInstanceState.getInt("iconRes", iconRes);
            text = savedInstanceState.getString("text", text);
            autoDismiss = savedInstanceState.getBoolean("autoDismiss", autoDismiss);
        }
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(0xCC000000);
        // 24dp in pixels: on a density 3 screen this is 72 pixels.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(inflater.getContext());
        icon.setImageResource(iconRes);
        layout.addView(icon);
        TextView tip = new TextView(inflater.getContext());
        tip.setTextColor(0xFFFFFFFF);
        tip.setText(text);
        layout.addView(tip);
        if (autoDismiss) {
            // The timer starts each time the view is built, so a recreated dialog waits two full
            // seconds again.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Skips dismissal once the dialog is no longer attached; dismissAllowingStateLoss
                // still works after state has been saved.
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }, AUTO_DISMISS_MS);
        }
        return layout;
    }
}
