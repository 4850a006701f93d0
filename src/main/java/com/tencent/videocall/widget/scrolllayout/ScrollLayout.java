/*
 * Moves its content by changing its own scroll offset. Touches set the offset directly, clamped to
 * [minOffset, maxOffset], and a release animates either back to minOffset or to the exit position.
 * Every move goes through moveTo, which scrolls and reports the offset and progress. Every
 * animation that ends uncancelled goes through finish, which reports the resting status and calls
 * the exit listener. Only one animator runs at a time: a new scroll, a touch-down or a detected
 * drag cancels the old one, and a cancelled animation reports nothing.
 */
package com.tencent.videocall.widget.scrolllayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A panel that the user drags up and down between an open offset (minOffset, fully shown) and
 * maxOffset. With exit support, a scroll that ends past half the exit distance (up to the exit
 * offset, or the whole range when that is 0) reports an exit; otherwise the panel scrolls back
 * open.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        OPENED, EXIT
    }

    public interface OnScrollChangedListener {
        void onScrollOffsetChanged(int currentOffset);

        void onScrollFinished(Status releaseLocation);

        /** 0 when open, 1 at the exit offset. */
        void onScrollProgressChanged(float currentProgress);
    }

    public interface OnExitListener {
        void onExit();

        void onExitCanceled();
    }

    private static final long SCROLL_MS = 250;
    /** Let go past this part of the exit distance, the panel exits. */
    private static final float EXIT_PROGRESS = 0.5f;

    /**
     * Scroll-Y values that all default to 0. With every offset at 0, each clamp gives 0 and
     * progress stays 0.
     */
    private int minOffset;
    private int maxOffset;
    private int exitOffset;
    private boolean supportExit;
    private OnScrollChangedListener scrollListener;
    private OnExitListener exitListener;
    /**
     * The touch position and scroll at ACTION_DOWN. Each move is computed from these, so the
     * content follows the finger absolutely rather than by summed deltas.
     */
    private float downY;
    private int downScroll;
    private ValueAnimator animator;

    public ScrollLayout(Context context) {
        super(context);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    public void setIsSupportExit(boolean supportExit) {
        this.supportExit = supportExit;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }

    public void setOnExitListener(OnExitListener listener) {
        this.exitListener = listener;
    }

    /** Shows the panel fully, at once. */
    public void setToOpen() {
        moveTo(minOffset);
    }

    public void scrollToOpen() {
        animateScrollTo(minOffset);
    }

    public int getScreenHeightWithoutStatusBar() {
        int height = getResources().getDisplayMetrics().heightPixels;
        // The status bar height is looked up by name in the system resources; when it is not found
        // (id 0), the full height is returned.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? height - getResources().getDimensionPixelSize(id) : height;
    }

    /** Scrolls so that the panel's top moves offset pixels up; reaching the exit distance exits. */
    public void animateScrollTo(int offset) {
        if (animator != null) {
            animator.cancel();
        }
        // Clamped to the range; for example, with min 0 and max 800, a request for 1000 animates
        // to 800.
        int target = Math.max(minOffset, Math.min(offset, maxOffset));
        // Starts from the current scroll, so an interrupted animation continues from where it
        // stopped.
        animator = ValueAnimator.ofInt(getScrollY(), target);
        animator.setDuration(SCROLL_MS);
        animator.addUpdateListener(a -> moveTo((int) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // Per animation. On Android, cancel is followed by onAnimationEnd, so without this
            // flag a cancelled scroll would still call finish.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    // Passes the target rather than the current scroll; the two match once the
                    // animation has run to its end.
                    finish(target);
                }
            }
        });
        animator.start();
    }

    private float progress(int offset) {
        int distance = exitDistance();
        // For example, with min 100 and distance 800, offset 500 gives 0.5. A zero distance
        // returns 0 instead of dividing by zero.
        return distance == 0 ? 0 : (float) (offset - minOffset) / distance;
    }

    /** How far the panel scrolls up to exit: the exit offset, or the whole range when it is 0. */
    private int exitDistance() {
        // An exitOffset at or below minOffset, including 0, falls back to maxOffset.
        return (exitOffset > minOffset ? exitOffset : maxOffset) - minOffset;
    }

    private void moveTo(int offset) {
        scrollTo(0, offset);
        if (scrollListener != null) {
            scrollListener.onScrollOffsetChanged(offset);
            scrollListener.onScrollProgressChanged(progress(offset));
        }
    }

    private void finish(int offset) {
        // Decided from the resting offset only. For example, with min 100 and distance 800, ending
        // at 500 or beyond exits, while scrollToOpen always reports OPENED.
        boolean exited = supportExit && progress(offset) >= EXIT_PROGRESS;
        if (scrollListener != null) {
            scrollListener.onScrollFinished(exited ? Status.EXIT : Status.OPENED);
        }
        if (exitListener != null) {
            if (exited) {
                exitListener.onExit();
            } else if (supportExit && offset == minOffset) {
                exitListener.onExitCanceled();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Also recorded here because a child may take the DOWN, in which case onTouchEvent
            // never sees it; later moves use these values.
            downY = ev.getY();
            downScroll = getScrollY();
        }
        // 24 is a raw pixel threshold. A smaller vertical movement leaves the event with the
        // children.
        boolean drag = ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > 24;
        if (drag && animator != null) {
            // Once a drag is taken over, a running animation is stopped so it does not fight the
            // finger.
            animator.cancel();
        }
        return drag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    animator.cancel();
                }
                downY = event.getY();
                downScroll = getScrollY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // For example, a down at y = 600 with scroll 100, followed by the finger at y =
                // 400, gives offset 300: the content moves up by 200.
                int offset = (int) (downScroll + downY - event.getY());
                moveTo(Math.max(minOffset, Math.min(offset, maxOffset)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Without exit support, a release always returns to open. With it, progress at or
                // past 0.5 animates to the exit position, minOffset + exitDistance, and finish
                // then reports EXIT.
                boolean pastHalf = progress(getScrollY()) >= EXIT_PROGRESS;
                animateScrollTo(supportExit && pastHalf ? minOffset + exitDistance() : minOffset);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
