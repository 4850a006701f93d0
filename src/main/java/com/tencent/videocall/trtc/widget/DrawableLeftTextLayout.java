/*
 * Builds a clickable frame that centres one text view whose left compound drawable, drawable
 * padding, text, colour, size and style all come from layout attributes. The press-effect parent
 * constructor runs first, so press alpha and the default rounded background are set up before this
 * class reads its own styleable and adds the text view as its only child. Callers then change the
 * text through setText or reach the view directly through getTextView.
 */
package com.tencent.videocall.trtc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.utils.DensityUtils;

/**
 * 左侧图片 加 文字Layout
 */

public class DrawableLeftTextLayout extends PressEffectFrameLayout {

    private TextView mTextView;

    public DrawableLeftTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableLeftTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Reads indices 0 to 5 of the DrawableLeftTextLayout styleable; an absent drawable comes back
     * null, so no left image is drawn.
     */
    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableLeftTextLayout, defStyleAttr, 0);
        Drawable drawable = typedArray.getDrawable(0);
        int textDrawablePadding = typedArray.getDimensionPixelOffset(1, 0);
        String text = typedArray.getString(2);
        int textColor = typedArray.getColor(3, 0xffffffff);
        // The size comes back as whole pixels, with 14dp converted by dp2px when unset, and is
        // applied in COMPLEX_UNIT_PX below so it is not scaled a second time.
        float textSize = typedArray.getDimensionPixelOffset(4, DensityUtils.dp2px(context, 14f));
        int textStyle = typedArray.getInt(5, 0);
        typedArray.recycle();

        mTextView = new AppCompatTextView(context);
        mTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mTextView.setCompoundDrawablePadding(textDrawablePadding);
        mTextView.setGravity(Gravity.CENTER);

        mTextView.setText(text);
        mTextView.setTextColor(textColor);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Style 1 is bold, 2 italic and 3 bold italic; 0 or any other value keeps the view's
        // default typeface.
        if (textStyle == 1) {
            mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (textStyle == 2) {
            mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        } else if (textStyle == 3) {
            mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        }

        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(mTextView, params);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public TextView getTextView() {
        return mTextView;
    }

    /**
     * Only swaps the field: the view added in initView stays in the layout, and later setText
     * calls go to the given view instead.
     */
    public void setTextView(TextView textView) {
        mTextView = textView;
    }
}
