package com.tencent.melonteam.ui.chatui.utils;

import android.content.Context;

/**
 * Unit conversions for the chat screens.
 */
public class UIUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
