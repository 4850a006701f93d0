/*
 * Shows the recent-contact list with paging, an empty or error view, deletion of one or all
 * contacts, and a profile dialog on row tap. All data comes from LiveRecentContactListViewModel.
 * Its contacts LiveData feeds renderList, and its load-state LiveData feeds renderState and guards
 * paging. Its title and contact events open the profile and delete dialogs. The fragment sets
 * LOADING itself before each refresh or loadMore, so isLoading blocks a second request until the
 * repository posts another state.
 */
package com.tencent.videocall.live.recent;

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

import com.tencent.melonteam.log.MLog;
import com.tencent.qapmsdk.QAPM;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.view.LiveProfileDialog;
import com.tencent.videocall.widget.dialog.ActionDialog;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;

import java.util.List;

import hms.protocol.FragmentListContainerBinding;
import hms.protocol.FullscreenEmptyBinding;
import hms.protocol.LoadState;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Showing recent contacts in a list.
 */

public class LiveRecentContactListFragment extends Fragment {

    static final String TAG = "b";

    FragmentListContainerBinding binding;

    private LiveRecentContactListViewModel viewModel;
    /**
     * The same MutableLiveData the repository posts to, taken in onCreateView; until then it is
     * null, which isLoading allows for.
     */
    private MutableLiveData<LoadState> stateLiveData;
    /**
     * Only the most recently shown dialog is kept, so onDestroyView can dismiss it.
     */
    private DialogFragment dialog;
    /**
     * Passed to the adapter for row subscriptions; onDestroyView clears it rather than disposing
     * it, so a recreated view can use it again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Any non-idle scroll state begins the QAPM scene and idle ends it, with the same name
            // and 128 value in both calls.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                QAPM.endScene("stranger_rencent_list", 128);
            } else {
                QAPM.beginScene("stranger_rencent_list", 128);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // canScrollVertically(1) is false at the bottom of the list. onScrolled fires many
            // times there, so LOADING is set before loadMore to make isLoading stop repeat
            // requests for the same page.
            if (!recyclerView.canScrollVertically(1) && !isLoading()
                    && viewModel.hasMore()) {
                // fetch the next page if possible
                stateLiveData.setValue(LoadState.LOADING);
                viewModel.loadMore();
            }
        }
    };

    View.OnClickListener clearAllListener = (View view) -> onClearAllClick(view);

    public static LiveRecentContactListFragment newInstance() {
        Bundle args = new Bundle();
        LiveRecentContactListFragment fragment = new LiveRecentContactListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isLoading() {
        // A null LiveData or a null value counts as not loading; only a running state blocks.
        return stateLiveData != null && stateLiveData.getValue() != null
                && stateLiveData.getValue().isRunning();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        MLog.d(TAG, "onCreateView");
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it lives on while
        // the fragment's view is rebuilt.
        viewModel = ViewModelProviders.of(this).get(LiveRecentContactListViewModel.class);

        // The fragment is the LifecycleOwner for the row bindings, and its disposables hold the
        // row subscriptions.
        LiveRecentContactListAdapter adapter
                = new LiveRecentContactListAdapter(viewModel, this, disposables);
        
        binding = FragmentListContainerBinding.inflate(inflater, container, false);
        binding.btnBack.setOnClickListener((View view) -> onBackClick(view));
        binding.title.setText(R.string.live_recent_list_new);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        binding.list.addOnScrollListener(scrollListener);

        binding.deleteAll.setVisibility(View.VISIBLE);
        binding.deleteAll.setOnClickListener(clearAllListener);

        // The empty view is added hidden beside the list: renderList switches between the two, and
        // renderState sets its texts.
        FullscreenEmptyBinding emptyVH = FullscreenEmptyBinding.inflate(
                LayoutInflater.from(getActivity()), binding.contentWrapper, false);
        binding.contentWrapper.addView(emptyVH.getRoot());
        emptyVH.getRoot().setVisibility(View.GONE);

        viewModel.getContacts().observe(this,
                (List<LiveRecentContactListItem> items) -> renderList(adapter, emptyVH, items));

        stateLiveData = viewModel.getLoadState();
        stateLiveData.observe(this, (LoadState state) -> renderState(emptyVH, state));

        // Each event carries the uid of a tapped row.
        viewModel.getTitleEvents().observe(this, (String profile) -> showProfileDialog(profile));
        viewModel.getContactEvents().observe(this,
                (LiveRecentContactListItem contact) -> showDeleteDialog(contact));

        // On first creation the state is not running, so a refresh starts. If the view is rebuilt
        // while a load is still RUNNING, no second refresh is sent.
        if (!isLoading()) {
            stateLiveData.setValue(LoadState.LOADING);
            viewModel.refresh();
        }

        // An exposure report is sent each time the view is created.
        ReportManager.newBeaconReport().setActionType("exposure").setModule("all_modules").setPage("recent_contacts").report();
        return binding.getRoot();
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    private void renderList(LiveRecentContactListAdapter adapter,
                            FullscreenEmptyBinding emptyView,
                            List<LiveRecentContactListItem> items) {

        MLog.d(TAG, "submit list to adapter: length="
                + (items == null ? "null" : items.size()));

        adapter.setItems(items);
        // Null and empty are handled alike: the list is hidden, the empty view shown, and
        // clear-all dimmed to half alpha and disabled.
        if (items == null || items.isEmpty()) {
            binding.list.setVisibility(View.GONE);
            emptyView.getRoot().setVisibility(View.VISIBLE);
            // apply alpha
            binding.deleteAll.setAlpha(0.5f);
            binding.deleteAll.setEnabled(false);
        } else {
            binding.list.setVisibility(View.VISIBLE);
            emptyView.getRoot().setVisibility(View.GONE);
            binding.deleteAll.setAlpha(1.0f);
            binding.deleteAll.setEnabled(true);
        }
    }

    private void renderState(FullscreenEmptyBinding holder, LoadState state) {
        // A null state keeps whatever the empty view already shows.
        if (state == null) {
            return;
        }

        switch (state.getStatus()) {
            case FAILED:
                // On failure the main text becomes a retry target; INVISIBLE keeps the sub text's
                // space in the layout.
                holder.subText.setVisibility(View.INVISIBLE);
                holder.mainText.setText(R.string.error_message_failed_retry);
                holder.mainText.setOnClickListener((View view) -> onRetryClick(view));
                break;
            case RUNNING:
                holder.mainText.setText(R.string.error_message_loading);
                holder.mainText.setOnClickListener(null);
                holder.subText.setText(null);
                break;
            case SUCCESS:
                // This text is seen only when the list is empty, because renderList hides the
                // empty view otherwise.
                holder.mainText.setText(R.string.live_recent_list_empty_main);
                holder.mainText.setOnClickListener(null);
                holder.subText.setText(R.string.live_recent_list_empty_sub);
                holder.subText.setVisibility(View.VISIBLE);
                break;
            default:
                holder.mainText.setText(null);
                holder.mainText.setOnClickListener(null);
                holder.subText.setText(null);
                break;
        }
    }

    private void onRetryClick(View view) {
        // LOADING is set before refresh, so the loading text shows at once and paging stays
        // blocked until the repository posts its state.
        stateLiveData.setValue(LoadState.LOADING);
        viewModel.refresh();
    }

    private void showProfileDialog(String uid) {
        // A profile missing from the cache or with connStatus Away shows a toast instead of the
        // dialog.
        if (viewModel.isOffline(uid)) {
            ToastUtil.show(getActivity(), getResources().getString(R.string.live_recent_list_click_away));
        } else {
            dialog = LiveProfileDialog.newInstance(uid, 7);
            dialog.show(getFragmentManager(), LiveProfileDialog.TAG);
        }
    }

    private void showDeleteDialog(LiveRecentContactListItem item) {
        // The tags "delete" and "cancel" are what onDeleteConfirmed receives when a row of the
        // sheet is picked.
        dialog = new ActionSheetBuilder()
                .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.delete), "delete",
                        "action"))
                .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.cancel), "cancel",
                        "cancel"))
                .setOnActionListener((ActionDialog actionDialog, String tag) ->
                        onDeleteConfirmed(item, actionDialog, tag))
                .build();
        dialog.show(getFragmentManager(), "delete");
    }

    private void onDeleteConfirmed(LiveRecentContactListItem item, ActionDialog actionDialog, String tag) {
        // Only the "delete" tag removes the contact; any other tag just dismisses the sheet.
        if ("delete".equals(tag)) {
            LiveProfileInfo profile = item.profileInfo.getValue();
            // The report needs a loaded profile for its uid, but the deletion by conversation id
            // happens either way.
            if (profile != null) {
                ReportManager.newBeaconReport().setActionType("click").setModule("delete_one")
                    .setPage("recent_contacts").setToUid(profile.uid).report();
            }
            viewModel.clearStrangerMessage(item.conversationId);
        }
        actionDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        // Dismisses whichever dialog was shown last and drops the reference.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (viewModel != null) {
            // release checks the red point and clears the repository's shared items before the
            // view goes away.
            viewModel.release();
        }
        // Disposes row subscriptions but keeps the container usable for a new view.
        disposables.clear();
        super.onDestroyView();
    }

    private void onClearAllClick(View view) {
        List<LiveRecentContactListItem> items = viewModel.getContacts().getValue();
        // Nothing to clear for an empty or absent list; renderList also disables the button in
        // that case.
        if (items == null || items.isEmpty()) {
            return;
        }
        ReportManager.newBeaconReport().setActionType("click").setModule("delete_all").setPage("recent_contacts").report();

        dialog = new ConfirmDialogBuilder()
                .setTitle(getResources().getString(R.string.live_recent_list_clear_title))
                .setContent(getResources().getString(R.string.live_recent_list_clear_content))
                .setPositiveButton(new ConfirmDialogBuilder.DialogButton("确认"))
                .setNegativeButton(new ConfirmDialogBuilder.DialogButton("取消"))
                .setOnButtonClickListener((confirmDialog, which) -> onClearConfirmed(confirmDialog, which))
                .build();
        dialog.show(getFragmentManager(), "clear");
    }

    private void onClearConfirmed(ConfirmDialog confirmDialog, int which) {
        // Only a button value of 1 clears all contacts; any other value just dismisses the dialog.
        if (which == 1) {
            viewModel.clearStrangerMessages();
        }
        confirmDialog.dismiss();
    }
}
