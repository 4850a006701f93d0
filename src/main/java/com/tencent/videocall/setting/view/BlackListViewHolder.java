/*
 * Holds one blacklist row. bind stores the entry in a per-holder BlackListItemViewModel used by
 * the layout binding and sets the row's click listener. A click asks the shared BlackListViewModel
 * to request that entry's profile by uid, and clicks that FastClickUtils flags as too fast are
 * dropped.
 */
package com.tencent.videocall.setting.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.videocall.setting.viewmodel.BlackListItemViewModel;
import com.tencent.videocall.setting.viewmodel.BlackListViewModel;
import com.tencent.videocall.utils.FastClickUtils;

import hms.protocol.BlackListEntity;
import hms.protocol.BlacklistItemBinding;

public class BlackListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private BlacklistItemBinding binding;
    private BlackListViewModel viewModel;
    private BlackListItemViewModel itemViewModel;

    public BlackListViewHolder(@NonNull BlacklistItemBinding binding, BlackListViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        // One item view model is created per holder and reused each time RecyclerView rebinds the
        // holder to another entry, so onClick reads whichever entity was bound last.
        this.itemViewModel = new BlackListItemViewModel();
    }

    public void bind(BlackListEntity listItem) {
        itemViewModel.setEntity(listItem);
        binding.setViewModel(itemViewModel);
        binding.itemLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(FastClickUtils.isFastClick()) {
            return;
        }
        BlackListEntity listItem = itemViewModel.getEntity();
        viewModel.requestProfile(listItem.uid);
    }
}
