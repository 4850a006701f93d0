/*
 * Shows ContactNamePair entries in a RecyclerView through AddFriendItemBinding rows, each held by
 * a ContactItemViewHolder. setItems replaces the full list and redraws all rows. The lifecycle
 * owner passed to the constructor is set on every row binding.
 */
package com.tencent.videocall.contacts.view;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.AddFriendItemBinding;
import hms.protocol.ContactNamePair;

class ContactItemAdapter extends RecyclerView.Adapter<ContactItemViewHolder> {
    private LifecycleOwner lifecycleOwner;
    /**
     * setItems copies into this list, so it never shares storage with the caller's list, and null
     * input leaves it empty.
     */
    private ArrayList<ContactNamePair> items;
    ContactItemAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.setHasStableIds(true);
        items = new ArrayList<>();
    }

    public void setItems(List<ContactNamePair> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    private ContactNamePair getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the row position. Stable ids must differ per item, and rows are only
        // replaced through a full refresh.
        return position;
    }
    @NonNull
    @Override
    public ContactItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddFriendItemBinding binding = AddFriendItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Without this owner the row's LiveData expressions would not update the views.
        binding.setLifecycleOwner(lifecycleOwner);
        return new ContactItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactItemViewHolder holder, int position) {
        // Rows are built only from positions below getItemCount, so the index passed to getItem is
        // always in range.
        holder.bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
