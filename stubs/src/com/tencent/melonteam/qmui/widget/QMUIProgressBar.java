/*
 * Stand-in for the QMUI UI library's (com.tencent.melonteam.qmui fork) QMUIProgressBar: draws the
 * progress as a filled bar (round rect) or an arc (circle).
 */
package com.tencent.melonteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class QMUIProgressBar extends View {

    public static final int TYPE_RECT = 0;
    public static final int TYPE_CIRCLE = 1;
    public static final int TYPE_ROUND_RECT = 2;

    private int type = TYPE_RECT;
    private int maxValue = 100;
    private int value;
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progress = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QMUIProgressBar(Context context) {
        this(context, null);
    }

    /**
     * XML attributes are not read, unlike QMUI: type, colors and max value always start fixed.
     */
    public QMUIProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setColor(Color.parseColor("#33FFFFFF"));
        progress.setColor(Color.parseColor("#FFB100"));
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public int getProgress() {
        return value;
    }

    /**
     * animated is ignored: the value jumps at once, where QMUI animates it.
     */
    public void setProgress(int value, boolean animated) {
        this.value = Math.max(0, Math.min(value, maxValue));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float fraction = maxValue == 0 ? 0 : (float) value / maxValue;
        RectF all = new RectF(0, 0, getWidth(), getHeight());
        if (type == TYPE_CIRCLE) {
            canvas.drawOval(all, background);
            canvas.drawArc(all, -90, 360 * fraction, true, progress);
            return;
        }
        float radius = type == TYPE_ROUND_RECT ? getHeight() / 2f : 0;
        canvas.drawRoundRect(all, radius, radius, background);
        canvas.drawRoundRect(new RectF(0, 0, getWidth() * fraction, getHeight()), radius, radius, progress);
    }
}
