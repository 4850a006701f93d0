/*
 * Wraps a PopupWindow that takes focus and closes on outside touches, and places its content above
 * or below an anchor with a pixel gap and a horizontal gravity. A content view must be set before
 * show, which measures it to work out the vertical shift.
 */
package com.tencent.videocall.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A small popup menu shown next to an anchor view, above it or below it.
 */
public class ActionSheet {
    /** Preferred directions: show above the anchor, or below it. */
    public static final int DIRECTION_TOP = 0;
    /**
     * Any direction other than this one places the sheet above the anchor.
     */
    public static final int DIRECTION_BOTTOM = 1;

    private final PopupWindow window;
    private int offset;
    private int direction = DIRECTION_TOP;
    private int gravity = Gravity.START;

    public ActionSheet(Context context, int style) {
        window = new PopupWindow(context);
        // Focus together with outside touch lets a tap outside close the sheet.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ViewGroup.LayoutParams generateLayoutParams(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }

    public ViewGroup.LayoutParams createLayoutParams(int width, int height) {
        return generateLayoutParams(width, height);
    }

    public void setContentView(View view) {
        window.setContentView(view);
    }

    /** Distance in pixels between the anchor and the sheet. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPreferredDirection(int direction) {
        this.direction = direction;
    }

    public void setPosition(int direction) {
        setPreferredDirection(direction);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setAnimation(int style) {
        window.setAnimationStyle(style);
    }

    public void setDismissOnTouchOutside(boolean dismiss) {
        window.setOutsideTouchable(dismiss);
    }

    public void show(View anchor) {
        View content = window.getContentView();
        // An unspecified measure gives the content's natural height, which is needed to lift the
        // sheet above the anchor.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // showAsDropDown starts at the anchor's bottom, so placing the sheet above subtracts the
        // anchor and content heights. With an anchor of 100, content of 200 and offset 10, y is
        // -310, which leaves the sheet's bottom 10 pixels above the anchor's top.
        int y = direction == DIRECTION_BOTTOM ? offset : -anchor.getHeight() - content.getMeasuredHeight() - offset;
        window.showAsDropDown(anchor, 0, y, gravity);
    }

    public void dismiss() {
        window.dismiss();
    }
}
