/*
 * A RecyclerView adapter that keeps its own copy of blacklist entries and builds one data-bound
 * row per entry. Each holder gets the shared BlackListViewModel. Rows are replaced as a whole by
 * setItems, which signals a full data change.
 */
package com.tencent.videocall.setting.view;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tencent.videocall.setting.viewmodel.BlackListViewModel;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.BlackListEntity;
import hms.protocol.BlacklistItemBinding;

public class BlackListAdapter extends RecyclerView.Adapter<BlackListViewHolder> {

    private List<BlackListEntity> items;
    private LifecycleOwner lifecycleOwner;
    private BlackListViewModel viewModel;

    protected BlackListAdapter(LifecycleOwner lifecycleOwner, BlackListViewModel viewModel) {
        super();
        // With stable ids on, getItemId must return the same value for an entry across refreshes;
        // here that value is the entity's hashCode.
        setHasStableIds(true);
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        items = new ArrayList<>();
    }

    /**
     * Entries are copied into the adapter's own list, so later changes to the caller's list have
     * no effect until setItems is called again. Null just clears the rows.
     */
    public void setItems(List<BlackListEntity> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected BlackListEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        BlackListEntity item = getItem(position);
        // The cast to Object does not change which hashCode runs; any override in BlackListEntity
        // still applies.
        return ((Object) item).hashCode();
    }

    @NonNull
    @Override
    public BlackListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BlacklistItemBinding binding = BlacklistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Lets LiveData used in the row layout's binding expressions update under the owner's
        // lifecycle.
        binding.setLifecycleOwner(lifecycleOwner);
        return new BlackListViewHolder(binding, viewModel);
    }

    @Override
    public void onBindViewHolder(@NonNull BlackListViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

}
