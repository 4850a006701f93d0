/* Stand-in for the QMUI UI library (com.qmuiteam.qmui), the maker's own: a FrameLayout that dims while pressed. */
package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QMUIAlphaFrameLayout extends FrameLayout {

    private static final float PRESSED_ALPHA = 0.5f;

    public QMUIAlphaFrameLayout(Context context) {
        super(context);
    }

    public QMUIAlphaFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed && isEnabled() ? PRESSED_ALPHA : 1f);
    }
}
