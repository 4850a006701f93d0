/*
 * Text view that paints its text with a horizontal two-color linear gradient. onDraw sets the
 * shader on the view's own Paint and then lets the normal text drawing run with it.
 */
package hms.protocol;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class GradientTextView extends AppCompatTextView {
    private Rect textBounds = new Rect();
    private LinearGradient gradient;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        if (paint != null) {
            String text = getText().toString();
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // The gradient is built once, on the first draw, and then reused, so it spans the
            // width measured at that time. REPEAT tiling carries the pattern on past that width.
            if (gradient == null) {
                gradient = new LinearGradient(0, 0,
                        getMeasuredWidth(), 0,
                        new int [] {0xFFFFEABA, 0xFFBE8B49},
                        null, Shader.TileMode.REPEAT);
            }
            paint.setShader(gradient);
        }
        super.onDraw(canvas);
    }
}
