/*
 * Stand-in for the QMUI UI library (com.qmuiteam.qmui), the maker's own: the same round-cornered,
 * bordered RelativeLayout as its com.tencent.melonteam.qmui fork.
 */
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;

public class QMUIRelativeLayout extends com.tencent.melonteam.qmui.layout.QMUIRelativeLayout {

    public QMUIRelativeLayout(Context context) {
        super(context);
    }

    public QMUIRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
