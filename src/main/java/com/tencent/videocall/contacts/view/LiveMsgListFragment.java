/*
 * Shows the live message list, driven by LiveMsgListViewModel. setupViews runs from onViewCreated
 * and connects three LiveData sources. getMessages feeds the adapter, getConversation feeds the
 * status views and scroll listener, and getLoading drives a blocking progress dialog; it then
 * calls startListening unless a request is already running. A tap opens LiveProfileDialog for the
 * item's profile uid and a long press opens a delete sheet. onDestroyView dismisses both dialogs,
 * calls resetUnread and unregisters from EventBus.
 */
package com.tencent.videocall.contacts.view;

import android.app.ProgressDialog;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qapmsdk.QAPM;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.LiveContactViewModel;
import com.tencent.videocall.contacts.viewModel.LiveMsgListViewModel;
import com.tencent.videocall.live.profile.view.LiveProfileDialog;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.ContactMessageItemBinding;
import hms.protocol.FragmentLiveMessageBinding;
import hms.protocol.FriendMessageItem;
import hms.protocol.LoadState;
import hms.protocol.ReportManager;

public class LiveMsgListFragment extends Fragment implements FragmentContainerFragment.ItemCountProvider {

    /**
     * Posted on EventBus; while a view exists, onDeleteAll answers it by calling
     * viewModel.loadMore().
     */
    public static class LiveDeleteAllEvent {
    }

    private class LiveMsgViewHolder extends RecyclerView.ViewHolder {
        private ContactMessageItemBinding binding;
        /**
         * One LiveContactViewModel per holder, given a new profile on each bind.
         */
        private LiveContactViewModel viewModel;

        LiveMsgViewHolder(ContactMessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setLifecycleOwner(LiveMsgListFragment.this);
            this.viewModel = new LiveContactViewModel();
        }

        void bind(FriendMessageItem item) {
            viewModel.setProfile(item);
            binding.setViewModel(viewModel);
            // executePendingBindings applies the new values now instead of on the next frame, so a
            // recycled row does not briefly show the previous item.
            binding.executePendingBindings();
        }
    }

    private class LiveMsgAdapter extends com.tencent.videocall.base.uibase.BaseRecyclerAdapter<LiveMsgViewHolder> {
        /**
         * Copy of the last list given to setItems; getItem reads it by position for the tap and
         * long-press handlers.
         */
        private List<FriendMessageItem> items = new ArrayList<>();

        @NonNull
        @Override
        protected LiveMsgViewHolder onCreateItemViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
            return createViewHolder(inflater, parent, viewType);
        }

        @Override
        protected void onBindItemViewHolder(int position, @NonNull LiveMsgViewHolder holder) {
            bindItem(position, holder);
        }

        void setItems(List<FriendMessageItem> items) {
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
            // Full refresh of all rows.
            notifyDataSetChanged();
        }

