/*
 * Draws one dot per page in a row centred across the view, with the current page's dot dark gray
 * and the rest light gray. Each setter stores its value and requests a redraw.
 */
package com.tencent.melonteam.ui.chatui.widgets.emoticon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per emoticon page, the current page's dot dark.
 */
public class EmoticonPageIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPageCount;
    private int mCurrentPage;

    public EmoticonPageIndicator(Context context) {
        super(context);
    }

    public EmoticonPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageCount(int pageCount) {
        // Zero pages draw nothing.
        mPageCount = pageCount;
        invalidate();
    }

    public void setCurrentPage(int currentPage) {
        // A value outside 0 to count - 1 leaves every dot light.
        mCurrentPage = currentPage;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dot size follows the view height: radius is a quarter of it, and centres are four radii
        // apart, which leaves a gap of two radii.
        float radius = getHeight() / 4f;
        float step = radius * 4;
        // Centres the row: width 200 and height 20 give radius 5 and step 20, so 3 pages start at
        // (200 - 40) / 2 = 80 and sit at 80, 100 and 120.
        float x = (getWidth() - step * (mPageCount - 1)) / 2f;
        for (int i = 0; i < mPageCount; i++) {
            mPaint.setColor(i == mCurrentPage ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, mPaint);
        }
    }
}
