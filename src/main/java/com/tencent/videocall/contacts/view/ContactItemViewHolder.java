/*
 * Holds one contact row together with a FriendCardViewModel that lasts as long as the holder. bind
 * points that model at a new ContactNamePair and sets it on the binding, so a recycled holder
 * reuses the same model.
 */
package com.tencent.videocall.contacts.view;

import android.support.v7.widget.RecyclerView;

import com.tencent.videocall.contacts.viewModel.FriendCardViewModel;

import hms.protocol.AddFriendItemBinding;
import hms.protocol.ContactNamePair;

class ContactItemViewHolder extends RecyclerView.ViewHolder {
    private AddFriendItemBinding binding;
    private FriendCardViewModel itemViewModel;

    public ContactItemViewHolder(AddFriendItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemViewModel = new FriendCardViewModel();
    }

    public void bind(ContactNamePair data) {
        itemViewModel.setTarget(data);
        binding.setViewModel(itemViewModel);
    }
}
