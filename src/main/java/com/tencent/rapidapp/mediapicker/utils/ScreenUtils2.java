/*
 * Adds a dp-to-pixel conversion to ScreenUtils that rounds to the nearest pixel.
 */
package com.tencent.rapidapp.mediapicker.utils;

import android.content.Context;

import com.tencent.melonteam.richmedia.mediapicker.utils.ScreenUtils;

/**
 * ScreenUtils with dp conversion.
 */
public class ScreenUtils2 extends ScreenUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 is 27.5 + 0.5 = 28
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
