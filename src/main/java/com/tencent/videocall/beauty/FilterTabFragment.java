/*
 * Shows a horizontal list of filter and background items, with an intensity seek bar and a
 * sticker-change button used only by background items. Setup loads the items off the main thread
 * and builds the adapter. It then observes the repository's selected-filter live data, and each
 * delivery marks the matching item and attaches the adapter, so the list appears only after the
 * first delivery. Tapping an item applies it at once when it is ready, or else starts a material
 * download whose callbacks post back to the UI and apply it only if it is still the last tapped
 * row. Seek bar drags write intensity into the selected item and the listener, and releasing the
 * bar persists it.
 */
package com.tencent.videocall.beauty;

import android.arch.lifecycle.Observer;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.melonteam.log.MLog;
import com.tencent.ttpic.baseutils.device.DeviceUtils;
import com.tencent.ttpic.openapi.model.VideoMaterialMetaData;
import com.tencent.ttpic.openapi.util.VideoPrefsUtil;
import com.tencent.videocall.R;
import com.tencent.videocall.ttpic.material.RoundProgressBar;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.utils.RelationUtils;

import java.util.List;

import hms.protocol.ReportManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import hms.protocol.ToastUtil;

/**
 * Handles both the sticker button's clicks and the list's item clicks itself, on top of the shared
 * seek bar and list handling of the adjust fragment.
 */
