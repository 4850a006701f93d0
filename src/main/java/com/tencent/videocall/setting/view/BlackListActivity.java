/*
 * Shows the user's blacklist in a RecyclerView backed by BlackListViewModel. List updates swap
 * between the list and an empty view. Load-state updates set the empty view's text and, only on
 * failure, a retry click that reloads. Messages emitted on the view model's profile-request
 * LiveData are shown as a ProfileDialogFragment.
 */
package com.tencent.videocall.setting.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.contacts.view.ProfileDialogFragment;
import com.tencent.videocall.setting.viewmodel.BlackListViewModel;

import java.util.List;

import hms.protocol.LoadState;

public class BlackListActivity extends BaseActivity {

    public static final String TAG = "BlackListActivity";

    BlackListViewModel viewModel;
    BlackListAdapter adapter;

    @Override
    protected void onSetup(@Nullable Bundle savedInstanceState) {
        MLog.d(TAG, "onCreateView");
        setContentView(R.layout.fragment_black_list);

        findViewById(R.id.btn_back).setOnClickListener(this::onBackClick);
        TextView title = findViewById(R.id.title);
        title.setText(R.string.settings_blacklist);
        title.setOnClickListener(this::onTitleClick);
        final RecyclerView listView = (RecyclerView) findViewById(R.id.list);

        viewModel = ViewModelProviders.of(this).get(BlackListViewModel.class);

        // The activity is passed as the lifecycle owner so each row binding is tied to this
        // screen's lifecycle. The shared view model lets rows issue profile requests.
        adapter = new BlackListAdapter(this, viewModel);
        View emptyView = findViewById(R.id.empty_view);
        TextView emptyTextView = findViewById(R.id.empty_textview);

        // Both observers take the activity as lifecycle owner, so updates only reach the views
        // while the activity is active and stop at destruction.
        viewModel.getBlackList().observe(this, list -> updateList(emptyView, listView, list));
        viewModel.getLoadState().observe(this, loadState -> updateEmptyView(emptyTextView, loadState));
        viewModel.loadBlackList();
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);

        viewModel.getProfileRequest().observe(this, this::showInfoDialog);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onTitleClick(View view) {
        onBackPressed();
    }

    /**
     * adapter.setItems runs first even for null, which just empties the adapter. A null or empty
     * list hides the RecyclerView and shows the empty view, whose text comes separately from
     * updateEmptyView.
     */
    private void updateList(View emptyView, RecyclerView listView, List list) {
        MLog.d(TAG, "submit list to adapter: length=" + (list == null ? "null" : list.size()));
        adapter.setItems(list);
        if (list == null || list.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null state returns early and leaves the text and click listener as they were.
     */
    private void updateEmptyView(TextView tv, LoadState loadState) {
        if (loadState == null) {
            return;
        }
        // Only FAILED installs a click listener. Every other state clears it, so a tap while
        // loading or after success does not start another load.
        switch (loadState.getStatus()) {
            case RUNNING:
                tv.setText(R.string.error_message_loading);
                tv.setOnClickListener(null);
                break;
            case FAILED:
                tv.setText(R.string.error_message_failed_retry);
                tv.setOnClickListener(this::onRetryClick);
                break;
            case SUCCESS:
                tv.setText(R.string.black_list_no_data);
                tv.setOnClickListener(null);
                break;
            default:
                tv.setText(null);
                tv.setOnClickListener(null);
                break;
        }
    }

    private void onRetryClick(View view) {
        viewModel.loadBlackList();
    }

    private void showInfoDialog(String message) {
        ProfileDialogFragment.newInstance(message).show(getSupportFragmentManager(), ProfileDialogFragment.logTag);
    }

}
