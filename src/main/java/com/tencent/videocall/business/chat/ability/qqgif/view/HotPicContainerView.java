/*
 * A tabbed hot-picture panel: a QMUITabSegment drives a ViewPager whose pages are HotPicItemView
 * instances, one per tag, with a loading view and an error view shown over them according to a
 * FetchResult. setTagList adds one tab per tag and gives the same list to HotPicPagerAdapter,
 * which builds each page on demand. The click and scroll listeners set on the container are stored
 * in the adapter and read only when an event fires, so they can be set at any time. The lifecycle
 * owner is copied into a page only when that page is created, so it should be set before pages
 * exist.
 */
package com.tencent.videocall.business.chat.ability.qqgif.view;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.qmui.util.QMUIDisplayHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.business.chat.ability.qqgif.model.FetchResult;
import com.tencent.videocall.business.chat.ability.qqgif.model.HotPicRepository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HotPicContainerView extends RelativeLayout {
    public static final String TAG = "HotPicContainerView";

    private QMUITabSegment tabSegment;
    private HotPicPagerAdapter pagerAdapter;
    private ImageView loadingView;
    private View errorView;

    public HotPicContainerView(Context context) {
        this(context, null, 0);
    }

    public HotPicContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotPicContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so its children become findable by id; initViews
        // depends on that and must run after the inflate.
        LayoutInflater.from(getContext()).inflate(R.layout.hotpic_container_view_layout, this, true);
        initViews();
    }

    private void initViews() {
        this.tabSegment = this.findViewById(R.id.tabSegment);
        ViewPager viewPager = this.findViewById(R.id.contentViewPager);
        // The adapter starts with no tags, so the pager has zero pages until setTagList supplies
        // them.
        pagerAdapter = new HotPicPagerAdapter(getContext(), null);
        viewPager.setAdapter(pagerAdapter);

        // The same 20dp value sets the gap between tabs and the tab strip's left and right
        // padding.
        int padding = QMUIDisplayHelper.dp2px(getContext(), 20);
        tabSegment.setHasIndicator(true);
        tabSegment.setIndicatorDrawable(getResources().getDrawable(R.drawable.aio_gift_tab_indicator));
        tabSegment.setTabTextSize(QMUIDisplayHelper.dp2px(getContext(), 15));
        tabSegment.setMode(0);
        tabSegment.setItemSpaceInScrollMode(padding);
        // Only the selected tab is bold; a null typeface keeps the default font.
        tabSegment.setTypefaceProvider(new QMUITabSegment.TypefaceProvider() {
            @Override
            public boolean isNormalTabBold() {
                return false;
            }

            @Override
            public boolean isSelectedTabBold() {
                return true;
            }

            @Nullable
            @Override
            public Typeface getTypeface() {
                return null;
            }
        });
        // The adapter supplies no page titles, so the tabs are added by hand in setTagList and
        // their order must match the adapter's tag order.
        tabSegment.setupWithViewPager(viewPager, false);
        tabSegment.setPadding(padding, 0, padding, 0);
        int normalColor = getResources().getColor(R.color.aio_gif_tab_normal_color);
        int selectColor = getResources().getColor(R.color.aio_gif_tab_select_color);
        tabSegment.setDefaultNormalColor(normalColor);
        tabSegment.setDefaultSelectedColor(selectColor);
        tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int i) {
            }

            @Override
            public void onTabUnselected(int i) {
            }

            @Override
            public void onTabReselected(int i) {

            }

            @Override
            public void onDoubleTap(int i) {

            }
        });

        loadingView = this.findViewById(R.id.loading_view);
        errorView = this.findViewById(R.id.error_view);
        // Applies the initial fetch result so the overlays start in whatever state setLoadState
        // maps it to.
        setLoadState(FetchResult.initState);
    }

    /**
     * A null result or null state is ignored and leaves both overlays as they were; INIT and
     * RUNNING show the spinner, FAILED shows the error view, and any other state hides both.
     */
    public void setLoadState(@Nullable FetchResult fetchResult) {
        if (fetchResult == null || fetchResult.getState() == null) {
            return;
        }

        if (fetchResult.getState() == FetchResult.FetchState.INIT ||
                fetchResult.getState() == FetchResult.FetchState.RUNNING) {
            loadingView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else if (fetchResult.getState() == FetchResult.FetchState.FAILED) {
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Tabs are appended to any tabs already present, while the adapter's list is replaced
     * outright, so tab i matches page i only when this runs once on an empty tab segment.
     */
    public void setTagList(@NonNull List<QQHotPicViewModel.HotPicTag> tagList) {
        MLog.d(TAG, "setTagList " + tagList.toString());
        for (QQHotPicViewModel.HotPicTag tag : tagList) {
            tabSegment.addTab(new QMUITabSegment.Tab(tag.tagName));
        }
        pagerAdapter.setTags(tagList);
    }

    public void setScrollListener(HotPicItemView.ItemScrollListener listener) {
        this.pagerAdapter.setScrollListener(listener);
    }

    public void setItemClickListener(HotPicItemView.ItemClickListener itemClickListener) {
        pagerAdapter.setItemClickListener(itemClickListener);
    }

    public void setLifeCycleOwner(LifecycleOwner lifeCycleOwner) {
        pagerAdapter.setLifeCycleOwner(lifeCycleOwner);
    }

    /**
     * Holds the tag list and the shared listeners, and builds a fresh page view for each position
     * the pager asks for.
     */
    public static class HotPicPagerAdapter extends PagerAdapter {

        private Context context;
        private List<QQHotPicViewModel.HotPicTag> tags;
        private HotPicItemView.ItemClickListener itemClickListener;
        private HotPicItemView.ItemScrollListener scrollListener;
        private LifecycleOwner lifecycleOwner;

        HotPicPagerAdapter(Context context, List<QQHotPicViewModel.HotPicTag> tags) {
            this.context = context;
            this.tags = tags;
        }

        /**
         * Replacing the list and notifying makes the pager drop and rebuild its pages, because
         * getItemPosition reports every page as gone.
         */
        public void setTags(List<QQHotPicViewModel.HotPicTag> tags) {
            this.tags = tags;
            notifyDataSetChanged();
        }

        void setItemClickListener(HotPicItemView.ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        void setScrollListener(HotPicItemView.ItemScrollListener scrollListener) {
            this.scrollListener = scrollListener;
        }

        void setLifeCycleOwner(LifecycleOwner lifeCycleOwner) {
            this.lifecycleOwner = lifeCycleOwner;
        }

        @Override
        public int getCount() {
            if (this.tags == null) {
                return 0;
            } else {
                return this.tags.size();
            }
        }

        /**
         * POSITION_NONE makes the pager destroy and re-create every live page on
         * notifyDataSetChanged, instead of keeping pages bound to the old tags.
         */
        @Override
        public int getItemPosition(@NotNull Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        /**
         * The key object returned by instantiateItem is the page view itself, so a plain identity
         * check is enough.
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NotNull
        @Override
        public Object instantiateItem(@NotNull ViewGroup container, int position) {
            return createItemView(container, position);
        }

        /**
         * The lifecycle owner is set before bind, so the page has it when it starts loading. The
         * click and scroll callbacks forward through the adapter's fields at event time, so a
         * listener set later still receives events.
         */
        @NotNull
        public View createItemView(@NotNull ViewGroup container, int position) {
            HotPicItemView itemView = new HotPicItemView(this.context);
            itemView.setLifeCycleOwner(lifecycleOwner);
            // tags is non-null here, because getCount returns 0 while it is null and the pager
            // then asks for no positions.
            int tagId = this.tags.get(position).tagId;
            itemView.bind(tagId, position);
            itemView.setItemClickListener(item -> dispatchItemClick(item));
            itemView.setScrollListener(new HotPicItemView.ItemScrollListener() {
                @Override
                public void onScrollStateChanged(int newState, int firstVisibleItemPos, boolean isScroll2ListTop) {
                    if (scrollListener != null) {
                        scrollListener.onScrollStateChanged(newState, firstVisibleItemPos, isScroll2ListTop);
                    }
                }

                @Override
                public void onScrolled(int dy, int firstVisibleItemPos, boolean isScroll2ListTop) {
                    if (scrollListener != null) {
                        scrollListener.onScrolled(dy, firstVisibleItemPos, isScroll2ListTop);
                    }
                }
            });
            // PagerAdapter requires instantiateItem to add the page to the container itself.
            container.addView(itemView);
            return itemView;
        }

        private void dispatchItemClick(HotPicRepository.HotPicItem item) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        }

        /**
         * The page is paused, then destroyed, before it leaves the container, so it can release
         * what it holds.
         */
        @Override
        public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
            if (object instanceof HotPicItemView) {
                HotPicItemView itemView = (HotPicItemView) object;
                itemView.onPause();
                itemView.onDestroy();
            }
            container.removeView((View) object);
        }
    }
}
