/*
 * Draws text with a coloured halo around its glyphs, made from a centred shadow whose blur follows
 * the stroke width.
 */
package com.tencent.videocall.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text with an outline of the given colour and width around its glyphs.
 */
public class StrokeTextView extends AppCompatTextView {

    /**
     * Both stay 0 until set, and each setter reapplies the shadow with the current pair.
     */
    private int strokeColor;
    private float strokeWidth;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        applyStroke();
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        applyStroke();
    }

    private void applyStroke() {
        // Zero offset centres the shadow on the glyphs; a width of 4 gives blur radius 2. With
        // width 0 the radius is 0, which removes the shadow.
        setShadowLayer(strokeWidth / 2f, 0, 0, strokeColor);
    }
}
