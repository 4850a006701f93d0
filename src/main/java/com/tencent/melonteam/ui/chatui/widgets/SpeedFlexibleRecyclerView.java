package com.tencent.melonteam.ui.chatui.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The conversation list's RecyclerView.
 */
public class SpeedFlexibleRecyclerView extends RecyclerView {
    public SpeedFlexibleRecyclerView(Context context) {
        super(context);
    }

    public SpeedFlexibleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lets the list be pulled past its top or bottom edge, as either flag asks. */
    public void setOverScrollable(boolean top, boolean bottom) {
        setOverScrollMode(top || bottom ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }
}
