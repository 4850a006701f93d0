/*
 * Draws an image span vertically centred on the middle of the surrounding font. getSize sets the
 * line metrics so the drawable's full height fits around that middle, and draw moves the canvas so
 * the drawable's centre lands on the same point. Both read the paint's own font metrics, so the
 * two agree.
 */
package com.tencent.videocall.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        // The drawable's bounds give both its height and the width returned below. That width is
        // rect.right, which equals the drawable width only when the bounds start at x = 0.
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int convertHeight = rect.bottom - rect.top;
            int centerY = fmPaint.ascent + fontHeight / 2;

            // Example: ascent -30 and descent 10 give fontHeight 40 and centerY -10. A drawable 60
            // pixels high then sets ascent and top to -40 and descent and bottom to 20.
            fm.ascent = centerY - convertHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + convertHeight / 2;
            fm.descent = fm.bottom;
        }

        return rect.right;

    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        int fontHeight = fmPaint.descent - fmPaint.ascent;
        int convertHeight = d.getBounds().bottom - d.getBounds().top;
        //y原始值可能是baseline，加上descent可以算出实际文本绘制底部
        int textBottom = y + fmPaint.descent;
        // This is the drawable's top edge. Example: baseline y 100, descent 10, fontHeight 40 and
        // a drawable 60 high give textBottom 110 and transY 60. The drawable's centre is then at
        // 90, which is the baseline plus the centerY used in getSize.
        int transY = textBottom - fontHeight / 2 - convertHeight / 2;
        canvas.translate(x, transY);
        d.draw(canvas);
        // Restoring undoes the translation, so later drawing on this canvas is not shifted.
        canvas.restore();
    }

}
