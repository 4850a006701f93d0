/*
 * Runs a scale animation on a gift image button from call start, then stops it and restores normal
 * size at call end.
 */
package com.tencent.videocall.widget;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.tencent.videocall.utils.AnimatorUtils;

/**
 * The gift button of a call: it pulses while a call is on.
 */
public class AnimationGiftButton extends AppCompatImageView {

    private Animator pulse;

    public AnimationGiftButton(Context context) {
        super(context);
    }

    public AnimationGiftButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCallStarted() {
        // Built on the first call start and reused for later calls.
        if (pulse == null) {
            pulse = AnimatorUtils.createScaleAnimator(this, new long[]{300, 900}, 1.15f);
            pulse.addListener(new AnimatorUtils.AnimatorStateListener());
        }
        // Repeated starts don't restart a pulse that is already running.
        if (!pulse.isStarted()) {
            pulse.start();
        }
    }

    public void onCallEnded() {
        if (pulse != null) {
            pulse.cancel();
        }
        // Cancel leaves the view at whatever scale it had reached, so scale is reset to 1
        // explicitly.
        setScaleX(1f);
        setScaleY(1f);
    }
}
