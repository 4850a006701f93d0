/*
 * Draws a faint full ring and, over it, a brighter arc whose sweep is the current progress out of
 * maxProgress. Each setter changes a paint or value and invalidates, so the next onDraw reflects
 * it.
 */
package com.tencent.videocall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc shows the progress, from the start angle clockwise.
 */
public class CircleProgressBar extends View {

    /**
     * Fixed at 100 here; only a getter exposes it, and setCurrentProgress clamps against it.
     */
    private int maxProgress = 100;
    private float currentProgress;
    /**
     * Android angles run clockwise from three o'clock, so -90 starts the arc at twelve o'clock.
     */
    private float startAngle = -90;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(0x33FFFFFF);
        progressPaint.setColor(0xFFFFFFFF);
        // Stroke width is in pixels and is applied to both paints so the arc covers the ring
        // exactly.
        setCircleWidth(6);
    }

    public void setCircleWidth(int width) {
        backgroundPaint.setStrokeWidth(width);
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setCircleProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setCircleBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(float progress) {
        // Clamped to 0..maxProgress: 150 becomes 100 and -5 becomes 0, so the sweep never exceeds
        // a full turn.
        this.currentProgress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Strokes are centred on the oval, so insetting by half the width keeps the whole ring
        // inside the view bounds.
        float inset = progressPaint.getStrokeWidth() / 2;
        RectF oval = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, backgroundPaint);
        // Sweep is 360 * progress / max: progress 25 gives 90 degrees, from twelve o'clock to
        // three o'clock.
        canvas.drawArc(oval, startAngle, 360 * currentProgress / maxProgress, false, progressPaint);
    }
}
