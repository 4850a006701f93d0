/*
 * Linear layout with the press dimming used across these widgets. Its attribute-based constructors
 * read the alpha and duration from indices 4 and 5 of the PressEffectRelativeLayout styleable and
 * may install a generated rounded background, while the context-only constructor sets the same
 * defaults by hand. onTouchEvent fades through PressAnimator, and setPressEffect can enable or
 * retune the effect in code, which is the only way to turn it on for a layout created without
 * attributes.
 */
package com.tencent.videocall.trtc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.utils.DensityUtils;

public class PressEffectLinearLayout extends LinearLayout {

    private float pressAlpha;
    private int pressAlphaDuration;

    /**
     * Skips initView: pressAlpha and pressAlphaDuration take the defaults 1 and 200, and no
     * rounded background is built.
     */
    public PressEffectLinearLayout(Context context) {
        super(context);
        pressAlpha = 1;
        pressAlphaDuration = 200;
    }


    public PressEffectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public PressEffectLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }


    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PressEffectRelativeLayout, defStyleAttr, 0);
        pressAlpha = typedArray.getFloat(4, 1);
        pressAlphaDuration = typedArray.getInteger(5, 200);
        typedArray.recycle();
        if (getBackground() == null) {
            DensityUtils.setViewBackground(this, RoundGradientDrawable.fromAttributes(context, attrs, defStyleAttr));
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A layout is not clickable by default, so the fade runs only once clickable is set or an
        // OnClickListener is attached.
        if (pressAlpha == 1 || !isClickable() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                PressAnimator.pressDown(this, pressAlpha, pressAlphaDuration);
                super.onTouchEvent(event);
                // Returning true on down keeps the rest of the gesture here, so pressUp can
                // restore the alpha on UP or CANCEL.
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
        // Cancels the fill-after animation so hiding mid-press does not leave the layout dimmed.
        clearAnimation();
        super.setVisibility(visibility);
    }

    /**
     * Example: setPressEffect(0.6f, 150) makes the next press fade to 60% opacity over 150 ms.
     */
    public void setPressEffect(float pressAlpha, int pressAlphaDuration) {
        this.pressAlpha = pressAlpha;
        this.pressAlphaDuration = pressAlphaDuration;
    }

}
