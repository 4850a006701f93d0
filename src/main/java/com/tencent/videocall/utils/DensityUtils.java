/*
 * Converts dp to pixels using the context's display density and reports the screen size. Size
 * comes either from the context on each call or from static fields read once from the system
 * resources.
 */
package com.tencent.videocall.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Converts dp to pixels and tells the screen size.
 */
public class DensityUtils {

    /**
     * Captured when the class loads, so these fields keep their first values through rotation or
     * size changes; the getScreen methods read current values instead.
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. At density 2.75, 10 dp is 27.5
        // and becomes 28; at 2.625 it is 26.25 and becomes 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void setViewBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
