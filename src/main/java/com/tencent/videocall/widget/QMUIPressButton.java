/*
 * A button that fades to a lower alpha while a finger is down and back when it lifts or the
 * gesture is cancelled, before normal button handling.
 */
package com.tencent.videocall.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.videocall.trtc.widget.PressAnimator;

/**
 * A button that dims while pressed.
 */
public class QMUIPressButton extends AppCompatButton {

    /**
     * Alpha while pressed, a little less faded than the round button's.
     */
    private static final float PRESS_ALPHA = 0.6f;
    private static final int PRESS_DURATION = 200;

    public QMUIPressButton(Context context) {
        super(context);
    }

    public QMUIPressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled buttons do not react to presses.
        if (isEnabled()) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                PressAnimator.pressDown(this, PRESS_ALPHA, PRESS_DURATION);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Cancel restores the alpha too, so a gesture stolen by a scrolling parent does
                // not leave the button dim.
                PressAnimator.pressUp(this, PRESS_ALPHA, PRESS_DURATION);
            }
        }
        // Normal click handling still runs after the effect.
        return super.onTouchEvent(event);
    }
}
