/*
 * A pager page showing one tag's hot pictures in a three-column grid: bind() points the view model
 * at the tag, then feeds its paged list into the adapter and its fetch state into the loading and
 * error views. Observers are tied to the LifecycleOwner when one was set before bind(), otherwise
 * they are added forever and only onDestroy() removes them. Scroll events are passed on with the
 * first visible position and whether the grid is at its top; taps on a picture are passed to the
 * ItemClickListener.
 */
package com.tencent.videocall.business.chat.ability.qqgif.view;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.paging.PagedList;
import android.arch.paging.PagedListAdapter;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.videocall.R;
import com.tencent.videocall.business.chat.ability.qqgif.model.FetchResult;
import com.tencent.videocall.business.chat.ability.qqgif.model.HotPicRepository;

import hms.protocol.HotpicViewpagerItemBinding;

/**
 * One page of the hot pic picker: the pictures of one tag in a grid, paged from the repository,
 * with loading and error views.
 */
public class HotPicItemView extends FrameLayout {
    public interface ItemClickListener {
        void onItemClick(HotPicRepository.HotPicItem item);
    }

    public interface ItemScrollListener {
        void onScrollStateChanged(int newState, int firstVisibleItemPos, boolean isScroll2ListTop);

        void onScrolled(int dy, int firstVisibleItemPos, boolean isScroll2ListTop);
    }

    /**
     * Sets the grid's column count and, in onCreateViewHolder, each cell's height as a share of
     * the list width.
     */
    private static final int SPAN_COUNT = 3;

    private final HotpicViewpagerItemBinding binding;
    private final HotPicItemViewModel viewModel = new HotPicItemViewModel();
    private final GridLayoutManager layoutManager;
    private LifecycleOwner lifecycleOwner;
    private ItemClickListener itemClickListener;
    private ItemScrollListener scrollListener;
    private LiveData<PagedList<HotPicRepository.HotPicItem>> pagedList;
    /**
     * Kept in fields so that onDestroy() can remove exactly the instances that bind() registered.
     */
    private final Observer<PagedList<HotPicRepository.HotPicItem>> listObserver;
    private final Observer<FetchResult> stateObserver = this::showState;

    public HotPicItemView(Context context) {
        super(context);
        binding = HotpicViewpagerItemBinding.inflate(LayoutInflater.from(context), this, true);
        layoutManager = new GridLayoutManager(context, SPAN_COUNT);
        binding.hotPicListView.setLayoutManager(layoutManager);
        PicAdapter adapter = new PicAdapter();
        binding.hotPicListView.setAdapter(adapter);
        // Each paged list the LiveData emits goes straight to the adapter, which diffs it with
        // HotPicRepository.DIFF_CALLBACK.
        listObserver = adapter::submitList;
        binding.hotPicListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (scrollListener != null) {
                    // The last argument is true when the list cannot scroll up any further, that
                    // is when it is showing its top.
                    scrollListener.onScrollStateChanged(newState, layoutManager.findFirstVisibleItemPosition(),
                            !recyclerView.canScrollVertically(-1));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (scrollListener != null) {
                    scrollListener.onScrolled(dy, layoutManager.findFirstVisibleItemPosition(),
                            !recyclerView.canScrollVertically(-1));
                }
            }
        });
    }

    /**
     * Must be called before bind() for the observers to follow this owner's lifecycle; a later
     * call has no effect on the observers already added.
     */
    public void setLifeCycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /** Shows the pictures of the tag; the first page is asked for from the server. */
    public void bind(int tagId, int position) {
        viewModel.setTagId(tagId);
        // Read after setTagId so the observed list belongs to the new tag.
        pagedList = viewModel.getPagedList();
        if (lifecycleOwner != null) {
            pagedList.observe(lifecycleOwner, listObserver);
            viewModel.pictures.observe(lifecycleOwner, stateObserver);
        } else {
            // Without an owner these observers never stop on their own, so onDestroy() must be
            // called to detach them.
            pagedList.observeForever(listObserver);
            viewModel.pictures.observeForever(stateObserver);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setScrollListener(ItemScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void onPause() {
        binding.hotPicListView.stopScroll();
    }

    /**
     * Removes both observers registered in bind() and releases the view model; the view should not
     * be bound again afterwards.
     */
    public void onDestroy() {
        if (pagedList != null) {
            pagedList.removeObserver(listObserver);
        }
        viewModel.pictures.removeObserver(stateObserver);
        viewModel.release();
    }

    private void showState(FetchResult result) {
        // A null result or a state other than RUNNING or FAILED hides both the loading and the
        // error view.
        FetchResult.FetchState state = result == null ? null : result.getState();
        binding.loadingView.setVisibility(state == FetchResult.FetchState.RUNNING ? VISIBLE : GONE);
        binding.errorView.setVisibility(state == FetchResult.FetchState.FAILED ? VISIBLE : GONE);
    }

    private class PicAdapter extends PagedListAdapter<HotPicRepository.HotPicItem, RecyclerView.ViewHolder> {
        PicAdapter() {
            super(HotPicRepository.DIFF_CALLBACK);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setId(R.id.hot_pic_item);
            // Cells are as tall as one column is wide, e.g. a list 1080 px wide gives 360 px rows;
            // before the list is laid out (width 0) the height falls back to MATCH_PARENT.
            int size = parent.getWidth() > 0 ? parent.getWidth() / SPAN_COUNT : ViewGroup.LayoutParams.MATCH_PARENT;
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An empty anonymous subclass because RecyclerView.ViewHolder is abstract; the
            // ImageView itself is the whole item.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            HotPicRepository.HotPicItem item = getItem(position);
            ImageView image = (ImageView) holder.itemView;
            // Glide loads the thumbnail into the reused ImageView.
            Glide.with(image.getContext()).load(item.thumbUrl).into(image);
            image.setContentDescription(item.picKey);
            // The listener captures this bind's item, so a recycled view reports the picture it
            // shows now; the current itemClickListener is read at tap time.
            image.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            });
        }
    }
}
