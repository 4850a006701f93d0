/*
 * Fades a view's alpha down on press and back to full on release, and both calls do nothing on a
 * disabled view. Callers pass the same alpha and duration to each, so the release fade starts
 * where the press fade ended.
 */
package com.tencent.videocall.trtc.widget;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * @Description: 按压效果
 */
public class PressAnimator {

    /**
     * 按下
     *
     * @param view          目标View
     * @param pressAlpha    透明度
     * @param durationMills 动画播放时长
     */
    public static void pressDown(View view, float pressAlpha, int durationMills) {
        if (!view.isEnabled()) {
            return;
        }

        // Before API 23, a view still on LAYER_TYPE_NONE is moved to a software layer; a hardware
        // layer is left alone because HARDWARE ranks above SOFTWARE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && view.getLayerType() < View.LAYER_TYPE_SOFTWARE) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, pressAlpha);
        alphaAnimation.setDuration(durationMills);
        // Keeps the view at pressAlpha once the fade ends, e.g. 0.5 after 200 ms, instead of
        // snapping back to opaque while the finger is still down.
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    /**
     * 抬起
     *
     * @param view          目标View
     * @param pressAlpha    透明度
     * @param durationMills 动画播放时长
     */
    public static void pressUp(View view, float pressAlpha, int durationMills) {
        if (!view.isEnabled()) {
            return;
        }

        AlphaAnimation alphaAnimation = new AlphaAnimation(pressAlpha, 1);
        alphaAnimation.setDuration(durationMills);
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

}
