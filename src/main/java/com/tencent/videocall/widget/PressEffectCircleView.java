/*
 * A round image button that fades while pressed and back on release. The circle path is rebuilt on
 * each size change and clips the whole draw, and touch events drive PressAnimator before normal
 * click handling.
 */
package com.tencent.videocall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.videocall.trtc.widget.PressAnimator;

/**
 * A round button that dims while pressed.
 */
public class PressEffectCircleView extends AppCompatImageView {

    /**
     * Alpha the view fades to while pressed.
     */
    private static final float PRESS_ALPHA = 0.5f;
    /**
     * Duration handed to PressAnimator for both the fade down and the fade back.
     */
    private static final int PRESS_DURATION = 200;
    private final Path clip = new Path();

    public PressEffectCircleView(Context context) {
        super(context);
    }

    public PressEffectCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressEffectCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // The circle has a radius of half the shorter side, centred in the view.
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    /**
     * Overriding draw rather than onDraw clips the background to the circle as well as the image.
     */
    @Override
    public void draw(Canvas canvas) {
        // The path is empty before the first size change, and then nothing is clipped.
        if (!clip.isEmpty()) {
            canvas.clipPath(clip);
        }
        super.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Non-clickable or disabled views do not fade.
        if (isClickable() && isEnabled()) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                PressAnimator.pressDown(this, PRESS_ALPHA, PRESS_DURATION);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Cancel also restores the alpha, so a gesture taken over by a parent does not
                // leave the button dim.
                PressAnimator.pressUp(this, PRESS_ALPHA, PRESS_DURATION);
            }
        }
        // Click handling is left to the superclass, so listeners fire as usual.
        return super.onTouchEvent(event);
    }
}
