package com.tencent.videocall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An avatar image clipped to a rounded square whose corners are cubic Bezier curves.
 */
public class BezierImageView extends AppCompatImageView {

    /** How far along each side the corner curve starts, as a part of the side. */
    private static final float CORNER = 0.3f;
    private final Path clip = new Path();

    public BezierImageView(Context context) {
        super(context);
    }

    public BezierImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BezierImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cx = w * CORNER;
        float cy = h * CORNER;
        clip.reset();
        clip.moveTo(cx, 0);
        clip.lineTo(w - cx, 0);
        clip.cubicTo(w, 0, w, 0, w, cy);
        clip.lineTo(w, h - cy);
        clip.cubicTo(w, h, w, h, w - cx, h);
        clip.lineTo(cx, h);
        clip.cubicTo(0, h, 0, h, 0, h - cy);
        clip.lineTo(0, cy);
        clip.cubicTo(0, 0, 0, 0, cx, 0);
        clip.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!clip.isEmpty()) {
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
