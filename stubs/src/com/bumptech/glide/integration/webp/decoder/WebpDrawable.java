/*
 * Stand-in for the Glide WebP integration's WebpDrawable (the integration built for this Glide and
 * support-library line is not served). It draws the frame it holds and plays as the real one
 * does: a run lasts FRAME_MILLIS per loop for the loop count, and the registered callbacks hear
 * its start and end.
 */
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;
import java.util.List;

public class WebpDrawable extends Drawable implements Animatable2Compat {

    public static final int LOOP_FOREVER = -1;

    static final long FRAME_MILLIS = 1000;

    private final Bitmap frame;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final List<AnimationCallback> callbacks = new ArrayList<>();

    private final Runnable finish = this::onRunEnd;

    private int loopCount = LOOP_FOREVER;

    private boolean running;

    public WebpDrawable(Bitmap frame) {
        this.frame = frame;
    }

    /**
     * This stub takes any count, and for zero or any negative count start posts no end, so the run
     * never finishes. Glide's drawable rejects negative counts other than LOOP_FOREVER and reads
     * zero as the file's own loop count.
     */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        for (AnimationCallback callback : new ArrayList<>(callbacks)) {
            callback.onAnimationStart(this);
        }
        if (loopCount > 0) {
            // Each loop lasts a fixed FRAME_MILLIS here, not the file's frame delays, so a loop
            // count of 3 fires onAnimationEnd 3000 ms after start.
            handler.postDelayed(finish, FRAME_MILLIS * loopCount);
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        handler.removeCallbacks(finish);
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    private void onRunEnd() {
        running = false;
        for (AnimationCallback callback : new ArrayList<>(callbacks)) {
            callback.onAnimationEnd(this);
        }
    }

    @Override
    public void registerAnimationCallback(AnimationCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public boolean unregisterAnimationCallback(AnimationCallback callback) {
        return callbacks.remove(callback);
    }

    @Override
    public void clearAnimationCallbacks() {
        callbacks.clear();
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return frame == null ? -1 : frame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frame == null ? -1 : frame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
