/*
 * GradientDrawable whose fill and stroke follow a ColorStateList on every API level and whose
 * corner radius can track its size. On Lollipop and later, applyColor and applyStroke hand the
 * lists to GradientDrawable itself. Below that, they keep the lists and set the colour for the
 * current state, and onStateChange re-resolves both colours as the state changes. fromAttributes
 * is the entry point used by the press-effect widgets: it reads the RoundDrawable styleable and
 * chooses per-corner radii, a fixed radius, or the automatic half-of-short-side radius applied in
 * onBoundsChange.
 */
package com.tencent.videocall.trtc.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.tencent.videocall.R;

/**
 * 配置圆角背景
 */
@SuppressWarnings("unused")
public class RoundGradientDrawable extends GradientDrawable {

    private ColorStateList solidColor;
    private ColorStateList strokeColor;
    /**
     * The field default is true, but fromAttributes always overwrites it from the attributes,
     * where the default is false.
     */
    private boolean autoRadius = true;

    private int strokeWidth = 0;

    public void applyColor(@Nullable ColorStateList colorStateList) {
        if (isLollipopOrLater()) {
            super.setColor(colorStateList);
        } else {
            // Kept only below Lollipop, so on newer systems onStateChange and isStateful see null
            // here and leave colour handling to the framework.
            solidColor = colorStateList;
            // A null list, or a state with no matching entry, gives colour 0, which is fully
            // transparent.
            int currentColor = 0;
            if (colorStateList != null) {
                currentColor = colorStateList.getColorForState(getState(), 0);
            }
            super.setColor(currentColor);
        }
    }

    public void applyStroke(int width, @Nullable ColorStateList color) {
        if (isLollipopOrLater()) {
            super.setStroke(width, color);
        } else {
            strokeWidth = width;
            strokeColor = color;
            int currentColor = 0;
            if (strokeColor != null) {
                currentColor = strokeColor.getColorForState(getState(), 0);
            }
            super.setStroke(width, currentColor);
        }
    }

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 自动设定圆角半径,默认为true
     *
     * @param auto true则半径设定为短边一半
     */
    public void setAutoRadius(boolean auto) {
        this.autoRadius = auto;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        boolean stateChanged = super.onStateChange(stateSet);
        if (solidColor != null) {
            int currentColor = solidColor.getColorForState(stateSet, 0);
            super.setColor(currentColor);
            // Reported as changed whenever a list is held, so the drawable is redrawn on every
            // state change even if the resolved colour is the same.
            stateChanged = true;
        }
        if (strokeColor != null) {
            int currentStrokeColor = strokeColor.getColorForState(stateSet, 0);
            super.setStroke(strokeWidth, currentStrokeColor);
            stateChanged = true;
        }
        return stateChanged;
    }

    @Override
    public boolean isStateful() {
        return (solidColor != null && solidColor.isStateful())
                || (strokeColor != null && strokeColor.isStateful())
                || super.isStateful();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (autoRadius) {
            // Uses integer division: 200x81 bounds give a radius of 40, which turns a rectangle
            // into a pill with round ends.
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2);
        }
    }

    public static RoundGradientDrawable fromAttributes(Context ctx, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.RoundDrawable, defStyleAttr, 0);
        ColorStateList bgColor = typedArray.getColorStateList(0);
        ColorStateList strokeColor = typedArray.getColorStateList(1);
        int strokeWidth = typedArray.getDimensionPixelSize(2, 0);
        boolean autoRadius = typedArray.getBoolean(3, false);
        int radius = typedArray.getDimensionPixelSize(4, 0);
        int topLeftRadius = typedArray.getDimensionPixelSize(7, 0);
        int topRightRadius = typedArray.getDimensionPixelSize(8, 0);
        int bottomLeftRadius = typedArray.getDimensionPixelSize(5, 0);
        int bottomRightRadius = typedArray.getDimensionPixelSize(6, 0);
        int shape = typedArray.getInt(9, 0);
        typedArray.recycle();
        RoundGradientDrawable roundRectDrawable = new RoundGradientDrawable();
        roundRectDrawable.applyColor(bgColor);
        roundRectDrawable.applyStroke(strokeWidth, strokeColor);
        // Any non-zero corner wins over the single radius and over automatic sizing. For example,
        // only topLeft 12 gives radii {12,12,0,0,0,0,0,0}, with each corner as an x,y pair in
        // GradientDrawable's order of top-left, top-right, bottom-right, bottom-left.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            float[] radii = new float[8];
            radii[0] = radii[1] = topLeftRadius;
            radii[2] = radii[3] = topRightRadius;
            radii[4] = radii[5] = bottomRightRadius;
            radii[6] = radii[7] = bottomLeftRadius;
            roundRectDrawable.setCornerRadii(radii);
            autoRadius = false;
        } else {
            // Example: with autoRadius set and radius 0, automatic sizing is kept; radius 8 gives
            // a fixed 8px radius instead.
            roundRectDrawable.setCornerRadius(radius);
            // an explicit radius disables automatic radius
            autoRadius = autoRadius && radius <= 0;
        }
        roundRectDrawable.setAutoRadius(autoRadius);
        // Shape 0, the default, is GradientDrawable.RECTANGLE, the shape that the corner radii
        // apply to.
        roundRectDrawable.setShape(shape);
        return roundRectDrawable;
    }
}
