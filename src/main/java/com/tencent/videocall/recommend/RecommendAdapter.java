/*
 * Adapter for the horizontal row of recommendation cards. It keeps its own list of items and binds
 * each through a RecommendCardViewHolder built from an inflated data-binding layout tied to the
 * lifecycle owner. It also sets the RecyclerView's side padding from the item count.
 */
package com.tencent.videocall.recommend;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tencent.videocall.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.ContactNamePair;
import hms.protocol.RecommendListItemBinding;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendCardViewHolder> {
    /**
     * Set only in onAttachedToRecyclerView, so setItems may be called only after the adapter is
     * attached.
     */
    private RecyclerView recyclerView;
    private List<ContactNamePair> items;

    private LifecycleOwner lifecycleOwner;

    RecommendAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        // Stable ids come from each item's pinyin hash, so items with equal pinyin share an id.
        setHasStableIds(true);
        items = new ArrayList<>();
    }

    public void setItems(List<ContactNamePair> its) {
        // Copies the caller's elements into the adapter's own list, so the caller can reuse its
        // list.
        items.clear();
        if (its != null) items.addAll(its);
        // For example, two or more cards get 22.5dp of padding on each side, and a single card
        // gets 20dp.
        int padding = DensityUtils.dp2px(recyclerView.getContext(), items.size() > 1 ? 22.5f : 20);
        recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());

        notifyDataSetChanged();
    }

    private ContactNamePair getItem(int p) {
        return items.get(p);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView rv) {
        recyclerView = rv;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).pinyin.hashCode();
    }

    @NonNull
    @Override
    public RecommendCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecommendListItemBinding binding = RecommendListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Lets LiveData expressions in the card layout update with the owner's lifecycle.
        binding.setLifecycleOwner(lifecycleOwner);
        return new RecommendCardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendCardViewHolder holder, int position) {
        // The item count is passed so the holder can size the card width.
        holder.bind(getItem(position), items.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
