/*
 * Clips drawing to the largest circle centred in the view: onSizeChanged rebuilds the circle path
 * for the new size, and onDraw applies it before the image is drawn. CIRCLE_OPTIONS lets callers
 * have Glide crop loaded bitmaps to a circle as well.
 */
package com.tencent.videocall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.request.RequestOptions;

/**
 * An image clipped to a circle.
 */
public class CircleImageView extends AppCompatImageView {

    /** Glide options that crop a loaded image to a circle. */
    public static final RequestOptions CIRCLE_OPTIONS = RequestOptions.circleCropTransform();
    private final Path clip = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // The radius is half the shorter side, so a 100x60 view gets a circle centred at (50,30)
        // with radius 30 and the outer strips stay empty.
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    /**
     * Clipping happens in onDraw, which the view system calls after drawing the background, so any
     * background is not clipped to the circle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The path is empty until the first size change, and then the image draws unclipped.
        if (!clip.isEmpty()) {
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
