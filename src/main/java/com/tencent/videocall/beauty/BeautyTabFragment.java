/*
 * Loads the beauty items once off the main thread, then lists them and drives the shared seek bar
 * from the selected row. setupListeners either starts the load or, when the page's views are set
 * up again, reattaches the kept adapter and reselects its row. selectItem maps the item's range
 * onto the seek bar, onProgressChanged maps user progress back and forwards the item, and
 * onStopTrackingTouch saves it through BeautyRepository.
 */
package com.tencent.videocall.beauty;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseRecyclerAdapter;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The beauty page: one row per BeautyItem, and the seek bar sets the selected item's value between
 * its minimum and maximum. A drag applies the value at once; the value is saved when it ends.
 */
public class BeautyTabFragment extends BeautyAdjustFragment implements BaseRecyclerAdapter.OnItemClickListener {

    public interface BeautyListener {
        void onBeautyItemChanged(BeautyItem item);
    }

    private BeautyListener listener;
    private BeautyAdapter adapter;

    public static BeautyTabFragment newInstance(BeautyListener listener) {
        BeautyTabFragment fragment = new BeautyTabFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        if (adapter == null) {
            // The seek bar stays hidden until the items arrive and selectItem shows it.
            setSeekBarVisibility(View.INVISIBLE);
            // Items are read on an io thread; the adapter is built on the main thread, where views
            // may be touched.
            disposables.add(BeautyRepository.getInstance().getBeautyItemsObservable(getContext())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(items -> {
                        adapter = new BeautyAdapter(items);
                        adapter.setOnItemClickListener(this);
                        recyclerView.setAdapter(adapter);
                        // Selects the first item, so the loaded list must hold at least one.
                        selectItem(0);
                    }));
        } else {
            recyclerView.setAdapter(adapter);
            // Restores the row chosen earlier, so the seek bar shows that item's range and value
            // again.
            selectItem(adapter.selectedPosition);
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The old row is redrawn to drop its highlight and the new one to gain it; tapping the
        // selected row notifies the same row twice.
        int last = adapter.selectedPosition;
        selectItem(position);
        adapter.notifyItemChanged(last);
        adapter.notifyItemChanged(position);
    }

    private void selectItem(int position) {
        adapter.selectedPosition = position;
        BeautyItem item = adapter.items.get(position);
        setSeekBarVisibility(View.VISIBLE);
        // Progress runs from 0 to max minus min. For min -50, max 50, value 20 and default 0, the
        // bar's max is 100, the progress 70 and the default mark 50.
        seekBar.setMax(item.getMaxValue() - item.getMinValue());
        updateIndicatorPosition(item.getValue() - item.getMinValue(), item.getDefaultValue() - item.getMinValue());
        valueText.setText(String.valueOf(item.getValue()));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Changes the user did not make must not apply the item again or resend it.
        if (!fromUser) {
            return;
        }
        BeautyItem item = adapter.items.get(adapter.selectedPosition);
        // Undoes the offset from selectItem: progress 70 with min -50 stores 20.
        item.setCurrentValue(progress + item.getMinValue());
        valueText.setText(String.valueOf(item.getValue()));
        if (listener != null) {
            listener.onBeautyItemChanged(item);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Saved once per drag, on release, instead of on each step; the value was already applied
        // while dragging.
        BeautyRepository.getInstance().saveBeautyValue(getContext(), adapter.items.get(adapter.selectedPosition));
    }

    private static class BeautyAdapter extends BaseRecyclerAdapter<BeautyViewHolder> {
        private final List<BeautyItem> items;
        private int selectedPosition = 0;

        BeautyAdapter(List<BeautyItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        protected BeautyViewHolder onCreateItemViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
            return new BeautyViewHolder(inflater.inflate(R.layout.beauty_filter_list_item, parent, false));
        }

        @Override
        protected void onBindItemViewHolder(int position, @NonNull BeautyViewHolder holder) {
            BeautyItem item = items.get(position);
            holder.icon.setImageResource(item.getIconRes());
            holder.title.setText(item.getLabel());
            // Only the selectedPosition row shows the highlight mask.
            holder.maskBackground.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class BeautyViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final ImageView maskBackground;

        BeautyViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.filter_icon);
            title = itemView.findViewById(R.id.filter_title);
            maskBackground = itemView.findViewById(R.id.filter_mask_bg);
        }
    }
}
