/*
 * Lists friend requests in a RecyclerView, with each row held by an ApplyFriendViewHolder built on
 * an inflated ApplyFriendBinding. setItems replaces the whole list and triggers a full refresh.
 * The lifecycle owner and ApplyFriendListViewModel given to the constructor are handed to every
 * binding and holder the adapter creates.
 */
package com.tencent.videocall.contacts.view;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tencent.videocall.contacts.viewModel.ApplyFriendListViewModel;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.ApplyFriendBinding;
import hms.protocol.FriendRequest;

public class ApplyFriendListAdapter extends RecyclerView.Adapter<ApplyFriendViewHolder> {
    private static final String TAG = "d";
    private LifecycleOwner lifecycleOwner;
    /**
     * The adapter owns this list. setItems copies elements into it, so later changes to the
     * caller's list do not show up until setItems is called again.
     */
    private List<FriendRequest> items;
    private ApplyFriendListViewModel viewModel;

    protected ApplyFriendListAdapter(LifecycleOwner lifecycleOwner, ApplyFriendListViewModel viewModel) {
        // With stable ids on, getItemId has to return the same value for the same request across
        // refreshes.
        this.setHasStableIds(true);
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        items = new ArrayList<>();
    }

    public void setItems(List<FriendRequest> newItems) {
        items.clear();
        // A null list just leaves the adapter empty.
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected FriendRequest getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the request id's hash, so a request keeps its id when its position
        // shifts. A null request id throws a NullPointerException here.
        return getItem(position).getRequestId().hashCode();
    }

    @NonNull
    @Override
    public ApplyFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ApplyFriendBinding binding = ApplyFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Setting the owner lets LiveData expressions in the row layout update while the owner is
        // active.
        binding.setLifecycleOwner(lifecycleOwner);
        ApplyFriendViewHolder holder = new ApplyFriendViewHolder(binding, viewModel);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyFriendViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

}
