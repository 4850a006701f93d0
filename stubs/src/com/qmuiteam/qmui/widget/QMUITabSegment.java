/*
 * Stand-in for the QMUI UI library's (com.qmuiteam.qmui, the maker's own) QMUITabSegment: the same
 * row of text tabs as its com.tencent.melonteam.qmui fork, with the tab text size, an indicator
 * drawable under the selected tab and a typeface provider that makes tab text bold.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class QMUITabSegment extends com.tencent.melonteam.qmui.widget.QMUITabSegment {
    public interface TypefaceProvider {
        boolean isNormalTabBold();

        boolean isSelectedTabBold();

        Typeface getTypeface();
    }

    private int tabTextSize;
    private Drawable indicator;
    private TypefaceProvider typefaceProvider;

    public QMUITabSegment(Context context) {
        super(context);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabTextSize(int px) {
        tabTextSize = px;
    }

    public void setIndicatorDrawable(Drawable drawable) {
        indicator = drawable;
    }

    /**
     * The spacing is ignored in this stub, while QMUI uses it as the gap between tabs in scroll
     * mode.
     */
    public void setItemSpaceInScrollMode(int px) {
    }

    public void setTypefaceProvider(TypefaceProvider provider) {
        typefaceProvider = provider;
    }

    @Override
    public void addTab(Tab tab) {
        super.addTab(tab);
        TextView view = (TextView) getChildAt(getChildCount() - 1);
        if (tabTextSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        }
        styleTabs();
    }

    @Override
    public void selectTab(int index) {
        super.selectTab(index);
        styleTabs();
    }

    private void styleTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            boolean selected = i == getSelectedIndex();
            if (typefaceProvider != null) {
                boolean bold = selected ? typefaceProvider.isSelectedTabBold() : typefaceProvider.isNormalTabBold();
                view.setTypeface(typefaceProvider.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);
            }
            // This stub shows the indicator as the selected tab's bottom compound drawable, sized
            // to its intrinsic bounds.
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, selected ? indicator : null);
        }
    }
}
