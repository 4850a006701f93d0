/*
 * Stand-in for the QMUI UI library's (com.tencent.melonteam.qmui fork) layout helper: clips a layout
 * to rounded corners and draws its border.
 */
package com.tencent.melonteam.qmui.layout;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

class QMUILayoutHelper {

    /** Which side keeps square corners: 0 none, 1 top, 2 right, 3 bottom, 4 left. */
    private int hideRadiusSide;
    private int radius;
    private int borderWidth;
    private int borderColor;
    private final View owner;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Unlike QMUI's helper, this one draws no shadow or separators and honors only radius, hidden
     * side and border.
     */
    QMUILayoutHelper(View owner) {
        this.owner = owner;
        borderPaint.setStyle(Paint.Style.STROKE);
        owner.setWillNotDraw(false);
    }

    int getRadius() {
        return radius;
    }

    void setRadius(int radius) {
        this.radius = radius;
        owner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                int r = QMUILayoutHelper.this.radius;
                switch (hideRadiusSide) {
                    case 1: outline.setRoundRect(0, -r, w, h, r); break;
                    case 2: outline.setRoundRect(0, 0, w + r, h, r); break;
                    case 3: outline.setRoundRect(0, 0, w, h + r, r); break;
                    case 4: outline.setRoundRect(-r, 0, w, h, r); break;
                    default: outline.setRoundRect(0, 0, w, h, r); break;
                }
            }
        });
        owner.setClipToOutline(radius > 0);
        owner.invalidate();
    }

    void setHideRadiusSide(int side) {
        this.hideRadiusSide = side;
        setRadius(radius);
    }

    void setBorderWidth(int width) {
        this.borderWidth = width;
        owner.invalidate();
    }

    void setBorderColor(int color) {
        this.borderColor = color;
        owner.invalidate();
    }

    void drawBorder(Canvas canvas) {
        if (borderWidth <= 0) {
            return;
        }
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        float half = borderWidth / 2f;
        RectF rect = new RectF(half, half, owner.getWidth() - half, owner.getHeight() - half);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
    }
}
