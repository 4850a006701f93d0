/*
 * Bottom bar with exactly three tabs that keeps a ViewPager and its MainTabsPagerAdapter in step
 * with one selected index. setTabs inflates one item view per TabItem and tags its icon and title
 * with the tab index, so clicks reach selectTab through onClick. selectTab clamps the index, posts
 * the page change, notifies the single listener, then either lays the tabs out directly through
 * updateTabs or passes the move to MainTabAnimator. updateTabs posts each TabItem's selectedState,
 * and observers added in createTabView redraw the icon and title from it. bindViewPager must be
 * called before the first selectTab, since updateTabs reads the adapter.
 */
package com.tencent.videocall.main.view;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.ReportManager;
import hms.protocol.TabHostBinding;
import hms.protocol.TabItemBinding;

public class MainTabHost extends FrameLayout implements View.OnClickListener {
    public static final String TAG = "MainTabHost";

    private List<TabItem> tabItems = new ArrayList<>();
    /**
     * Icons are resolved from the application context at construction; selectedState holds no
     * value until the first updateTabs, and updateTabIcon and updateTabText treat that as
     * unselected.
     */
    public static class TabItem {
        public Drawable normalIcon;
        public   Drawable selectedIcon;
        public TabSelectionState state;
        MutableLiveData<Boolean> selectedState = new MutableLiveData<>();
        public LiveData<Boolean> isSelected() {
            return selectedState;
        }
        public String label;
        public TabItem(@DrawableRes int normal, @DrawableRes int selected, String label) {
            this.normalIcon = Global.getContext().getDrawable(normal);
            this.selectedIcon = Global.getContext().getDrawable(selected);
            this.label = label;
        }

    }

    public interface TabSelectedListener {
        public void onTabSelected(int index);
    }

    /**
     * getIndex returns the constructor value; setIndex publishes only to liveIndex.
     */
    public static class TabSelectionState {
        public static final int MODE_FIRST = 1;
        public static final int MODE_SECOND = 2;
        private int index;
        private MutableLiveData<Integer> liveIndex = new MutableLiveData<>();

        public TabSelectionState(int index) {
            this.index = index;
        }

        public int getIndex() {
            return this.index;
        }

        public LiveData<Integer> getLiveIndex() {
            return liveIndex;
        }

