/*
 * Draws a two-thumb time selector and turns touches into a clamped range of milliseconds. Values
 * map linearly onto the space between the left padding and the width minus the right padding.
 * onTouchEvent picks a thumb on down and moves it on move and up. It notifies the listener on up,
 * and on every move as well when notifyWhileDragging is set. Drags keep the thumbs at least
 * minShootTime apart, while the setSelected setters only keep min at or below max.
 */
package com.tencent.melonteam.richmedia.videoclipper.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.richmedia.videoclipper.util.VideoClipperConfig;

/**
 * The clipper's two-thumb range bar over the frame strip. Values are milliseconds between the
 * absolute minimum and maximum given at creation; the thumbs keep at least minShootTime apart.
 */
public class RangeSeekBarView extends View {

    public enum Thumb {
        MIN, MAX
    }

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBarView bar, long minValue, long maxValue, int action, boolean isMin, Thumb pressedThumb);
    }

    private final long absoluteMin;
    private final long absoluteMax;
    private long selectedMin;
    private long selectedMax;
    private long minShootTime;
    private boolean notifyWhileDragging;
    private Thumb pressedThumb;
    private OnRangeSeekBarChangeListener listener;
    private final Paint thumbPaint = new Paint();
    private final Paint shadePaint = new Paint();

    public RangeSeekBarView(Context context, long absoluteMin, long absoluteMax) {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        selectedMin = absoluteMin;
        selectedMax = absoluteMax;
        thumbPaint.setColor(0xFFFFFFFF);
        shadePaint.setColor(0x99000000);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, VideoClipperConfig.THUMB_HEIGHT));
    }

    /**
     * The value is clamped into absoluteMin..selectedMax; no minShootTime gap is applied here.
     */
    public void setSelectedMinValue(long value) {
        selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax));
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin));
        invalidate();
    }

    public long getSelectedMinValue() {
        return selectedMin;
    }

    public long getSelectedMaxValue() {
        return selectedMax;
    }

    public void setMinShootTime(long minShootTime) {
        this.minShootTime = minShootTime;
    }

    public void setNotifyWhileDragging(boolean notify) {
        notifyWhileDragging = notify;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float padding() {
        return VideoClipperConfig.RECYCLER_VIEW_PADDING;
    }

    private float valueToX(long value) {
        float width = getWidth() - 2 * padding();
        // The range is floored at 1 so that equal bounds don't divide by zero.
        long range = Math.max(1, absoluteMax - absoluteMin);
        return padding() + width * (value - absoluteMin) / range;
    }

    /**
     * Inverse of valueToX, clamped to the bar: with width 220, padding 10 and bounds 0..10000, x =
     * 120 gives ratio 110/200 = 0.55 and value 5500, and any x left of the padding gives
     * absoluteMin.
     */
    private long xToValue(float x) {
        float width = Math.max(1, getWidth() - 2 * padding());
        float ratio = Math.max(0, Math.min(1, (x - padding()) / width));
        return absoluteMin + (long) (ratio * (absoluteMax - absoluteMin));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = valueToX(selectedMin);
        float right = valueToX(selectedMax);
        // Shades the unselected parts, left of the min thumb and right of the max thumb.
        canvas.drawRect(padding(), 0, left, getHeight(), shadePaint);
        canvas.drawRect(right, 0, getWidth() - padding(), getHeight(), shadePaint);
        // Each thumb is a bar one third of the padding wide, drawn just outside the selected span.
        float thumb = padding() / 3;
        canvas.drawRect(left - thumb, 0, left, getHeight(), thumbPaint);
        canvas.drawRect(right, 0, right + thumb, getHeight(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is pressed, and a touch equally far from both picks MIN.
                pressedThumb = Math.abs(x - valueToX(selectedMin)) <= Math.abs(x - valueToX(selectedMax)) ? Thumb.MIN : Thumb.MAX;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A move or up without a down on this view is not handled.
                if (pressedThumb == null) {
                    return false;
                }
                long value = xToValue(x);
                if (pressedThumb == Thumb.MIN) {
                    // Min stays at least minShootTime below max and never below absoluteMin: with
                    // max 8000 and a gap of 3000, min stops at 5000.
                    selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax - minShootTime));
                } else {
                    selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin + minShootTime));
                }
                invalidate();
                int action = event.getActionMasked();
                // The listener always hears up, but hears moves only when notifyWhileDragging is
                // set.
                if (listener != null && (action == MotionEvent.ACTION_UP || notifyWhileDragging)) {
                    listener.onRangeSeekBarValuesChanged(this, selectedMin, selectedMax, action, pressedThumb == Thumb.MIN, pressedThumb);
                }
                if (action == MotionEvent.ACTION_UP) {
                    pressedThumb = null;
                }
                return true;
            default:
                // Any other action, such as cancel, releases the thumb.
                pressedThumb = null;
                return super.onTouchEvent(event);
        }
    }
}
