/*
 * Clips this image view's drawing to the largest circle that fits inside its padded content area,
 * then lets its superclass draw within that clip.
 */
package com.tencent.melonteam.ui.chatui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

public class CircleNeoImageView extends NeoImageView {

    private Path mPath = new Path();

    public CircleNeoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircleNeoImageView(Context context) {
        this(context, null);
    }
    public CircleNeoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mPath == null) {
            mPath = new Path();
        }
        mPath.reset();
        // The path is rebuilt on every draw so size and padding changes apply; a 100 by 80 view
        // with no padding gives centre (50, 40) and radius 40, using integer division.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        mPath.addCircle(getPaddingLeft() + width / 2, getPaddingTop() + height / 2,
                Math.min(width, height) / 2, Path.Direction.CCW);
        mPath.setFillType(Path.FillType.EVEN_ODD);
        canvas.clipPath(mPath);
        super.draw(canvas);
    }
}