        public void setIndex(int index) {
            // LiveData.setValue may only be called on the main thread, so other threads use
            // postValue, which delivers later on the main thread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                this.liveIndex.setValue(index);
            } else {
                this.liveIndex.postValue(index);
            }
        }
    }

    private TabHostBinding binding;
    private List<TabItemBinding> tabViews = new ArrayList<>();
    /**
     * -1 until the first selection. Distinguishes the first jump from later moves, animated when asked.
     */
    private int selectedIndex = -1;
    TabSelectedListener tabSelectedListener;
    MainTabAnimator tabAnimator;
    private ViewPager viewPager;
    private MainTabsPagerAdapter tabIndicator;

    public MainTabHost(Context context) {
        super(context);
        initLayout();
    }

    public MainTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public MainTabHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * Each constructor runs this; a LifecycleOwner context lets the bound layout observe LiveData.
     */
    private void initLayout() {
        binding = TabHostBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (this.getContext() instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) this.getContext());
        }
        // consume clicks on the tab bar background
        binding.tabBackground.setOnClickListener(view -> { });
        tabAnimator = new MainTabAnimator(this);
    }

    /**
     * A list of any size other than 3 is ignored and leaves the current tabs in place; otherwise
     * every previous view and item is replaced, each tab getting an equal-weight cell.
     */
    public void setTabs(List<TabItem> items) {
        if (items.size() != 3) return;
        binding.tabContainer.removeAllViews();
        tabViews.clear();
        tabItems.clear();
        tabItems.addAll(items);
        for (int i = 0; i < items.size(); i++) {
            TabItem item = items.get(i);
            TabItemBinding view = createTabView(item);
            tabViews.add(view);

            // onClick reads this tag back to know which tab was tapped.
            view.tabIcon.setTag(R.id.tab_index, i);
            view.tabIcon.setOnClickListener(this);
            view.tabTitle.setTag(R.id.tab_index, i);
            view.tabTitle.setOnClickListener(this);

            ViewGroup.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((LinearLayout.LayoutParams) layoutParam).weight = 1;
            binding.tabContainer.addView(view.getRoot(), layoutParam);
        }
    }

    /**
     * Throws until setTabs has accepted a list, like the middle and right accessors.
     */
    public TabItemBinding getLeftTab() {
        return tabViews.get(0);
    }

    public TabItemBinding getMidTab() {
        return tabViews.get(1);
    }

    public TabItemBinding getRightTab() {
        return tabViews.get(2);
    }

    public TabHostBinding getTabHost() {
        return binding;
    }

    /**
     * Selects without animation, then reports a key for the tab: one for the friend tab, one for
     * the live tab, and a third for any other tab.
     */
    @Override
    public void onClick(View v) {
        int position = (int) v.getTag(R.id.tab_index);
        selectTab(position, false);
        String key;
        switch (MainTabs.MainTab.fromIndex(position)) {
            case TAB_FRIEND:
                key = "contact_list_tab";
                break;
            case TAB_LIVE:
                key = "stranger_recommendation_tab";
                break;
            default:
                key = "uni_capture_tab";
                break;
        }
        ReportManager.newEvent().action("click").element("bar").target(key).report();
    }

    /**
     * Clamps the index: 5 with three tabs becomes 2, -1 becomes 0; re-selecting the current index
     * does nothing and does not notify the listener.
     */
    public void selectTab(int index, boolean showAnimation) {
        MLog.d(TAG, "setSelected index = " + index);
        if (index >= tabItems.size()) {
            index = tabItems.size() - 1;
        }
        if (index < 0) {
            index = 0;
        }
        if (selectedIndex == index) return;

        if (null != viewPager) {
            final int page = index;
            // Posted, so the pager moves after this call returns; when the listener reverts the
            // selection, a second post is queued and runs last.
            post(() -> setViewPagerPage(page));
        }

        int original = selectedIndex;
        selectedIndex = index;
        // notify listener
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(selectedIndex);
        }

        // never selected before, or no animation asked for
        if (original == -1 || !showAnimation) {
            updateTabs(false);
        } else {
            tabAnimator.animateTabs(original, selectedIndex);
        }
    }

    private void setViewPagerPage(int index) {
        viewPager.setCurrentItem(index);
    }


    // refresh tab states; without animation the final layout is applied directly
    public void updateTabs(boolean showAnimator) {
        for (int i = 0; i < tabViews.size(); i++) {
            TabItemBinding tabView = tabViews.get(i);
            if (i == selectedIndex) {
                tabItems.get(i).selectedState.postValue(true);
                // mark the page as selected
                tabIndicator.getTabFragment(i).setSelected(true);
            } else {
                tabItems.get(i).selectedState.postValue(false);
                tabIndicator.getTabFragment(i).setSelected(false);
            }
            if (!showAnimator) {
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) tabView.tabRoot.getLayoutParams();
                if (layoutParams != null) {
                    // With the middle tab selected, the side tabs are pinned 30dp in from their
                    // edges and every tab rises to a 12dp bottom margin; otherwise each tab is
                    // centred in its cell at 1.5dp.
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    if (i == 0) {
                        if (selectedIndex == 1) {
                            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            layoutParams.leftMargin = DensityUtils.dp2px(this.getContext(), 30.0F);
                            layoutParams.bottomMargin = DensityUtils.dp2px(this.getContext(), 12.0F);
                        } else {
                            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            layoutParams.bottomMargin = DensityUtils.dp2px(this.getContext(), 1.5F);
                        }
                    } else if (i == 1) {
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        if (selectedIndex == 1) {
                            layoutParams.bottomMargin = DensityUtils.dp2px(this.getContext(), 12.0F);
                        } else {
                            layoutParams.bottomMargin = DensityUtils.dp2px(this.getContext(), 1.5F);
                        }
                    } else if (i == 2) {
                        if (selectedIndex == 1) {
                            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.rightMargin = DensityUtils.dp2px(this.getContext(), 30.0F);
                            layoutParams.bottomMargin = DensityUtils.dp2px(this.getContext(), 12.0F);
                        } else {
                            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            layoutParams.bottomMargin = DensityUtils.dp2px(this.getContext(), 1.5F);
                        }
                    }
                }
                tabView.tabRoot.setLayoutParams(layoutParams);
            }
        }
        // The bar background is transparent while the middle tab is selected and a fixed color
        // otherwise.
        if (selectedIndex == 1) {
            binding.tabBackground.setBackgroundColor(0);
        } else {
            binding.tabBackground.setBackgroundColor(Color.parseColor("#F40D0722"));
        }
    }

    /**
     * A null pager is rejected; the adapter is stored unchecked and read by updateTabs.
     */
    public void bindViewPager(ViewPager viewPager,
                              MainTabsPagerAdapter tabIndicator) {
        if (viewPager == null) {
            throw new IllegalArgumentException("viewPager null!");
        }
        this.viewPager = viewPager;
        this.tabIndicator = tabIndicator;
    }

    /**
     * create and initialize a tab view
     */
    private TabItemBinding createTabView(TabItem item) {
        // Inflated without attaching; setTabs adds it to the container.
        TabItemBinding tabBinding =
                TabItemBinding.inflate(LayoutInflater.from(this.getContext()), binding.tabContainer, false);// get view
        // Without a LifecycleOwner context no observer is added, so selection changes do not
        // redraw this tab's icon or title.
        if (this.getContext() instanceof LifecycleOwner) {
            // set lifecycle
            tabBinding.setLifecycleOwner((LifecycleOwner) this.getContext());

            // add liveData observer
            item.selectedState.observe((LifecycleOwner) this.getContext(), isSelected -> {
                updateTabIcon(tabBinding.tabIcon, item);
                updateTabText(tabBinding.tabTitle, item);
            });
        }

        tabBinding.setState(item);
        tabBinding.getRoot().setContentDescription(item.label);
        return tabBinding;
    }

    /**
     * Icon sizes are rounded to the nearest pixel by adding 0.5 before truncation, e.g. 44.6
     * becomes 45; unselected icons are drawn at 40% opacity.
     */
    public static void updateTabIcon(PressEffectImageView tabIcon, TabItem item) {
        if (item.isSelected().getValue() != null && item.isSelected().getValue()) {
            tabIcon.setImageDrawable(item.selectedIcon);
            ViewGroup.LayoutParams layoutParams = tabIcon.getLayoutParams();
            layoutParams.width = (int) (MainTabAnimator.selectedIconSize + 0.5f);
            layoutParams.height = layoutParams.width;
            tabIcon.setAlpha(1f);
        } else {
            tabIcon.setImageDrawable(item.normalIcon);
            ViewGroup.LayoutParams layoutParams = tabIcon.getLayoutParams();
            layoutParams.width = (int) (MainTabAnimator.normalIconSize + 0.5f);
            layoutParams.height = layoutParams.width;
            tabIcon.setAlpha(0.4f);
        }
    }

    /**
     * A null item leaves the title untouched; the text is always white, with selection shown only
     * through opacity.
     */
    public static void updateTabText(PressEffectTextView tabTitle, TabItem item) {
        if (item != null) {
            tabTitle.setText(item.label);
            tabTitle.setTextColor(0xFFFFFFFF);
            if (item.isSelected().getValue() != null && item.isSelected().getValue()) {
                tabTitle.setAlpha(1f);
            } else {
                tabTitle.setAlpha(0.4f);
            }
        }
    }

    /**
     * A listener set after a selection has happened is told the current index at once.
     */
    public void setOnTabSelectedListener(TabSelectedListener listener) {
        this.tabSelectedListener = listener;
        if (listener != null && selectedIndex != -1) {
            listener.onTabSelected(selectedIndex);
        }
    }
}
