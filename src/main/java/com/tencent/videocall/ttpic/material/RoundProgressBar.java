/*
 * Draws download progress as a white stroked ring that grows clockwise from twelve o'clock.
 * setProgress stores the value and uses postInvalidate, so it can be called from the download
 * thread.
 */
package com.tencent.videocall.ttpic.material;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the download progress, 0 to 100.
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = getWidth() / 10f;
        paint.setStrokeWidth(stroke);
        // The stroke is a tenth of the width and the arc's box is inset by one stroke on each
        // side. For example, a 100 px square view gets a 10 px stroke in a box from 10 to 90.
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // Sweep is progress times 3.6 degrees, so 25 draws a quarter ring and 100 the full circle.
        canvas.drawArc(bounds, -90, progress * 3.6f, false, paint);
    }
}
