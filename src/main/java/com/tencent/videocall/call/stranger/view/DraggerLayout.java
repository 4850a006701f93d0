/*
 * Lets the first child, the card, follow a downward finger drag and decides on release whether the
 * drag confirmed. onInterceptTouchEvent records the down position and takes over the gesture once
 * the finger has moved more than 8 px down. onTouchEvent then moves the card by the clamped
 * distance and, on release, springs it back and may call the listener. The card is always the
 * child at index 0.
 */
package com.tencent.videocall.call.stranger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the incoming-call card: dragging the card down by more than a third of its height
 * confirms (answers into the full call screen); a shorter drag springs back.
 */
public class DraggerLayout extends FrameLayout {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener confirmListener;
    private float downY;
    /**
     * -1 means not yet read; once a non-negative top is cached it is never read again.
     */
    private int initialTop = -1;

    public DraggerLayout(Context context) {
        super(context);
    }

    public DraggerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }

    /**
     * The card's top before any drag.
     */
    public int getInitialTop() {
        View card = getCard();
        if (initialTop < 0 && card != null) {
            initialTop = card.getTop();
        }
        // With no card yet, -1 stays cached and 0 is returned.
        return Math.max(initialTop, 0);
    }

    private View getCard() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            getInitialTop();
        }
        // Only moves more than 8 px below the down point are intercepted, so taps and upward or
        // tiny moves still reach the card's children.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > 8;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View card = getCard();
        if (card == null) {
            return false;
        }
        // Clamped at 0 so the card never moves above its rest position when the finger goes up
        // past where it started.
        float dy = Math.max(0, ev.getY() - downY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                card.setTranslationY(dy);
                return true;
            case MotionEvent.ACTION_UP:
                card.animate().translationY(0).setDuration(200).start();
                // The card springs back in either case. Confirming needs more than a third of its
                // height: on a 600 px card the threshold is 200, so a drag of 201 px confirms.
                if (dy > card.getHeight() / 3f && confirmListener != null) {
                    confirmListener.onConfirm();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                card.animate().translationY(0).setDuration(200).start();
                return true;
            default:
                return true;
        }
    }

    /**
     * Slides the card up out of sight, then runs end.
     */
    public void dismissWithAnimation(Runnable end) {
        View card = getCard();
        if (card == null) {
            end.run();
            return;
        }
        // Translating by minus the card's bottom puts its bottom edge at this layout's top, so the
        // card ends fully out of view; with no card, end runs at once.
        card.animate().translationY(-card.getBottom()).alpha(0).setDuration(300).withEndAction(end).start();
    }
}
