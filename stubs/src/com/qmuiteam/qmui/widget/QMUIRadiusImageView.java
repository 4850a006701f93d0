/*
 * Stand-in for the QMUI UI library's (com.qmuiteam.qmui, the maker's own) QMUIRadiusImageView: an
 * ImageView with a border, drawn in its selected color and width while the view is selected.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class QMUIRadiusImageView extends ImageView {
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBorderWidth;
    private int mBorderColor;
    private int mSelectedBorderWidth;
    private int mSelectedBorderColor;

    public QMUIRadiusImageView(Context context) {
        this(context, null);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderWidth(int width) {
        mBorderWidth = width;
        invalidate();
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
        invalidate();
    }

    public void setSelectedBorderWidth(int width) {
        mSelectedBorderWidth = width;
        invalidate();
    }

    public void setSelectedBorderColor(int color) {
        mSelectedBorderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = isSelected() ? mSelectedBorderWidth : mBorderWidth;
        if (width > 0) {
            mBorderPaint.setStrokeWidth(width);
            mBorderPaint.setColor(isSelected() ? mSelectedBorderColor : mBorderColor);
            // This stub draws a plain rectangular border over an unclipped image, where QMUI
            // rounds the corners or makes a circle. The half-width inset keeps the stroke inside
            // the view: a width of 4 insets it by 2.
            canvas.drawRect(width / 2f, width / 2f, getWidth() - width / 2f, getHeight() - width / 2f, mBorderPaint);
        }
    }
}
