/*
 * Stand-in for the QMUI UI library fork's (the maker's) com.tencent.melonteam.qmui.widget
 * QMUITabSegment: a row of text tabs, one selected, kept in step with a ViewPager. Indicator and
 * mode settings are accepted; the selected tab shows in the selected color.
 */
package com.tencent.melonteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {
    public static final int MODE_FIXED = 1;

    public static class Tab {
        final CharSequence text;

        public Tab(CharSequence text) {
            this.text = text;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    private final List<TextView> tabViews = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selectedIndex = -1;
    private int selectedColor = Color.BLACK;
    private int normalColor = Color.GRAY;
    private ViewPager viewPager;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(Tab tab) {
        TextView view = new TextView(getContext());
        view.setText(tab.text);
        view.setGravity(Gravity.CENTER);
        final int index = tabViews.size();
        view.setOnClickListener(v -> selectTab(index));
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tabViews.add(view);
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        updateColors();
    }

    /** Selects the tab and the pager's page; listeners hear which tab left and which came. */
    public void selectTab(int index) {
        if (index == selectedIndex) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(index);
            }
            return;
        }
        int old = selectedIndex;
        selectedIndex = index;
        updateColors();
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (old >= 0) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(index);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Follows the pager's page; the tabs added here are kept rather than taken from the pager. */
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selectedIndex) {
                    selectTab(position);
                }
            }
        });
        if (pager.getCurrentItem() < tabViews.size()) {
            selectedIndex = pager.getCurrentItem();
            updateColors();
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
        updateColors();
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
        updateColors();
    }

    /**
     * This stub draws no indicator, so this and the two indicator setters below do nothing, where
     * QMUI draws a line under or over the selected tab.
     */
    public void setHasIndicator(boolean hasIndicator) {
    }

    public void setIndicatorPosition(boolean top) {
    }

    public void setIndicatorWidthAdjustContent(boolean adjust) {
    }

    /**
     * Ignored here: tabs always share the width equally, as in QMUI's fixed mode, and no scrolling
     * mode exists.
     */
    public void setMode(int mode) {
    }

    /**
     * No sign-count badge exists in this stub, so there is nothing to hide.
     */
    public void hideSignCountView(int index) {
    }

    private void updateColors() {
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setTextColor(i == selectedIndex ? selectedColor : normalColor);
        }
    }
}
