/*
 * Adapter for the full friend list. setItems turns ContactSortItem entries into
 * ContactsListShowItem rows, leaving out blocked ones, and every row uses a single view type. A
 * tap on a row opens nothing itself. It writes the row's user id into the shared
 * FullFriendListViewModel keyword, which FullFriendListFragment observes to show the profile
 * dialog.
 */
package com.tencent.videocall.contacts.view;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.contacts.viewModel.ContactViewModel;
import com.tencent.videocall.contacts.viewModel.FullFriendListViewModel;
import com.tencent.videocall.utils.FastClickUtils;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.BlackStatus;
import hms.protocol.ContactSortItem;
import hms.protocol.ContactsListShowItem;
import hms.protocol.FriendListItemBinding;
import hms.protocol.ReportManager;

public class FullFriendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final String TAG = "i";

    /**
     * Replaced in place on each setItems call and read by position in getItem.
     */
    private ArrayList<ContactsListShowItem> items;
    private LifecycleOwner lifecycleOwner;
    private FullFriendListViewModel viewModel;

    public FullFriendListAdapter(FullFriendListViewModel viewModel, LifecycleOwner owner) {
        super();

        setHasStableIds(true);
        this.viewModel = viewModel;
        this.lifecycleOwner = owner;
        this.items = new ArrayList<>();
    }

    public ContactsListShowItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids come from the row item's hashCode rather than its position.
        return getItem(position).hashCode();
    }

    public void setItems(List<ContactSortItem> items) {
        // Rows are built in a new list first, then swapped into items with one
        // notifyDataSetChanged call.
        ArrayList<ContactsListShowItem> currentData = new ArrayList<>();
        if (items != null) {
            for (ContactSortItem item : items) {
                // Blocked contacts are left out of the list
                if (item.weight != BlackStatus.BothBlack.getValue()
                        && item.weight != BlackStatus.MasterBlack.getValue()) {
                    // Each kept contact becomes a row of type 4 holding only its name, matching
                    // the single view type returned by getItemViewType.
                    ContactsListShowItem showItem = new ContactsListShowItem(4, item.name);
                    currentData.add(showItem);
                }
            }
        }
        this.items.clear();
        this.items.addAll(currentData);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same view type, so onCreateViewHolder ignores viewType and every
        // holder it creates is a FullFriendViewHolder, as the cast in onBindViewHolder expects.
        return 4;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FriendListItemBinding binding = FriendListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Row bindings observe LiveData with the lifecycle owner passed to the constructor.
        binding.setLifecycleOwner(lifecycleOwner);
        return new FullFriendViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactsListShowItem listItem = getItem(position);
        ((FullFriendViewHolder) holder).bind(listItem);
    }

    private class FullFriendViewHolder extends RecyclerView.ViewHolder {
        private FriendListItemBinding binding;
        private ContactViewModel viewModel;

        public FullFriendViewHolder(@NonNull FriendListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each holder owns one ContactViewModel, refilled on every bind, so getUserId reflects
            // the row last bound.
            this.viewModel = new ContactViewModel();

            binding.itemLayout.setOnClickListener(this::onProfileClick);
        }

        private void onProfileClick(View v) {
            // Taps that FastClickUtils judges too close to an earlier one are dropped.
            if (FastClickUtils.isFastClick()) {
                return;
            }
            ReportManager.getInstance().setAction("click").setPage("contacts_list").setModule("open_profile").setTargetUid(viewModel.getUserId()).report();
            // This is the outer adapter's view model, not the holder's; the keyword change is what
            // opens the profile.
            FullFriendListAdapter.this.viewModel.setKeyword(viewModel.getUserId());
        }

        public void bind(ContactsListShowItem item) {
            viewModel.setContactInfo(item);
            binding.setViewModel(viewModel);
        }
    }
}
