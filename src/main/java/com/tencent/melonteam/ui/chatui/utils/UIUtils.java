package com.tencent.melonteam.ui.chatui.utils;

import android.content.Context;

import com.tencent.videocall.utils.DensityUtils;

/**
 * Unit conversions for the chat screens.
 */
public class UIUtils {
    public static int dip2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }
}
