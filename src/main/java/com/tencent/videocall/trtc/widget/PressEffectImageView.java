/*
 * Image view with the same press dimming as the other press-effect widgets: indices 4 and 5 of the
 * PressEffectImageView styleable give the alpha (default 1, meaning no effect) and the duration in
 * ms (default 200), and onTouchEvent drives PressAnimator on down and on up or cancel. A rounded
 * background is generated only if none was set. This class has no setter, so the effect is fixed
 * at inflation.
 */
package com.tencent.videocall.trtc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.videocall.R;
import com.tencent.videocall.utils.DensityUtils;

/**
 * @Description: image view with press effect
 */
public class PressEffectImageView extends AppCompatImageView{
    private float pressAlpha;
    private int pressAlphaDuration;

    public PressEffectImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressEffectImageView(Context context) {
        this(context, null);
    }

    public PressEffectImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PressEffectImageView, defStyleAttr, 0);
        pressAlpha = typedArray.getFloat(4, 1);
        pressAlphaDuration = typedArray.getInteger(5, 200);
        typedArray.recycle();
        if (getBackground() == null) {
            DensityUtils.setViewBackground(this, RoundGradientDrawable.fromAttributes(context, attrs, defStyleAttr));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any of these conditions skips the fade and leaves the default image view touch handling
        // unchanged.
        if (pressAlpha == 1 || !isClickable() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                PressAnimator.pressDown(this, pressAlpha, pressAlphaDuration);
                super.onTouchEvent(event);
                // Claiming the down event keeps UP and CANCEL coming here, which is what fades the
                // image back to alpha 1.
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
        // Drops any held fade so the image is opaque the next time it is shown.
        clearAnimation();
        super.setVisibility(visibility);
    }
}
