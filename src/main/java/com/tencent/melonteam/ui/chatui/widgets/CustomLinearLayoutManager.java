/*
 * Keeps a linear layout whose horizontal scrolling can be switched off through setScrollable, and
 * changes how a child rectangle is brought on screen. During that request the parent's focused
 * child is unset around the base call, and the base call is always told the focused child is
 * visible.
 */
package com.tencent.melonteam.ui.chatui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.melonteam.log.MLog;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Starts true, so horizontal scrolling follows the base orientation until setScrollable(false)
     * is called.
     */
    boolean mIsScrollable = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
        View focus = parent.getFocusedChild();
        // Focus is taken off the focused child only while the base call runs, then given back to
        // the same view.
        parent.clearChildFocus(focus);
        // Passes true for focusedChildVisible whatever the caller sent; the caller's value is only
        // logged.
        boolean res = super.requestChildRectangleOnScreen(parent, child, rect, immediate, true);
        parent.requestChildFocus(focus, null);
        MLog.d("CustomLinearLayoutManager", "requestChildRectangleOnScreen() rect %s child %s, focus: %b, res: %b", String.valueOf(rect), String.valueOf(child), focusedChildVisible, res);
        return res;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Only horizontal scrolling is gated, and canScrollVertically is not overridden, so a
        // vertical layout keeps scrolling whatever the flag says.
        return mIsScrollable && super.canScrollHorizontally();
    }

    public void setScrollable(boolean scrollable) {
        mIsScrollable = scrollable;
    }
}