public class FilterTabFragment extends BeautyAdjustFragment implements View.OnClickListener,
        com.tencent.videocall.base.uibase.BaseRecyclerAdapter.OnItemClickListener {

    public static final String TAG = "FilterTabFragment";

    /**
     * The listener is kept only in a field; the arguments bundle is left empty, so nothing about
     * the listener travels with it.
     */
    public static FilterTabFragment newInstance(OnFilterChangeListener listener) {
        FilterTabFragment fragment = new FilterTabFragment();
        fragment.setListener(listener);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private OnFilterChangeListener listener;
    /**
     * Null until the first list load finishes; afterwards it is kept, so a recreated view reuses
     * it and only re-observes the selection.
     */
    private FilterAdapter adapter;
    private View stickerBgView;
    private View stickerButton;
    private View stickerProgressView;
    /**
     * Refreshed on every setup from the repository; while true, background rows are dimmed, refuse
     * clicks and hide the sticker controls.
     */
    private boolean wearingMask = false;
    /**
     * Must be set through setMode before setup: it is passed to the repository to pick which items
     * load, and the value 1 picks the edge decoration.
     */
    private int mode;

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        // These three views belong to the background-only sticker controls that updateProgressUi
        // and the download callbacks show and hide.
        stickerBgView = rootView.findViewById(R.id.change_sticker_bg);
        stickerButton = rootView.findViewById(R.id.change_sticker_btn);
        stickerProgressView = rootView.findViewById(R.id.change_sticker_progress);
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        // Read again here so that a mask chosen while this view was gone is honoured when the view
        // is rebuilt.
        wearingMask = BeautyRepository.getInstance().isSelectedMaskValid(getContext());
        // Adds a decoration only when none exists, so repeated setups on the same list do not
        // stack extra spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            RecyclerView.ItemDecoration decoration = mode == 1 ? new EdgeItemDecoration()
                    : new HighlightItemDecoration();
            recyclerView.addItemDecoration(decoration);
        }
        if (adapter == null) {
            // Items are fetched on the computation scheduler and delivered on the main thread; the
            // subscription goes into the base class's disposables.
            disposables.add(BeautyRepository.getInstance()
                    .getFilterItemsByType(getContext(), mode)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<List<FilterItem>>) list -> onListLoaded(list)));
            // Hidden until a selection decides whether the chosen item has an intensity at all.
            setSeekBarVisibility(View.INVISIBLE);
        } else {
            // The adapter survived but the old observer was tied to the destroyed view's
            // lifecycle, so a new one is registered for this view.
            observeFilterChange();
        }
        stickerButton.setOnClickListener(this);
    }

    private void onListLoaded(List<FilterItem> itemList) throws Exception {
        adapter = new FilterAdapter(this, itemList);
        observeFilterChange();
    }

    @Override
    public void stopAdjusting() {
        // Ending an adjustment reports the item that is selected at that moment.
        super.stopAdjusting();
        reportSwitchOut();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets a view torn down mid-adjustment still record the switch-out of the selected item.
        if (isAdjusting()) {
            reportSwitchOut();
        }
    }

    /**
     * The observer is bound to the fragment view's lifecycle. It delivers the current value when it
     * becomes active, and that first delivery attaches the adapter.
     */
    private void observeFilterChange() {
        BeautyRepository.getInstance().getSelectedFilterLive(getContext())
                .observe(getViewLifecycleOwner(), new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable Integer id) {
                        selectFilter(id);
                    }

                    public void selectFilter(@Nullable Integer id) {
                        // A null value, for example when nothing has been saved yet, becomes id 0.
                        int filterId = RelationUtils.getOrDefault(id, 0);
                        selectFilterById(filterId);
                    }
                });
    }

    /**
     * Scans for the first item whose id matches; if none matches, the three indices keep their
     * current values (0 on a fresh adapter). The listener and adapter are set again on every
     * delivery, which rebinds the whole list.
     */
    private void selectFilterById(int filterId) {
        List<FilterItem> items = adapter.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            FilterItem item = items.get(i);
            if (filterId == item.getId()) {
                adapter.selectedIndex = i;
                adapter.clickedIndex = i;
                adapter.lastIndex = i;
                break;
            }
        }
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Refreshes the seek bar and sticker controls for whatever item ended up selected.
        updateProgressUi(adapter.getSelectedItem());
    }

    private void reportSwitchOut() {
        // Nothing is reported before the list has loaded.
        if (adapter == null)
            return;
        FilterItem item = adapter.getSelectedItem();
        if (item == null) {
            return;
        }
        // The scene value is "1" unless the parent is a BeautyDialog in secondary mode, which
        // gives "2".
        String gender = "1";
        Fragment parent = getParentFragment();
        if (parent instanceof BeautyDialog && ((BeautyDialog) parent).isSecondaryMode()) {
            gender = "2";
        }
        int intensity = item.getIntensity();
        String newId = item.getReportKey();
        // Background items report their index instead of an intensity
        if (item.isBackground()) {
            // For example, a background at index 0 reports value 1 instead of its intensity.
            intensity = item.getBackgroundIndex() + 1;
        }
        ReportManager.newBeaconReport().setAction("switch_out").setPage("environment").setElement("environment_board")
                .setScene(gender).setItemKey(newId).setValue(intensity)
                .report();
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Changes made from code are ignored here, so they do not echo back into the item or the
        // listener.
        if (!fromUser) {
            return;
        }
        valueText.setText(String.format("%s%%", String.valueOf(progress)));
        FilterItem item = adapter.getSelectedItem();
        item.setIntensity(progress);
        if (listener != null) {
            // The listener gets a fraction: progress 75 is sent as 0.75f.
            listener.onIntensityChanged(progress / 100.0f);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        FilterItem item = adapter.getSelectedItem();
        // Persists only when the drag ends, not on every progress step.
        BeautyRepository.getInstance().saveFilterValue(getContext(), item);
    }

    @Override
    public void onItemClick(View view, int position) {
        FilterItem filterItem = adapter.items.get(position);
        // The mask check comes first, so a masked background row only shows a toast and changes no
        // index.
        if (wearingMask && filterItem.isBackground()) {
            ToastUtil.show(view.getContext(), "戴面具时，背景暂时不可用哦~");
            return;
        }
        // Tapping the row already clicked does nothing unless that item is in state 2 (the state
        // set after a failed download), which lets a failure be retried.
        if (position == adapter.clickedIndex && adapter.items.get(position).getState()
                != 2) {
            return;
        }
        // clickedIndex moves before any work, so download callbacks can tell whether this row is
        // still the one the user wants.
        adapter.clickedIndex = position;
        handleItemClick(position);
        // Reports the selected item, which stays the previous selection while a download for the
        // tapped row is running.
        if ((adapter.lastIndex >= 0) && adapter.getItemCount() > adapter.lastIndex) {
            reportClick(adapter.getSelectedItem());
        }
    }

    private void handleItemClick(int position) {
        FilterItem item = adapter.items.get(position);
        // State 0 is ready: plain filters apply directly, but a background also needs a non-empty
        // material path, otherwise it falls through to the download branch.
        if (item.getState() == 0 && (!item.isBackground()
                || !TextUtils.isEmpty(item.getMaterial().path))) {
            applyFilter(item, position);
        } else if (item.getState() != 1 && !item.isNone()) {
            if (item.getMaterial() == null) {
                return;
            }
            com.tencent.videocall.base.uibase.BaseRecyclerAdapter.WrapperViewHolder viewHolder =
                    (com.tencent.videocall.base.uibase.BaseRecyclerAdapter.WrapperViewHolder)
                            recyclerView.findViewHolderForAdapterPosition(position);
            // A row scrolled off screen has no holder, so no download starts for it.
            if (viewHolder != null) {
                downloadFilter(viewHolder, item);
            }
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Applies the item directly, with none of the mask, state or download checks that a tap goes
     * through.
     */
    public void applyItemAt(int position) {
        FilterItem item = adapter.getItem(position);
        applyFilter(item, position);
    }

    private void applyFilter(FilterItem item, int index) {
        // The old selection is saved before selectedIndex is overwritten, so its row can be
        // redrawn without the selection mask.
        adapter.lastIndex = adapter.selectedIndex;
        adapter.selectedIndex = index;
        adapter.clickedIndex = index;
        if (adapter.lastIndex >= 0) {
            adapter.notifyItemChanged(adapter.lastIndex);
        }
        adapter.notifyItemChanged(index);
        // The none item turns the background off. A background saves its material id under its
        // filter id and turns the background on. Plain filters leave the background flag as it
        // was.
        if (item.isNone()) {
            BeautyRepository.getInstance().setUsePtuBackground(getContext(), false);
        } else if (item.isBackground()) {
            BeautyRepository.getInstance().saveFilterPath(getContext(), item.getId(), item.getMaterial().id);
            BeautyRepository.getInstance().setUsePtuBackground(getContext(), true);
        }
        if (listener != null) {
            listener.onFilterSelected(item);
        }
        updateProgressUi(item);
        BeautyRepository.getInstance().saveSelectedFilter(getContext(), item.getId());
    }

    private void reportClick(FilterItem filterItem) {
        if (filterItem == null) {
            return;
        }
        String gender = "1";
        Fragment parent = getParentFragment();
        if (parent instanceof BeautyDialog && ((BeautyDialog) parent).isSecondaryMode()) {
            gender = "2";
        }
        int intensity = filterItem.getIntensity();
        // Only the ids listed here send a click report; any other id sends nothing. Id -1 reports
        // background index + 1, and id 0 reports no value.
        switch (filterItem.getId()) {
            case -1:
                ReportManager.newBeaconReport().setAction("click").setPage("environment").setElement("special_bg")
                        .setScene(gender).setValue(filterItem.getBackgroundIndex() + 1).report();
                break;
            case 5:
                ReportManager.newBeaconReport().setAction("click").setPage("environment").setElement("natural")
                        .setScene(gender).setValue(intensity).report();
                break;
            case 283:
                ReportManager.newBeaconReport().setAction("click").setPage("environment").setElement("sunlight")
                        .setScene(gender).setValue(intensity).report();
                break;
            case 298:
                ReportManager.newBeaconReport().setAction("click").setPage("environment").setElement("cloudy_day")
                        .setScene(gender).setValue(intensity).report();
                break;
            case 282:
                ReportManager.newBeaconReport().setAction("click").setPage("environment")
                        .setElement("improve_brightness")
                        .setScene(gender).setValue(intensity).report();
                break;
            case 246:
                ReportManager.newBeaconReport().setAction("click").setPage("environment").setElement("evening")
                        .setScene(gender).setValue(intensity).report();
                break;
            case 306:
                ReportManager.newBeaconReport().setAction("click").setPage("environment").setElement("soft")
                        .setScene(gender).setValue(intensity).report();
                break;
            case 0:
                ReportManager.newBeaconReport().setAction("click").setPage("environment").setElement("nothing")
                        .setScene(gender).report();
                break;
            default:
        }
    }

    private void downloadFilter(com.tencent.videocall.base.uibase.BaseRecyclerAdapter.WrapperViewHolder viewHolder,
            FilterItem item) {
        // Offline, the item is marked state 2 so its row shows the retry icon and a second tap is
        // allowed; clickedIndex was just set to this row by the caller.
        if (!DeviceUtils.isNetworkAvailable(getContext())) {
            ToastUtil.showError(getContext(), "网络异常，请检查网络链接设置");
            item.setState(2);
            adapter.notifyItemChanged(adapter.clickedIndex);
            return;
        }
        VideoMaterialMetaData meta = item.getMaterial();
        com.tencent.videocall.ttpic.material.MaterialDownloadTask mtlTask =
                com.tencent.videocall.ttpic.material.MaterialDownloadManager.getInstance().getTask(meta.id, meta.url);
        setSeekBarVisibility(View.INVISIBLE);
        // The base adapter wraps each row, and the inner holder carries the progress ring that
        // onProgress drives.
        FilterViewHolder holder = (FilterViewHolder) viewHolder.innerHolder;
        com.tencent.videocall.ttpic.material.MaterialDownloadTask.DownloadListener listener =
                new com.tencent.videocall.ttpic.material.MaterialDownloadTask.DownloadListener() {
            @Override
            public void onFail(String error) {
                MLog.e(TAG, "filter onDownloadFail:" + error);
                // UI work from this callback is posted to the UI thread through postToUi.
                postToUi(() -> handleFailure(item, viewHolder));
            }

            private void handleFailure(FilterItem item,
                    com.tencent.videocall.base.uibase.BaseRecyclerAdapter.WrapperViewHolder viewHolder) {
                // Only a download that is still in state 1 is moved to state 2; any other state is
                // left alone.
                if (item.getState() == 1) {
                    item.setState(2);
                    adapter.notifyItemChanged(viewHolder.position);
                }
                // The toast and the sticker button reset happen only if the user has not tapped
                // another row in the meantime.
                if (viewHolder.position == adapter.clickedIndex) {
                    ToastUtil.showError(getContext(), "加载失败，请重试");
                    stickerButton.setVisibility(View.VISIBLE);
                    stickerProgressView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onProgress(int val) {
                holder.progressBar.setProgress(val);
            }

            @Override
            public void onSuccess(String path) {
                // The downloaded path is stored in prefs under the material id, so it persists
                // beyond this item object.
                meta.path = path;
                VideoPrefsUtil.getDefaultPrefs().edit()
                        .putString(meta.id, meta.path)
                        .apply();
                postToUi(() -> handleSuccess(item, viewHolder));
            }

            private void handleSuccess(FilterItem item,
                    com.tencent.videocall.base.uibase.BaseRecyclerAdapter.WrapperViewHolder viewHolder) {
                // A successful download moves state 1 to 0, so the row drops its progress ring.
                if (item.getState() == 1) {
                    item.setState(0);
                    adapter.notifyItemChanged(viewHolder.position);
                }

                // Applies the filter only when this row is still the last clicked one; otherwise
                // the download just leaves it ready for a later tap.
                if (viewHolder.position == adapter.clickedIndex) {
                    applyFilter(item, viewHolder.position);
                    stickerButton.setVisibility(View.VISIBLE);
                    stickerProgressView.setVisibility(View.GONE);
                }
            }
        };
        // State 1 is set before the task starts because both result handlers only act when they
        // find the item still in state 1.
        item.setState(1);
        adapter.notifyItemChanged(viewHolder.position);
        stickerButton.setVisibility(View.GONE);
        stickerProgressView.setVisibility(View.VISIBLE);
        mtlTask.start(listener);
    }


    /**
     * Three layouts. The none item hides the seek bar and the sticker background. A background
     * hides the seek bar and shows the sticker controls unless a mask is worn. Any other item
     * shows the seek bar, its default-intensity indicator and the percent text.
     */
    private void updateProgressUi(FilterItem item) {
        int progress = item.getIntensity();
        item.getId();
        if (item.isNone()) {
            setSeekBarVisibility(View.INVISIBLE);
            stickerBgView.setVisibility(View.GONE);
        } else if (item.isBackground()) {
            setSeekBarVisibility(View.INVISIBLE);
            stickerBgView.setVisibility(wearingMask ? View.GONE : View.VISIBLE);
            stickerButton.setVisibility(wearingMask ? View.GONE : View.VISIBLE);
            stickerProgressView.setVisibility(View.GONE);
        } else {
            stickerBgView.setVisibility(View.GONE);
            setSeekBarVisibility(View.VISIBLE);
            super.updateIndicatorPosition(progress, item.getDefaultIntensity());
            valueText.setText(String.format("%s%%", String.valueOf(progress)));
        }
    }

    public void setListener(OnFilterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Returns null until the first list load has built the adapter.
        return getFilterAdapter();
    }

    public FilterAdapter getFilterAdapter() {
        return adapter;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.change_sticker_btn) {
            FilterItem item = adapter.getSelectedItem();
            // Acts only for a background item that is not downloading and has a sticker.
            if (!item.isBackground() || item.getState() == 1) {
                return;
            }

            if (item.getSticker() == null) {
                return;
            }

            com.tencent.videocall.base.uibase.BaseRecyclerAdapter.WrapperViewHolder viewHolder =
                    (com.tencent.videocall.base.uibase.BaseRecyclerAdapter.WrapperViewHolder)
                    recyclerView.findViewHolderForAdapterPosition(adapter.selectedIndex);
            // The selected row must be on screen, since a download needs its holder.
            if (viewHolder == null) {
                return;
            }
            // Re-runs the tap path on the selected row, which downloads the material if it is not
            // ready or else applies the item again.
            adapter.clickedIndex = adapter.selectedIndex;
            handleItemClick(adapter.selectedIndex);
        }
    }

    /**
     * The three indices below are private, but the enclosing fragment reads and writes them
     * directly, and every one starts at 0.
     */
    public static class FilterAdapter extends com.tencent.videocall.base.uibase.BaseRecyclerAdapter {
        private FilterTabFragment fragment;
        private List<FilterItem> items;

        FilterAdapter(FilterTabFragment fragment, List<FilterItem> items) {
            this.fragment = fragment;
            this.items = items;
        }

        /**
         * The applied item: it drives the selection mask in bindItem and getSelectedItem.
         */
        private int selectedIndex = 0;
        /**
         * The latest tapped row, including one still downloading; the download callbacks compare
         * against it.
         */
        private int clickedIndex = 0;
        /**
         * The previous selection, which applyFilter redraws to clear its mask.
         */
        private int lastIndex = 0;

        @NonNull
        protected FilterViewHolder createItemViewHolder(@NonNull LayoutInflater inflater,
                @NonNull ViewGroup parent, int viewType) {
            return new FilterViewHolder(inflater.inflate(R.layout.beauty_filter_list_item, parent,
                    false));
        }

        protected void bindItem(int position, @NonNull FilterViewHolder viewHolder) {
            FilterItem item = items.get(position);
            viewHolder.icon.setImageResource(item.getIconRes());
            viewHolder.title.setText(item.getTitle());
            boolean clearer = item.isNone();
            boolean isClipping = item.isBackground();
            boolean cleared = selectedIndex == position;

            // Holders are recycled, so the progress ring and alpha are reset before the item's own
            // state is applied.
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.itemView.setAlpha(1.0f);
            if (clearer) {
                viewHolder.maskIcon.setImageResource(R.drawable.beauty_icon_none);
                viewHolder.maskBackground.setImageResource(R.drawable.beauty_shape_blue_circle);
            } else if (isClipping) {
                // Background rows drop to half opacity while a mask is worn, matching the click
                // refusal in onItemClick.
                viewHolder.itemView.setAlpha(fragment.wearingMask ? 0.5f : 1.0f);
                viewHolder.maskIcon.setImageResource(R.drawable.beauty_makeups_more);
                viewHolder.maskBackground.setImageResource(R.drawable.beauty_shape_85_alpha_blue_circle);
            } else {
                viewHolder.maskIcon.setImageResource(R.drawable.beauty_makeups_tiaozheng);
                viewHolder.maskBackground.setImageResource(R.drawable.beauty_shape_85_alpha_blue_circle);
            }
            if (cleared) {
                viewHolder.maskIcon.setVisibility(View.VISIBLE);
                viewHolder.maskBackground.setVisibility(View.VISIBLE);
            } else {
                // An unselected none item keeps its icon but loses the circle behind it; other
                // unselected items show neither.
                viewHolder.maskIcon.setVisibility(clearer ? View.VISIBLE : View.GONE);
                viewHolder.maskBackground.setVisibility(View.GONE);
            }

            int state = item.getState();
            if (state == 0) {
                viewHolder.stateIcon.setVisibility(View.GONE);
            } else if (state == 1) {
                viewHolder.stateIcon.setVisibility(View.GONE);
                // While downloading, a background item still at zero progress shows no ring yet;
                // every other downloading item shows the ring.
                if (item.isBackground() && item.getDownloadProgress() == 0) {
                    viewHolder.progressBar.setVisibility(View.GONE);
                } else {
                    viewHolder.progressBar.setVisibility(View.VISIBLE);
                }
            } else if (state == 2) {
                viewHolder.stateIcon.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setImageResource(R.drawable.beauty_makeups_retry_icon);
            } else if (state == 3) {
                viewHolder.stateIcon.setVisibility(View.VISIBLE);
                viewHolder.stateIcon.setImageResource(R.drawable.beauty_makeups_download_icon);
            }
        }

        /**
         * On an empty list this throws, since index 0 is out of range.
         */
        public FilterItem getSelectedItem() {
            return items.get(selectedIndex);
        }

        public FilterItem getLastItem() {
            return items.get(lastIndex);
        }

        public FilterItem getItem(int index) {
            return items.get(index);
        }

        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull LayoutInflater inflater,
                @NonNull ViewGroup parent, int viewType) {
            // The base adapter's WrapperViewHolder exposes this holder as innerHolder, which
            // downloadFilter and onBindItemViewHolder cast back.
            return createItemViewHolder(inflater, parent, viewType);
        }

        @Override
        protected void onBindItemViewHolder(int position, @NonNull RecyclerView.ViewHolder holder) {
            bindItem(position, (FilterViewHolder) holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class FilterViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final ImageView maskBackground;
        final ImageView maskIcon;
        final ImageView stateIcon;
        final RoundProgressBar progressBar;

        FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.filter_icon);
            title = itemView.findViewById(R.id.filter_title);
            maskBackground = itemView.findViewById(R.id.filter_mask_bg);
            maskIcon = itemView.findViewById(R.id.filter_mask_icon);
            stateIcon = itemView.findViewById(R.id.filter_state);
            progressBar = itemView.findViewById(R.id.progress_round);
        }
    }

    /**
     * Adds spacing around the items and draws a thin divider after the item at adapter position 1.
     */
    private static class HighlightItemDecoration extends RecyclerView.ItemDecoration {

        private int highlightWidth = 0;
        private int highlightInset = 0;
        private Drawable highlightDrawable;
        private int itemSpacing = 0;
        private int secondItemSpacing = 0;
        private int firstItemSpacing = 0;
        private final Rect bounds = new Rect();

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Sizes are converted from dp on first use, because a Context is only available from
            // the view.
            if (itemSpacing == 0) {
                itemSpacing = DensityUtils.dp2px(view.getContext(), 14.0F);
            }
            if (secondItemSpacing == 0) {
                secondItemSpacing = DensityUtils.dp2px(view.getContext(), 23.0F);
            }
            if (firstItemSpacing == 0) {
                firstItemSpacing = DensityUtils.dp2px(view.getContext(), 20.0F);
            }
            // Offsets in dp: position 0 gets 20 on the left, position 1 gets 23 on the right,
            // position 2 gets 23 on the left, and every item except position 1 gets 14 on the
            // right. So the gap after position 1 is 23 + 23 = 46, while other gaps are 14.
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.left = firstItemSpacing;
            } else if (position == 2) {
                outRect.left = secondItemSpacing;
            }
            if (position == 1) {
                outRect.right = secondItemSpacing;
            } else {
                outRect.right = itemSpacing;
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // Only the first two children are checked, so the line is drawn only while position 1
            // is among the first two visible children.
            if (parent.getChildCount() <= 2) {
                return;
            }

            for (int i = 0; i < 2; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(view);
                if (position != 1) {
                    continue;
                }

                if (highlightDrawable == null) {
                    highlightDrawable = new ColorDrawable(Color.parseColor("#1AFFFFFF"));
                }
                if (highlightWidth == 0) {
                    highlightWidth = DensityUtils.dp2px(parent.getContext(), 2.0F);
                }
                if (highlightInset == 0) {
                    highlightInset = DensityUtils.dp2px(parent.getContext(), 11.0F);
                }
                c.save();
                // The line is inset 11dp from top and bottom, and also kept inside the padding
                // when the list clips to it.
                int top = highlightInset;
                int bottom = parent.getHeight() - highlightInset;
                if (parent.getClipToPadding()) {
                    top = parent.getPaddingTop() + highlightInset;
                    bottom = parent.getHeight() - parent.getPaddingBottom() - highlightInset;
                    c.clipRect(parent.getPaddingLeft(), top,
                            parent.getWidth() - parent.getPaddingRight(), bottom);
                }
                final RecyclerView.LayoutManager layout = parent.getLayoutManager();
                if (layout != null) {
                    layout.getDecoratedBoundsWithMargins(view, bounds);
                    // Position 1's decorated bounds include its 23dp right offset, so the line
                    // starts at the middle of the 46dp gap and runs 2dp further. For example, a
                    // right edge of 300 with 2px width draws from 300 to 302, shifted by any
                    // translation.
                    int right = bounds.right + Math.round(view.getTranslationX()) + highlightWidth;
                    int left = right - highlightWidth;
                    highlightDrawable.setBounds(left, top, right, bottom);
                    highlightDrawable.draw(c);
                }
                c.restore();
                // Stops after the first match, so at most one line is drawn.
                return;
            }
        }
    }

    private static class EdgeItemDecoration extends RecyclerView.ItemDecoration {

        private int leftSpacing = 0;
        private int rightSpacing = 0;

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Every item gets 13dp on its right, and only position 0 also gets 20dp on its left.
            super.getItemOffsets(outRect, view, parent, state);
            if (rightSpacing == 0) {
                rightSpacing = DensityUtils.dp2px(view.getContext(), 13.0F);
            }
            if (leftSpacing == 0) {
                leftSpacing = DensityUtils.dp2px(view.getContext(), 20.0F);
            }
            outRect.right = rightSpacing;
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.left = leftSpacing;
            }
        }
    }

    /**
     * Intensity arrives as a fraction, the seek bar's percent divided by 100. A selection is
     * reported after a tap or a finished download applies the item.
     */
    public interface OnFilterChangeListener {

        void onIntensityChanged(float intensity);

        void onFilterSelected(FilterItem filterItem);
    }
}
