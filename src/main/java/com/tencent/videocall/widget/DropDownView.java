/*
 * A panel that slides down from the top over a backdrop fading to half-opaque black. The layout
 * starts GONE; expand makes it visible and animates the panel in, and collapse animates it out and
 * hides the layout when done. A tap on the layout outside the panel goes to the empty-space
 * listener.
 */
package com.tencent.videocall.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A panel that drops down from the top over a dimmed backdrop. A tap on the backdrop goes to the
 * empty-space listener.
 */
public class DropDownView extends FrameLayout {

    private static final long DURATION_MS = 250;
    /**
     * Alpha 0x80 is 128, about half opaque; the animation scales it from 0 to this value.
     */
    private static final int DIM_COLOR = Color.argb(0x80, 0, 0, 0);

    private View contentView;
    private boolean expanded;
    private ValueAnimator animator;
    private OnClickListener emptySpaceListener;

    public DropDownView(Context context) {
        this(context, null);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        // Only taps reaching the layout itself arrive here, because the panel is made clickable
        // and takes its own taps.
        setOnClickListener(v -> {
            if (emptySpaceListener != null) {
                emptySpaceListener.onClick(v);
            }
        });
    }

    public boolean hasContentView() {
        return contentView != null;
    }

    /** radii: the corner radii of the panel, as GradientDrawable.setCornerRadii takes them. */
    public void setContentView(View view, float[] radii) {
        // A new panel replaces the old one instead of stacking on it.
        if (contentView != null) {
            removeView(contentView);
        }
        contentView = view;
        // A white background with the given corner radii is added only when the view has no
        // background of its own.
        if (view.getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadii(radii);
            background.setColor(Color.WHITE);
            view.setBackground(background);
        }
        view.setClickable(true);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setEmptyDropDownSpaceListener(OnClickListener listener) {
        this.emptySpaceListener = listener;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        // Does nothing without a panel or when already expanded; expanded is set at the start, so
        // a second call during the animation is ignored.
        if (contentView == null || expanded) {
            return;
        }
        expanded = true;
        setVisibility(VISIBLE);
        animate(0f, 1f, null);
    }

    public void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        // The layout is hidden only when the collapse animation ends.
        animate(1f, 0f, () -> setVisibility(GONE));
    }

    private void animate(float from, float to, Runnable end) {
        // Listeners are removed before cancel, because cancelling fires onAnimationEnd; otherwise
        // an interrupted collapse would still hide the layout after expand started.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            // Before the panel is laid out its height is 0, so the layout's height is used as the
            // distance to slide.
            int height = contentView.getHeight() > 0 ? contentView.getHeight() : getHeight();
            // f=0 places the panel a full height above the top, f=1 in place: a 400-pixel panel at
            // f=0.5 sits at -200.
            contentView.setTranslationY(-height * (1 - f));
            // Backdrop alpha follows f: 128 at f=1, 64 at f=0.5, transparent at 0.
            setBackgroundColor(Color.argb((int) (Color.alpha(DIM_COLOR) * f), 0, 0, 0));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (end != null) {
                    end.run();
                }
            }
        });
        animator.start();
    }
}
