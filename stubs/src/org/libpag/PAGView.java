/*
 * Stand-in for libpag's org.libpag.PAGView (the maker's animation renderer, not rebuilt). It draws
 * nothing; playing runs a timeline of one second per repeat and tells the listeners when it
 * starts, repeats, ends or is cancelled, as the real view does.
 */
package org.libpag;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGView extends View {
    private static final long DURATION_MS = 1000;

    private final ValueAnimator timeline = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION_MS);

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFile(PAGFile file) {
    }

    /** How often to play; 0 plays forever. */
    public void setRepeatCount(int count) {
        timeline.setRepeatCount(count <= 0 ? ValueAnimator.INFINITE : count - 1);
    }

    public void setScaleMode(int mode) {
    }

    public void addListener(Animator.AnimatorListener listener) {
        timeline.addListener(listener);
    }

    public void play() {
        timeline.start();
    }

    public void stop() {
        timeline.cancel();
    }
}
