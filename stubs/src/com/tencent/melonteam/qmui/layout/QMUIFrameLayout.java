/*
 * Stand-in for the QMUI UI library's (com.tencent.melonteam.qmui fork) QMUIFrameLayout: a FrameLayout with
 * rounded corners and a border.
 */
package com.tencent.melonteam.qmui.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QMUIFrameLayout extends FrameLayout {

    private final QMUILayoutHelper helper = new QMUILayoutHelper(this);

    public QMUIFrameLayout(Context context) {
        super(context);
    }

    /**
     * Only the FrameLayout reads attrs, so QMUI radius and border attributes set in XML are
     * ignored here, unlike QMUI.
     */
    public QMUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getRadius() {
        return helper.getRadius();
    }

    public void setRadius(int radius) {
        helper.setRadius(radius);
    }

    public void setHideRadiusSide(int side) {
        helper.setHideRadiusSide(side);
    }

    public void setBorderWidth(int width) {
        helper.setBorderWidth(width);
    }

    public void setBorderColor(int color) {
        helper.setBorderColor(color);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        helper.drawBorder(canvas);
    }
}