        @NonNull
        protected LiveMsgViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
            final ContactMessageItemBinding binding = ContactMessageItemBinding.inflate(inflater, parent, false);
            return new LiveMsgViewHolder(binding);
        }

        protected void bindItem(int position, @NonNull LiveMsgViewHolder holder) {
            final FriendMessageItem item = items.get(position);
            holder.bind(item);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public FriendMessageItem getItem(int position) {
            return items.get(position);
        }
    }

    private LiveMsgListViewModel viewModel;
    private LiveMsgAdapter adapter;
    /**
     * The view model's getConversation LiveData, assigned in setupViews; isLoading and the scroll
     * listener read it.
     */
    private MutableLiveData<LoadState> stateLiveData;
    private FragmentLiveMessageBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Latest delete sheet, kept so onDestroyView can dismiss it.
     */
    private DialogFragment deleteDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fragment-scoped view model, so its state LiveData keeps its value across view
        // recreation.
        this.viewModel = ViewModelProviders.of(this).get(LiveMsgListViewModel.class);
        binding = FragmentLiveMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // Subscribed only after setupViews, and onDestroyView unregisters, so events reach this
        // fragment only while its view exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        ReportManager.getInstance().setAction("exposure").setPage("notification_centre").setModule("explore_notification_list").report();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (deleteDialog != null) {
            deleteDialog.dismissAllowingStateLoss();
            deleteDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (viewModel != null) {
            // resetUnread runs on every view teardown.
            viewModel.resetUnread();
        }
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    private void setupViews() {
        adapter = new LiveMsgAdapter();

        adapter.setOnItemClickListener((v, pos) -> openProfile(v, pos));
        adapter.setOnItemLongClickListener((v, pos) -> showDeleteDialog(v, pos));
        // The view lifecycle owner removes these observers when the view goes, so a new view does
        // not add duplicates.
        viewModel.getMessages().observe(getViewLifecycleOwner(), this::updateMessages);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.messageList.setLayoutManager(layoutManager);
        binding.messageList.setAdapter(adapter);
        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle scroll state begins the QAPM scene, and returning to idle ends it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    QAPM.endScene("stranger_msg_box", 128);
                } else {
                    QAPM.beginScene("stranger_msg_box", 128);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // More is requested only when three things hold. Nothing is running,
                // viewModel.isConnected() is true, and the list is either at its bottom or has its
                // first fully visible row at index count / 2. With 9 rows that index is 9 / 2 = 4.
                if (!isLoading() && viewModel.isConnected()
                        && (!recyclerView.canScrollVertically(1)
                        || layoutManager.findFirstCompletelyVisibleItemPosition() == adapter.getItemCount() / 2)) {
                    // LOADING is set before stopListening so further scroll callbacks see
                    // isLoading() true and skip.
                    stateLiveData.setValue(LoadState.LOADING);
                    viewModel.stopListening();
                }
            }
        });

        stateLiveData = viewModel.getConversation();
        stateLiveData.observe(getViewLifecycleOwner(), this::updateState);
        // Only starts listening when the retained state is not running, so a recreated view does
        // not send a second request.
        if (!isLoading()) {
            stateLiveData.setValue(LoadState.LOADING);
            viewModel.startListening();
        }

        viewModel.getLoading().observe(getViewLifecycleOwner(), this::handleLoading);
    }

    private void openProfile(View v, int pos) {
        final FriendMessageItem item = adapter.getItem(pos);
        // The item's profile uid is the id used for both the dialog and the report.
        final String userId = item.getProfileInfo().uid;
        final LiveProfileDialog fragment = LiveProfileDialog.newInstance(userId, 8);
        // The child fragment manager ties the dialog to this fragment; it reuses
        // ProfileDialogFragment's tag.
        fragment.show(getChildFragmentManager(), ProfileDialogFragment.logTag);
        ReportManager.getInstance().setAction("click").setPage("explore_notification_list").setModule("profile").setTargetUid(userId).report();
    }

    private boolean showDeleteDialog(View v, int pos) {
        // The item is fixed now, so Delete acts on it even if the list changes while the sheet is
        // open.
        final FriendMessageItem item = adapter.getItem(pos);
        deleteDialog = new ActionSheetBuilder()
                .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.delete), "delete", "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.cancel), "cancel", "cancel"))
                .setOnActionClickListener((dialog, tag) -> {
                    if ("delete".equals(tag)) {
                        // Delete passes the item to viewModel.markRead; Cancel only dismisses.
                        viewModel.markRead(item);
                        ReportManager.getInstance().setAction("click").setPage("explore_notification_list").setModule("delete_one").setTargetUid(item.getProfileInfo().uid).report();
                    }
                    dialog.dismiss();
                })
                .build();
        // Shown on the parent fragment manager; a newer sheet replaces the reference in
        // deleteDialog.
        deleteDialog.show(getFragmentManager(), "delete");
        return true;
    }

    private void updateMessages(List<FriendMessageItem> items) {
        // A null list empties the adapter but leaves visibility unchanged; the change event is
        // posted in every case.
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
        org.greenrobot.eventbus.EventBus.getDefault().post(new ContactMsgListActivity.MsgListChangedEvent());
    }

    private void updateState(LoadState state) {
        if (state != null) {
            switch (state.getStatus()) {
                case FAILED:
                    binding.noDataTips.setVisibility(View.GONE);
                    binding.noDataTitle.setVisibility(View.GONE);
                    binding.statusTv.setVisibility(View.VISIBLE);
                    binding.statusTv.setText(R.string.error_message_failed_retry);
                    // FAILED turns the status text into a retry button; the other branches clear
                    // its listener.
                    binding.statusTv.setOnClickListener(this::onRetryClick);
                    break;
                case RUNNING:
                    binding.noDataTips.setVisibility(View.GONE);
                    binding.noDataTitle.setVisibility(View.GONE);
                    binding.statusTv.setVisibility(View.VISIBLE);
                    binding.statusTv.setText(R.string.error_message_loading);
                    binding.statusTv.setOnClickListener(null);
                    break;
                case SUCCESS:
                    binding.noDataTips.setVisibility(View.VISIBLE);
                    binding.noDataTitle.setVisibility(View.VISIBLE);
                    binding.statusTv.setVisibility(View.GONE);
                    binding.statusTv.setOnClickListener(null);
                    break;
                // Unlisted statuses blank the status text without changing its visibility.
                default:
                    binding.noDataTips.setVisibility(View.GONE);
                    binding.noDataTitle.setVisibility(View.GONE);
                    binding.statusTv.setText(null);
                    binding.statusTv.setOnClickListener(null);
                    break;
            }
        }
    }

    private void onRetryClick(View v) {
        // Retry calls startListening without first setting LOADING, unlike setupViews.
        viewModel.startListening();
    }

    private void handleLoading(@Nullable Boolean loading) {
        // Null means not loading.
        if (loading != null && loading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onDeleteAll(LiveDeleteAllEvent event) {
        if (viewModel != null) {
            viewModel.loadMore();
        }
    }

    private boolean isLoading() {
        // A null field or a null value counts as idle.
        if (stateLiveData != null && stateLiveData.getValue() != null) {
            return stateLiveData.getValue().isRunning();
        }
        return false;
    }

    private void showProgress() {
        // Created once, then reused. The user cannot cancel it, so it stays until hideProgress or
        // onDestroyView.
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

    @Override
    public int getItemCount() {
        // Queried by FragmentContainerFragment.currentItemCount; returns 0 until setupViews builds
        // the adapter.
        return adapter != null ? adapter.getItemCount() : 0;
    }
}
