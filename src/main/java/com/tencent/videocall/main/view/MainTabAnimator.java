/*
 * Fades the tab bar's container from 40% to full opacity over 200 ms while the host applies the
 * new tab layout at once. Only one animator is kept, so a new switch cancels the fade still
 * running.
 */
package com.tencent.videocall.main.view;

import android.animation.ValueAnimator;
import android.content.res.Resources;

/**
 * Moves the tab bar from one selected tab to another: the icons fade over, then the final layout
 * is applied.
 */
public class MainTabAnimator {

    /**
     * These are dp sizes turned into pixels with the system display density. At density 3, 48
     * becomes 144 px and 32 becomes 96 px.
     */
    public static final float selectedIconSize = 48 * Resources.getSystem().getDisplayMetrics().density;
    public static final float normalIconSize = 32 * Resources.getSystem().getDisplayMetrics().density;
    private static final long DURATION_MS = 200;

    private final MainTabHost tabHost;
    private ValueAnimator animator;

    public MainTabAnimator(MainTabHost tabHost) {
        this.tabHost = tabHost;
    }

    public void animateTabs(int from, int to) {
        // Cancelling first stops two fades from writing the container's alpha at the same time.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0.4f, 1f);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(animation -> tabHost.getTabHost().tabContainer.setAlpha((float) animation.getAnimatedValue()));
        tabHost.updateTabs(false);
        animator.start();
    }
}
