/*
 * Shows the friend message list in a RecyclerView, fed by FriendMsgListViewModel. setupViews runs
 * from onViewCreated and does four things: it connects the adapter to the view model's friend
 * list, binds request state to the status views, starts the first refresh and links the loading
 * flag to a blocking progress dialog. The scroll listener reads the same request-state LiveData so
 * it does not start a request while one is running. A tap opens a profile and a long press opens a
 * delete sheet. onDestroyView dismisses both dialogs, calls syncFriends and unregisters from
 * EventBus.
 */
package com.tencent.videocall.contacts.view;

import android.app.ProgressDialog;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qapmsdk.QAPM;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.contacts.viewModel.FriendMsgListViewModel;
import com.tencent.videocall.contacts.viewModel.RecentContactViewModel;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.ContactsMessageBinding;
import hms.protocol.FriendContactMessageItemBinding;
import hms.protocol.FriendContactMsgEntity;
import hms.protocol.LoadState;
import hms.protocol.ReportManager;

public class FriendMsgListFragment extends BaseFragment implements
        FragmentContainerFragment.ItemCountProvider {

    /**
     * Posted on EventBus; onDeleteAll receives it only while this fragment is registered.
     */
    public static class DeleteAllEvent {}

    private FriendMsgListViewModel viewModel;
    private FriendMsgAdapter adapter;
    /**
     * Same object as viewModel.getRequestState(), assigned in setupViews and null before that.
     */
    private MutableLiveData<LoadState> stateLiveData;
    private ContactsMessageBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Latest delete sheet shown, kept so onDestroyView can dismiss it.
     */
    private DialogFragment deleteDialog;

    public FriendMsgListFragment() {
    }

    public static FriendMsgListFragment newInstance() {
        Bundle args = new Bundle();
        FriendMsgListFragment fragment = new FriendMsgListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * True only while the shared request state holds a value whose isRunning() is true; a null
     * field or a null value counts as idle.
     */
    private boolean isLoading() {
        if (stateLiveData != null && stateLiveData.getValue() != null) {
            return stateLiveData.getValue().isRunning();
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the view model to the fragment, so it and its
        // LiveData outlive a destroyed and recreated view.
        this.viewModel = ViewModelProviders.of(this).get(FriendMsgListViewModel.class);
        binding = ContactsMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // Registered only after setupViews has finished, and onDestroyView unregisters, so
        // onDeleteAll runs only while a view exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        ReportManager.getInstance().setAction("exposure").setPage("notification_centre").setModule("friend_notification_list").report();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (deleteDialog != null) {
            // dismissAllowingStateLoss lets the sheet be removed even after the fragment state has
            // been saved.
            deleteDialog.dismissAllowingStateLoss();
            deleteDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (viewModel != null) {
            // Runs on every view teardown, not only when the fragment itself is finished.
            viewModel.syncFriends();
        }
        // The isRegistered check avoids unregistering a subscriber that never registered.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    private void setupViews() {
        adapter = new FriendMsgAdapter();
        // Ids come from getItemId, which returns the row position.
        adapter.setHasStableIds(true);

        adapter.setOnItemClickListener((v, pos) -> openProfile(v, pos));
        adapter.setOnItemLongClickListener((v, pos) -> showDeleteDialog(v, pos));
        // Observing with the view lifecycle owner drops this observer when the view is destroyed,
        // so a recreated view does not add a second one.
        viewModel.getFriendList().observe(getViewLifecycleOwner(), this::updateMessages);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.messageList.setLayoutManager(layoutManager);
        binding.messageList.setAdapter(adapter);
        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle scroll state, dragging or settling, begins the QAPM scene, and the
                // return to idle ends it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    QAPM.endScene("friend_msg_box", 128);
                } else {
                    QAPM.beginScene("friend_msg_box", 128);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load more starts only when three things hold. No request is running here,
                // viewModel.isLoading() is true, and the list either cannot scroll further down or
                // shows the middle row as its first fully visible row. With 20 rows, row 10 being
                // first fully visible triggers it; with 21 rows, 21 / 2 is also 10.
                if (!isLoading() && viewModel.isLoading()
                        && (!recyclerView.canScrollVertically(1)
                        || layoutManager.findFirstCompletelyVisibleItemPosition() == adapter.getItemCount() / 2)) {
                    // LOADING is set before clearRequests so later scroll callbacks in the same
                    // gesture see isLoading() true and do not repeat the call.
                    stateLiveData.setValue(LoadState.LOADING);
                    viewModel.clearRequests();
                }
            }
        });

        stateLiveData = viewModel.getRequestState();
        stateLiveData.observe(getViewLifecycleOwner(), this::updateState);
        // Skips the refresh when the retained state is still running, for example when the view is
        // recreated during a request.
        if (!isLoading()) {
            stateLiveData.setValue(LoadState.LOADING);
            viewModel.refreshFriends();
        }

        // The loading flag drives the modal progress dialog, separately from the inline status
        // text that request state drives.
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), this::handleLoading);
    }

    private void openProfile(View v, int pos) {
        // The message's content field serves as the user id for both the profile dialog and the
        // report.
        final FriendContactMsgEntity item = adapter.items.get(pos);
        final String userId = item.getContent();
        final ProfileDialogFragment fragment = ProfileDialogFragment.newInstance(userId, 2, 3);
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        fragment.show(getChildFragmentManager(), ProfileDialogFragment.logTag);
        ReportManager.getInstance().setAction("click").setPage("friend_notification_list").setModule("profile").setTargetUid(userId).report();
    }

    private boolean showDeleteDialog(View v, int pos) {
        // The item is captured now, so Delete acts on this entry even if the list is replaced
        // while the sheet is open.
        final FriendContactMsgEntity item = adapter.items.get(pos);
        deleteDialog = new ActionSheetBuilder()
                .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.delete), "delete", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.cancel), "cancel", "cancel"))
                .setOnActionClickListener((dialog, tag) -> {
                    if ("delete".equals(tag)) {
                        // Delete passes the captured item to viewModel.acceptFriend; the cancel
                        // tag only dismisses.
                        viewModel.acceptFriend(item);
                        ReportManager.getInstance().setAction("click").setPage("friend_notification_list").setModule("delete_one").setTargetUid(item.getContent()).report();
                    }
                    dialog.dismiss();
                })
                .build();
        // Uses the parent's fragment manager, unlike the profile dialog; only the latest sheet is
        // tracked in deleteDialog.
        deleteDialog.show(getFragmentManager(), "delete");
        return true;
    }

    private void updateMessages(List<FriendContactMsgEntity> items) {
        // The adapter is always updated, and a null list empties it; visibility changes only for a
        // non-null list.
        adapter.setItems(items);
        if (items != null) {
            if (items.isEmpty()) {
                binding.messageList.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.messageList.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
            }
        }
        // Posted on every update, including a null list.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ContactMsgListActivity.MsgListChangedEvent());
    }

    private void updateState(LoadState state) {
        if (state != null) {
            switch (state.getStatus()) {
                case FAILED:
                    binding.noDataTips.setVisibility(View.GONE);
                    binding.noDataTitle.setVisibility(View.GONE);
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.statusText.setText(R.string.error_message_failed_retry);
                    // On failure the status text becomes the retry button; every other status
                    // clears its click listener.
                    binding.statusText.setOnClickListener(this::onRetryClick);
                    break;
                case RUNNING:
                    binding.noDataTips.setVisibility(View.GONE);
                    binding.noDataTitle.setVisibility(View.GONE);
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.statusText.setText(R.string.error_message_loading);
                    binding.statusText.setOnClickListener(null);
                    break;
                case SUCCESS:
                    binding.noDataTips.setVisibility(View.VISIBLE);
                    binding.noDataTitle.setVisibility(View.VISIBLE);
                    binding.statusText.setVisibility(View.GONE);
                    binding.statusText.setOnClickListener(null);
                    break;
                // Other statuses hide the no-data views and blank the status text but leave its
                // visibility as it was.
                default:
                    binding.noDataTips.setVisibility(View.GONE);
                    binding.noDataTitle.setVisibility(View.GONE);
                    binding.statusText.setText(null);
                    binding.statusText.setOnClickListener(null);
                    break;
            }
        }
    }

    private void onRetryClick(View v) {
        // Retries with refreshFriends directly; unlike setupViews, it does not set LOADING on
        // stateLiveData first.
        viewModel.refreshFriends();
    }

    private void handleLoading(Boolean loading) {
        // A null value counts as not loading.
        if (loading != null && loading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    private void showProgress() {
        // Built once and reused. The user cannot cancel it, so only hideProgress or onDestroyView
        // removes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("请稍等");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private class FriendMsgAdapter extends com.tencent.videocall.base.uibase.BaseRecyclerAdapter<FriendMsgViewHolder> {
        /**
         * The adapter keeps its own list, filled from each setItems call, so later changes to the
         * caller's list do not reach it. openProfile and showDeleteDialog read this list by
         * position.
         */
        private List<FriendContactMsgEntity> items = new ArrayList<>();

        @NonNull
        @Override
        protected FriendMsgViewHolder onCreateItemViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
            return createViewHolder(inflater, parent, viewType);
        }

        @Override
        protected void onBindItemViewHolder(int position, @NonNull FriendMsgViewHolder holder) {
            bindItem(position, holder);
        }

        void setItems(List<FriendContactMsgEntity> items) {
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
            // Full refresh; no per-row difference is computed.
            notifyDataSetChanged();
        }

        @NonNull
        protected FriendMsgViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
            final FriendContactMessageItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_friend_contact_message, parent, false);
            return new FriendMsgViewHolder(binding);
        }

        protected void bindItem(int position, @NonNull FriendMsgViewHolder holder) {
            final FriendContactMsgEntity item = items.get(position);
            holder.bind(item);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    private class FriendMsgViewHolder extends RecyclerView.ViewHolder {
        private FriendContactMessageItemBinding binding;
        /**
         * Each holder has its own RecentContactViewModel, which is pointed at a new item on every
         * bind.
         */
        private RecentContactViewModel viewModel;

        FriendMsgViewHolder(FriendContactMessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Row bindings observe LiveData with the fragment, not its view, as lifecycle owner.
            this.binding.setLifecycleOwner(FriendMsgListFragment.this);
            this.viewModel = new RecentContactViewModel();
        }

        void bind(FriendContactMsgEntity item) {
            viewModel.setContactItem(item);
            binding.setViewModel(viewModel);
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onDeleteAll(DeleteAllEvent event) {
        if (viewModel != null) {
            // DeleteAllEvent only calls viewModel.finishLoadMore(); the list itself changes
            // through the friend list observer.
            viewModel.finishLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        // Read by FragmentContainerFragment.currentItemCount; returns 0 before setupViews has
        // created the adapter.
        return adapter != null ? adapter.getItemCount() : 0;
    }
}
