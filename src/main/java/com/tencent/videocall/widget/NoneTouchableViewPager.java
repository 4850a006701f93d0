/*
 * A ViewPager whose swiping can be switched off, so pages then change only through code, and
 * without a slide animation.
 */
package com.tencent.videocall.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be turned off, so pages change only through code.
 */
public class NoneTouchableViewPager extends ViewPager {

    private boolean scrollable = true;

    public NoneTouchableViewPager(Context context) {
        super(context);
    }

    public NoneTouchableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When off it never intercepts, so child views keep all their touches.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When off, touches are reported unhandled and the pager does not move.
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Changing pages animates only while swiping is on; otherwise it jumps straight to the
        // page.
        super.setCurrentItem(item, scrollable);
    }
}
