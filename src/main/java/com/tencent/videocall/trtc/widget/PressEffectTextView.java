/*
 * Text view that fades while touched, sharing its logic with the other press-effect widgets but
 * exposing separate setters for alpha and duration. Construction reads both from the
 * PressEffectTextView styleable and generates a rounded background from the same attributes unless
 * one is already set. Each touch down then calls PressAnimator.pressDown, and each up or cancel
 * calls pressUp. The one-argument constructor passes null attributes, so the defaults of alpha 1
 * and 200 ms apply unless the theme supplies values.
 */
package com.tencent.videocall.trtc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.videocall.R;
import com.tencent.videocall.utils.DensityUtils;

/**
 * @Description: text view with effect
 */
public class PressEffectTextView extends AppCompatTextView {

    private float pressAlpha;
    private int pressAlphaDuration;

    public PressEffectTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressEffectTextView(Context context) {
        this(context, null);
    }

    public PressEffectTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A text view is not clickable by default, so the fade appears only after setClickable or
        // setOnClickListener.
        if (pressAlpha == 1 || !isClickable() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                PressAnimator.pressDown(this, pressAlpha, pressAlphaDuration);
                // Calling super keeps click and long-press detection working even though the
                // return value is forced to true.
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
        clearAnimation();
        super.setVisibility(visibility);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PressEffectTextView, defStyleAttr, 0);
        pressAlpha = typedArray.getFloat(4, 1);
        pressAlphaDuration = typedArray.getInteger(5, 200);
        typedArray.recycle();
        if (getBackground() == null) {
            DensityUtils.setViewBackground(this, RoundGradientDrawable.fromAttributes(context, attrs, defStyleAttr));
        }
    }

    /**
     * A value of 1 disables the effect; any new value is used from the next touch on.
     */
    public void setPressAlpha(float pressAlpha) {this.pressAlpha = pressAlpha;}

    public void setPressAlphaDuration(int pressAlphaDuration) {this.pressAlphaDuration = pressAlphaDuration;}
}
