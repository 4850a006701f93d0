/*
 * Relative layout that dims while pressed, in the same way as the frame and linear variants.
 * initView pulls the alpha and duration from the PressEffectRelativeLayout styleable (defaults 1
 * and 200 ms) and builds a rounded background when none exists. onTouchEvent then calls
 * PressAnimator.pressDown on down and pressUp on up or cancel, and setPressEffect lets code change
 * both values after inflation.
 */
package com.tencent.videocall.trtc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.utils.DensityUtils;

public class PressEffectRelativeLayout extends RelativeLayout {

    private float pressAlpha;
    private int pressAlphaDuration;

    public PressEffectRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressEffectRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PressEffectRelativeLayout, defStyleAttr, 0);
        // Alpha 1 is the off value checked in onTouchEvent; a value below 1, such as 0.7, enables
        // a fade to 70% opacity.
        pressAlpha = typedArray.getFloat(4, 1);
        pressAlphaDuration = typedArray.getInteger(5, 200);
        typedArray.recycle();
        if (getBackground() == null) {
            DensityUtils.setViewBackground(this, RoundGradientDrawable.fromAttributes(context, attrs, defStyleAttr));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pressAlpha == 1 || !isClickable() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                PressAnimator.pressDown(this, pressAlpha, pressAlphaDuration);
                // The superclass still sees the down event for pressed state and click handling;
                // only the return value is forced to true.
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                PressAnimator.pressUp(this, pressAlpha, pressAlphaDuration);
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setVisibility(int visibility) {
        // An animation left with fill-after would otherwise keep this layout dimmed after a
        // visibility change.
        clearAnimation();
        super.setVisibility(visibility);
    }

    public void setPressEffect(float pressAlpha, int pressAlphaDuration) {
        this.pressAlpha = pressAlpha;
        this.pressAlphaDuration = pressAlphaDuration;
    }
}
