/*
 * Screen listing all friends. It builds the view, starts a refresh on a fragment-scoped
 * FullFriendListViewModel and feeds its friend list into FullFriendListAdapter. The adapter
 * reports row taps by setting the view model's keyword, and the keyword observer here turns each
 * new value into a profile dialog. The back button hands off to the activity's back handling.
 */
package com.tencent.videocall.contacts.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.FullFriendListViewModel;

import hms.protocol.ReportManager;

public class FullFriendListFragment extends Fragment {

    static final String TAG = "j";

    public static FullFriendListFragment newInstance() {
        Bundle args = new Bundle();
        FullFriendListFragment fragment = new FullFriendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MLog.d(TAG, "onCreateView");
        View view = inflater.inflate(R.layout.fragment_list_container, container, false);

        view.findViewById(R.id.btn_back).setOnClickListener(this::onBackClick);
        TextView tvTitle = view.findViewById(R.id.title);
        tvTitle.setText(R.string.contact_full_friend);

        RecyclerView recyclerView = view.findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Scoped to the fragment, so the view model and its keyword survive a recreated view.
        FullFriendListViewModel viewModel = ViewModelProviders.of(this).get(FullFriendListViewModel.class);
        viewModel.refreshFriends();

        FullFriendListAdapter adapter = new FullFriendListAdapter(viewModel, this);
        recyclerView.setAdapter(adapter);

        // Observers here are tied to the fragment, not its view, so old ones are removed first to
        // avoid duplicates after the view is recreated.
        viewModel.getFriendList().removeObservers(this);
        viewModel.getFriendList().observe(this, adapter::setItems);
        // Each keyword set by a row click in the adapter opens a profile dialog for that id. A
        // keyword kept from an earlier view is not shown again.
        boolean[] skipRetained = {viewModel.getKeyword().getValue() != null};
        viewModel.getKeyword().removeObservers(this);
        // A one-element array lets the lambda change the flag. LiveData hands its current value to
        // a new observer at once, and that first delivery is the one skipped.
        viewModel.getKeyword().observe(this, value -> {
            if (skipRetained[0]) {
                skipRetained[0] = false;
                return;
            }
            showTipDialog(value);
        });

        ReportManager.getInstance().setAction("exposure").setPage("contact_list").setModule("all_friends").report();

        return view;
    }

    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    private void showTipDialog(String value) {
        ProfileDialogFragment fragment = ProfileDialogFragment.newInstance(value, 2, 2);
        // Shown through the activity's fragment manager, so the dialog is not tied to this
        // fragment.
        fragment.show(getActivity().getSupportFragmentManager(), ProfileDialogFragment.logTag);
    }
}
