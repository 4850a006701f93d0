/*
 * Lets the user drag a small window over a full-size one. On each touch down it finds the topmost
 * visible child smaller than the layout under the finger and tells the listener whether the big
 * window was hit. Moves are then intercepted and applied to that child, clamped inside the layout,
 * with positions recorded in a map. resetPosition returns every recorded view to its layout
 * position.
 */
package com.tencent.videocall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A layout whose small window (its top child that is not full size) can be dragged around. Touches
 * are reported to a listener with whether they hit the big window.
 */
public class DragLayout extends RelativeLayout {

    /**
     * Absolute coordinates inside this layout, in the form setX and setY take.
     */
    public static class Position {
        public float x;
        public float y;

        public Position(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public interface OnDragViewTouchEventListener {
        void onTouch(boolean isBigWindow, MotionEvent event);
    }

    /**
     * Views moved by dragging or by setViewPosition, each with its last position.
     */
    private final Map<View, Position> positions = new HashMap<>();
    private OnDragViewTouchEventListener listener;
    /**
     * Null when the last touch down missed every small window.
     */
    private View dragging;
    /**
     * Last pointer position, updated on each move so each step applies only the change since the
     * previous event.
     */
    private float downX;
    private float downY;

    public DragLayout(Context context) {
        super(context);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDragViewTouchEventListener(OnDragViewTouchEventListener listener) {
        this.listener = listener;
    }

    /**
     * Null for a view never positioned, or after resetPosition.
     */
    public Position getViewPosition(View view) {
        return positions.get(view);
    }

    public void setViewPosition(View view, Position position) {
        positions.put(view, position);
        // setX and setY work through translation, which is why resetPosition can undo them by
        // zeroing translation.
        view.setX(position.x);
        view.setY(position.y);
    }

    public void resetPosition() {
        for (View view : positions.keySet()) {
            view.setTranslationX(0);
            view.setTranslationY(0);
        }
        positions.clear();
    }

    private View smallWindowAt(float x, float y) {
        // Later children draw on top, so scanning from the last child picks the window the user
        // sees under the finger.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            // A child counts as a small window when it is narrower or shorter than the layout.
            boolean small = child.getWidth() < getWidth() || child.getHeight() < getHeight();
            if (child.getVisibility() == VISIBLE && small
                    && x >= child.getX() && x < child.getX() + child.getWidth()
                    && y >= child.getY() && y < child.getY() + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            dragging = smallWindowAt(ev.getX(), ev.getY());
            downX = ev.getX();
            downY = ev.getY();
            if (listener != null) {
                // Every touch down is reported, and isBigWindow is true when no small window was
                // under it.
                listener.onTouch(dragging == null, ev);
            }
        }
        // The down itself is not intercepted, so children still receive it; only a move during a
        // drag is taken, after which the rest of the gesture comes to onTouchEvent.
        return dragging != null && ev.getAction() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragging == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Clamped to keep the window inside: in a 1000-wide layout a 300-wide window stops at
            // x=700, and any negative x becomes 0.
            float x = Math.max(0, Math.min(dragging.getX() + event.getX() - downX, getWidth() - dragging.getWidth()));
            float y = Math.max(0, Math.min(dragging.getY() + event.getY() - downY, getHeight() - dragging.getHeight()));
            downX = event.getX();
            downY = event.getY();
            setViewPosition(dragging, new Position(x, y));
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            dragging = null;
        }
        // Events are consumed while dragging, so nothing behind the small window reacts.
        return true;
    }
}
