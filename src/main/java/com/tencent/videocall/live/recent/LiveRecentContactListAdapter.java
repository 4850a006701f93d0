/*
 * Shows recent contacts as rows plus one trailing footer, which appears only when the view model
 * reports no more pages. setItems replaces the whole list, and stable ids come from each item's
 * hashCode, which depends on the conversation id alone. Each row holder owns a
 * LiveRecentContactListItemViewModel built with the fragment's shared CompositeDisposable. A tap
 * sends the row's uid to the view model as a title event and a long press sends the item as a
 * contact event; the fragment turns both into dialogs.
 */
package com.tencent.videocall.live.recent;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.R;
import com.tencent.videocall.contacts.view.ContactsListAdapter;
import com.tencent.videocall.utils.FastClickUtils;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.LiveRecentContactListItemBinding;
import hms.protocol.ReportManager;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Adapter for the recent contact list.
 */

public class LiveRecentContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final String LOG_TAG = "a";

    public static final int VIEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_FOOTER = 2;

    private LiveRecentContactListViewModel viewModel;
    private LifecycleOwner lifecycleOwner;
    private List<LiveRecentContactListItem> items;
    /**
     * Owned by the fragment, which clears it in onDestroyView; it is handed to every row's item
     * view model.
     */
    private final CompositeDisposable clickHelper;

    public LiveRecentContactListAdapter(LiveRecentContactListViewModel viewModel,
                                 LifecycleOwner lifecycleOwner,
                                 CompositeDisposable clickHelper) {
        super();
        // Stable ids must be turned on before the adapter gets observers, which is why this
        // happens in the constructor.
        setHasStableIds(true);

        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.items = new ArrayList<>();
        this.clickHelper = clickHelper;
    }

    /**
     * Submit the list of contacts to this adapter.
     *
     * @param items the new array of items, may be null
     */
    public void setItems(List<LiveRecentContactListItem> items) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not reach it. Null and empty both leave it empty before a full notifyDataSetChanged.
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        // Counts contacts only, never the footer.
        return items == null || items.isEmpty();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are combineHash(1, conversationId); the footer id is combineHash(2, null) =
        // 2*31 + 0 = 62.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            return items.get(position).hashCode();
        }
        return LiveRecentContactListItem.combineHash(VIEW_TYPE_FOOTER, null);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the contacts is the footer; getItemCount adds at most one such
        // position.
        if (position < items.size()) {
            return VIEW_TYPE_ITEM;
        }
        return VIEW_TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;

        if (viewType == VIEW_TYPE_ITEM) {
            LiveRecentContactListItemBinding binding = LiveRecentContactListItemBinding.inflate(
                    inflater, parent, false);
            // Lets LiveData used in the row layout's bindings update while the fragment is active.
            binding.setLifecycleOwner(lifecycleOwner);
            holder = new ContactViewHolder(binding);
        } else {
            View view = inflater.inflate(R.layout.live_recent_contact_list_footer, parent, false);
            // The footer uses a plain holder, and onBindViewHolder binds nothing to it.
            holder = new ContactsListAdapter.PlainViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            ((ContactViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Example: with 5 contacts and hasMore false there are 6 positions, and position 5 is the
        // footer; with hasMore true there are 5 positions and no footer.
        return !viewModel.hasMore() ? items.size() + 1 : items.size();
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {
        private LiveRecentContactListItemBinding binding;
        /**
         * Created once per holder and rebound in bind, so getUid and getItem always refer to the
         * row currently shown.
         */
        private LiveRecentContactListItemViewModel itemHelper;

        ContactViewHolder(@NonNull LiveRecentContactListItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            itemHelper = new LiveRecentContactListItemViewModel(clickHelper);
            binding.container.setOnClickListener((View view) -> onItemClick(view));
            binding.container.setOnLongClickListener((View view) -> onItemLongClick(view));
        }

        private void onItemClick(View view) {
            // Taps that come too quickly after an earlier one, as FastClickUtils judges it, are
            // dropped.
            if (FastClickUtils.isFastClick()) {
                return;
            }
            // The fragment receives this uid and shows either the profile dialog or an offline
            // toast.
            viewModel.postTitle(itemHelper.getUid());
            ReportManager.newBeaconReport().setActionType("click").setModule("profile").setPage("recent_contacts")
                .setToUid(itemHelper.getUid()).report();
        }

        private boolean onItemLongClick(View view) {
            // ask for the delete confirmation
            viewModel.postContact(itemHelper.getItem());
            // Returning true consumes the long press, so no click follows it.
            return true;
        }

        public void bind(LiveRecentContactListItem item) {
            itemHelper.bind(item);
            binding.setRecentViewModel(itemHelper);
        }
    }
}
