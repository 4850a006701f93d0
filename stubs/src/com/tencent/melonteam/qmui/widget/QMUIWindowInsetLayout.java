/*
 * Stand-in for the QMUI UI library's (com.tencent.melonteam.qmui fork) QMUIWindowInsetLayout: a
 * FrameLayout that keeps its content out of the system bars.
 */
package com.tencent.melonteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QMUIWindowInsetLayout extends FrameLayout {

    public QMUIWindowInsetLayout(Context context) {
        this(context, null);
    }

    public QMUIWindowInsetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitsSystemWindows(true);
    }
}
