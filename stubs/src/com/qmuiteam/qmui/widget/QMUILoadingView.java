/*
 * Stand-in for QMUI's loading spinner (com.qmuiteam.qmui.widget.QMUILoadingView): Android's own
 * indeterminate ProgressBar. QMUI is the maker's library.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class QMUILoadingView extends ProgressBar {
    public QMUILoadingView(Context context) {
        this(context, null);
    }

    public QMUILoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
