/*
 * Stand-in for the QMUI UI library (com.qmuiteam.qmui), the maker's own: the same round-cornered,
 * bordered RelativeLayout as its com.tencent.melonteam.qmui fork; its shadow's alpha can be set.
 */
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class QMUIRelativeLayout extends com.tencent.melonteam.qmui.layout.QMUIRelativeLayout {

    public QMUIRelativeLayout(Context context) {
        super(context);
    }

    public QMUIRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShadowAlpha(float alpha) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(alpha);
            }
        });
    }
}
