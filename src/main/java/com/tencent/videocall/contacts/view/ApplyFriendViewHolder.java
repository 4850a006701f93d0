/*
 * Binds one friend-request row. Each holder owns a single FriendRequestViewModel that it reuses
 * for every request it shows.
 */
package com.tencent.videocall.contacts.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.tencent.videocall.contacts.viewModel.ApplyFriendListViewModel;
import com.tencent.videocall.contacts.viewModel.FriendRequestViewModel;

import hms.protocol.ApplyFriendBinding;
import hms.protocol.FriendRequest;

public class ApplyFriendViewHolder extends RecyclerView.ViewHolder {
    private ApplyFriendBinding binding;
    private FriendRequestViewModel itemViewModel;
    private ApplyFriendListViewModel viewModel;
    public ApplyFriendViewHolder(@NonNull ApplyFriendBinding binding, ApplyFriendListViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        itemViewModel = new FriendRequestViewModel();
    }
    public void bind(FriendRequest data) {
        // The request is swapped inside the same item view model before that model is set on the
        // binding. A recycled holder therefore shows the new request without allocating another
        // model.
        itemViewModel.setRequest(data);
        binding.setViewModel(itemViewModel);
    }

}
