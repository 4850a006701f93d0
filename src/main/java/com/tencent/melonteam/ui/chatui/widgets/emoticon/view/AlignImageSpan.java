/*
 * Draws its drawable centred vertically between the line's top and bottom rather than resting on
 * the baseline.
 */
package com.tencent.melonteam.ui.chatui.widgets.emoticon.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span drawn centred on the line of text it stands in.
 */
public class AlignImageSpan extends ImageSpan {
    public AlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Offset is half the spare line height: a line from 0 to 60 with a 48 px image draws from
        // top + 6. The bounds must already be set, as EmoticonManager does. save and restore keep
        // the translation from reaching later drawing.
        canvas.translate(x, top + (bottom - top - drawable.getBounds().height()) / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
