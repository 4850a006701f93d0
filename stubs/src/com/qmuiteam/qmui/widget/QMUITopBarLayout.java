/*
 * Stand-in for the QMUI UI library's (com.qmuiteam.qmui, the maker's own) QMUITopBarLayout: the
 * title bar frame at the top of a screen.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QMUITopBarLayout extends FrameLayout {
    public QMUITopBarLayout(Context context) {
        super(context);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
