package com.tencent.videocall.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Property animators for views: alpha, scale, translation, and their combinations.
 */
public class AnimatorUtils {

    private static Animator withListener(Animator animator, long duration, Animator.AnimatorListener listener) {
        animator.setDuration(duration);
        if (listener != null) {
            animator.addListener(listener);
        }
        return animator;
    }

    public static Animator alpha(View view, long duration, float from, float to, Animator.AnimatorListener listener) {
        return withListener(ObjectAnimator.ofFloat(view, View.ALPHA, from, to), duration, listener);
    }

    public static Animator alphaAnimator(View view, long duration, float from, float to, Animator.AnimatorListener listener) {
        return alpha(view, duration, from, to, listener);
    }

    public static Animator createAlphaAnimator(View view, long duration, float from, float to, Animator.AnimatorListener listener) {
        return alpha(view, duration, from, to, listener);
    }

    public static Animator scale(View view, long duration, float from, float to, Animator.AnimatorListener listener) {
        return withListener(ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)), duration, listener);
    }

    public static Animator scaleAnimator(View view, long duration, float from, float to, Animator.AnimatorListener listener) {
        return scale(view, duration, from, to, listener);
    }

    public static Animator createScaleAnimator(View view, long duration, float from, float to, Animator.AnimatorListener listener) {
        return scale(view, duration, from, to, listener);
    }

    /** Grows the view from its size to scale times it. */
    public static Animator createScaleAnimator(View view, long duration, float scale) {
        return scale(view, duration, 1f, scale, null);
    }

    /**
     * A pulse: the durations alternate between growing to scale and shrinking back, e.g.
     * {300, 1400} grows in 300 ms and shrinks in 1400 ms.
     */
    public static Animator createScaleAnimator(View view, long[] durations, float scale) {
        AnimatorSet set = new AnimatorSet();
        Animator[] steps = new Animator[durations.length];
        for (int i = 0; i < durations.length; i++) {
            boolean grow = i % 2 == 0;
            steps[i] = scale(view, durations[i], grow ? 1f : scale, grow ? scale : 1f, null);
        }
        set.playSequentially(steps);
        return set;
    }

    public static Animator createPulseAnimator(View view, long[] durations, float scale) {
        return createScaleAnimator(view, durations, scale);
    }

    /**
     * Moves the view in by distance pixels from below while it fades in, or out by distance pixels
     * while it fades out.
     */
    public static Animator createTranslateAnimator(View view, long duration, float distance, boolean in,
                                                   Animator.AnimatorListener listener) {
        return withListener(ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, in ? distance : 0f, in ? 0f : distance),
                PropertyValuesHolder.ofFloat(View.ALPHA, in ? 0f : 1f, in ? 1f : 0f)), duration, listener);
    }

    public static Animator createTranslateAnimator(View view, long duration, float fromX, float toX,
                                                   float fromY, float toY, Animator.AnimatorListener listener) {
        return withListener(ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromX, toX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fromY, toY)), duration, listener);
    }

    public static Animator translateAnimator(View view, long duration, float fromX, float toX,
                                             float fromY, float toY, Animator.AnimatorListener listener) {
        return createTranslateAnimator(view, duration, fromX, toX, fromY, toY, listener);
    }

    /**
     * Fades outView to outAlpha, then, delay ms later, fades inView in.
     */
    public static Animator createCrossFadeAnimator(View outView, View inView, long outDuration, long inDuration,
                                                   long delay, float outAlpha, Animator.AnimatorListener listener) {
        Animator fadeOut = alpha(outView, outDuration, 1f, outAlpha, null);
        Animator fadeIn = alpha(inView, inDuration, 0f, 1f, null);
        fadeIn.setStartDelay(delay);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(fadeOut, fadeIn);
        if (listener != null) {
            set.addListener(listener);
        }
        return set;
    }

    /**
     * The two video windows trade places: the background flashes in and out while the big window
     * grows in and the small one fades in.
     */
    public static Animator createSwapAnimator(View background, View bigView, View smallView, Animator.AnimatorListener listener) {
        AnimatorSet set = new AnimatorSet();
        AnimatorSet flash = new AnimatorSet();
        flash.playSequentially(alpha(background, 150, 0f, 1f, null), alpha(background, 150, 1f, 0f, null));
        set.playTogether(flash, scale(bigView, 300, 0.8f, 1f, null), alpha(smallView, 300, 0f, 1f, null));
        if (listener != null) {
            set.addListener(listener);
        }
        return set;
    }

    /** Slides the view down out of sight by its height, or back up into place. */
    public static Animator createSlideAnimator(View view, boolean toHide, long duration, Animator.AnimatorListener listener) {
        float height = view.getHeight();
        return withListener(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y,
                toHide ? 0f : height, toHide ? height : 0f), duration, listener);
    }

    /** An AnimatorListener whose callbacks are all optional. */
    public static class SimpleAnimatorListener extends AnimatorListenerAdapter {

        private boolean cancelled;

        public void onStart(Animator animation) {
        }

        public void onEnd(Animator animation) {
        }

        public void onCancel(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
            cancelled = false;
            onStart(animation);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            cancelled = true;
            onCancel(animation);
        }

        /** A cancelled animation also ends; onEnd is for one that ran to its end. */
        @Override
        public void onAnimationEnd(Animator animation) {
            if (!cancelled) {
                onEnd(animation);
            }
        }
    }

    /** Starts the animation again each time it ends, until it is cancelled. */
    public static class AnimatorStateListener extends AnimatorListenerAdapter {

        private boolean cancelled;

        @Override
        public void onAnimationStart(Animator animation) {
            cancelled = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            cancelled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!cancelled) {
                animation.start();
            }
        }
    }
}
