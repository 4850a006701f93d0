package com.tencent.videocall.beauty;

import android.support.v4.app.DialogFragment;

import com.tencent.videocall.R;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.BeautyCallback;
import hms.protocol.MaterialItem;

/**
 * The beauty, filter and makeup pages in one dialog. Each page's changes are forwarded to the
 * listener, which applies them to a camera preview.
 * <p>
 * Mode 1 is the secondary mode used inside calls: reports say so, and the filter page leaves out
 * the background filter. The extra panels are the filter and makeup pages beside the beauty page;
 * the extra button is the background filter with its change-background button. The dialog is
 * expanded while the current page shows its seek bar.
 */
public class BeautyDialog extends BeautyAdjustDialog implements BeautyTabFragment.BeautyListener,
        MakeupsTabFragment.MakeupListener, FilterTabFragment.OnFilterChangeListener,
        BeautyAdjustFragment.OnVisibilityChangeListener {

    public interface OnExpandChangedListener {
        void onExpandChanged(boolean expanded);
    }

    private int mode;
    private BeautyCallback listener;
    private OnExpandChangedListener expandListener;
    private boolean filterEnabled = true;
    private boolean makeupEnabled = true;
    private boolean extraPanelVisible = true;
    private boolean extraButtonVisible = true;

    public static BeautyDialog newInstance(int mode) {
        BeautyDialog dialog = new BeautyDialog();
        dialog.mode = mode;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BeautyDialog);
        return dialog;
    }

    public boolean isSecondaryMode() {
        return mode == 1;
    }

    public void setListener(BeautyCallback listener) {
        this.listener = listener;
    }

    public void setOnExpandChangedListener(OnExpandChangedListener expandListener) {
        this.expandListener = expandListener;
    }

    public void setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
    }

    public void setMakeupEnabled(boolean makeupEnabled) {
        this.makeupEnabled = makeupEnabled;
    }

    public void setExtraPanelVisible(boolean extraPanelVisible) {
        this.extraPanelVisible = extraPanelVisible;
    }

    public void setExtraButtonVisible(boolean extraButtonVisible) {
        this.extraButtonVisible = extraButtonVisible;
    }

    /**
     * False before the pages exist.
     */
    public boolean isExpanded() {
        return beautyPanels != null && selectedTab < beautyPanels.length && beautyPanels[selectedTab].isSeekBarShown();
    }

    /**
     * Pages and titles are chosen once, from the flags set before the dialog is first shown.
     */
    @Override
    protected void onViewsReady() {
        if (beautyPanels != null) {
            return;
        }
        List<BeautyAdjustFragment> panels = new ArrayList<>();
        List<Integer> titles = new ArrayList<>();
        panels.add(BeautyTabFragment.newInstance(this));
        titles.add(R.string.beauty_tab_beauty);
        if (extraPanelVisible && filterEnabled) {
            FilterTabFragment filter = FilterTabFragment.newInstance(this);
            filter.setMode(isSecondaryMode() || !extraButtonVisible
                    ? BeautyRepository.FILTER_NO_BACKGROUND : BeautyRepository.FILTER_ALL);
            panels.add(filter);
            titles.add(R.string.beauty_tab_filter);
        }
        if (extraPanelVisible && makeupEnabled) {
            panels.add(MakeupsTabFragment.setVisibilityListener((MakeupsTabFragment.MakeupListener) this));
            titles.add(R.string.beauty_tab_makeup);
        }
        beautyPanels = panels.toArray(new BeautyAdjustFragment[0]);
        tabTitles = new int[titles.size()];
        for (int i = 0; i < tabTitles.length; i++) {
            tabTitles[i] = titles.get(i);
            beautyPanels[i].setVisibilityListener(this);
        }
    }

    @Override
    protected void onTabsSetup() {
        viewPager.setOffscreenPageLimit(beautyPanels.length);
        viewPager.setAdapter(new BeautyPagerAdapter(getChildFragmentManager(), beautyPanels));
    }

    @Override
    public void onVisibilityChanged(BeautyAdjustFragment fragment, boolean visible) {
        if (expandListener != null && beautyPanels != null && beautyPanels[selectedTab] == fragment) {
            expandListener.onExpandChanged(visible);
        }
    }

    @Override
    public void onBeautyItemChanged(BeautyItem item) {
        if (listener != null) {
            listener.onBeautyItemChanged(item);
        }
    }

    @Override
    public void onFilterSelected(FilterItem filterItem) {
        if (listener != null) {
            listener.onFilterItemChanged(filterItem);
        }
    }

    @Override
    public void onIntensityChanged(float intensity) {
        if (listener != null) {
            listener.onIntensityChanged(intensity);
        }
    }

    @Override
    public void onMakeupSelected(MaterialItem item) {
        if (listener != null) {
            listener.onMakeupChosen(item);
        }
    }

    /**
     * The makeup's strength, 0 to 100, goes to the preview as its filter index.
     */
    @Override
    public void onIntensityChanged(int value) {
        if (listener != null) {
            listener.onFilterIndexChanged(value);
        }
    }
}
