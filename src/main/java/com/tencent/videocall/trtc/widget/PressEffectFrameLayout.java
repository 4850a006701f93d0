/*
 * Frame layout that dims itself while touched: initView reads the press alpha and fade duration
 * from attributes, and onTouchEvent hands down, up and cancel events to PressAnimator. When no
 * background was given, a RoundGradientDrawable built from the same attributes is installed. The
 * effect is off whenever the alpha is 1, which is the default.
 */
package com.tencent.videocall.trtc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.utils.DensityUtils;

/**
 * @Description: 按压效果
 */
public class PressEffectFrameLayout extends FrameLayout {
    private float pressAlpha;
    private int pressAlphaDuration;

    public PressEffectFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressEffectFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PressEffectFrameLayout, defStyleAttr, 0);
        pressAlpha = typedArray.getFloat(4, 1);
        pressAlphaDuration = typedArray.getInteger(5, 200);
        typedArray.recycle();
        // Runs only when no background came from XML or a style, so an explicit background wins
        // over the generated rounded one.
        if (getBackground() == null) {
            DensityUtils.setViewBackground(this, RoundGradientDrawable.fromAttributes(context, attrs, defStyleAttr));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With alpha 1, or a view that is not clickable or not enabled, touches go straight to
        // FrameLayout with no fade.
        if (pressAlpha == 1 || !isClickable() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                PressAnimator.pressDown(this, pressAlpha, pressAlphaDuration);
                super.onTouchEvent(event);
                // Returning true even when the parent would not claims the gesture, so the later
                // UP or CANCEL reaches this view and the alpha is restored.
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
        // Clearing the fill-after fade first means a view hidden while pressed shows at full
        // opacity when it is made visible again.
        clearAnimation();
        super.setVisibility(visibility);
    }

    /**
     * Takes effect on the next touch; passing 1 turns the effect off.
     */
    public void setPressEffect(float pressAlpha, int pressAlphaDuration) {
        this.pressAlpha = pressAlpha;
        this.pressAlphaDuration = pressAlphaDuration;
    }
}
