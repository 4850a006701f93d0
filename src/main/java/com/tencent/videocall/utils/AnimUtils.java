/*
 * Builds a fade through AnimatorUtils.alpha, from 0 to 1 to show or from 1 to 0 to hide, and adds
 * a second listener that sets visibility at the right moment. The view becomes VISIBLE when a show
 * starts and GONE when a hide ends.
 */
package com.tencent.videocall.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Fades a view in or out, making it visible first or gone after.
 */
public class AnimUtils {

    public static Animator createVisibilityAnimator(View view, boolean show, long duration, Animator.AnimatorListener listener) {
        // The caller's listener is added inside alpha, before the visibility listener, so it is
        // notified first.
        Animator animator = AnimatorUtils.alpha(view, duration, show ? 0f : 1f, show ? 1f : 0f, listener);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (show) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also fires after a cancel, so a cancelled hide still leaves the
                // view GONE.
                if (!show) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        return animator;
    }
}
