package com.tencent.melonteam.ui.chatui.widgets.emoticon.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.tencent.videocall.utils.DensityUtils;

/**
 * Soft keyboard measures for the chat input.
 */
public class KeyboardUtils {
    /** Below this height in dp the covered part of the screen is not taken for a keyboard. */
    public static final int MIN_KEYBOARD_HEIGHT = 80;

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    /** The height of the screen's bottom part that the root view cannot show, 0 without a root view. */
    public static int getInputMethodHeight(Context context, View rootView) {
        if (rootView == null) {
            return 0;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        return Math.max(0, screenHeight - visible.bottom);
    }
}
