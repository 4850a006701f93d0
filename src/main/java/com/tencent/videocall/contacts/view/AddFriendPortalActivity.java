/*
 * Wires the add-friend page: two RecyclerViews, each fed by its own view model's LiveData, and a
 * button that puts the search-by-id fragment on the back stack. Each list observes its LiveData
 * before refresh() is called, so the loaded items reach the adapter. The portal view is hidden
 * while any back stack entry exists and shown again when the stack empties.
 */
package com.tencent.videocall.contacts.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.contacts.viewModel.AddFriendRecommendPartViewModel;
import com.tencent.videocall.contacts.viewModel.ApplyFriendListViewModel;

/**
 * The add-friend page, where friend requests land (the friend request push and its link open it):
 * the requests to the user, to accept or decline, the recommended users, to add, and the search by
 * id (AddFriendByIdFragment) over the page.
 */
public class AddFriendPortalActivity extends BaseActivity {
    @Override
    protected void doOnCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_friend_portal);
        ApplyFriendListViewModel requests = ViewModelProviders.of(this).get(ApplyFriendListViewModel.class);
        // The request adapter also gets the view model, unlike the recommend adapter.
        ApplyFriendListAdapter requestAdapter = new ApplyFriendListAdapter(this, requests);
        show(R.id.apply_friend_list, requestAdapter);
        requests.getApplyList().observe(this, requestAdapter::setItems);
        requests.refresh();

        AddFriendRecommendPartViewModel recommends = ViewModelProviders.of(this).get(AddFriendRecommendPartViewModel.class);
        ContactItemAdapter recommendAdapter = new ContactItemAdapter(this);
        show(R.id.recommend_friend_list, recommendAdapter);
        recommends.getRecommendList().observe(this, recommendAdapter::setItems);
        recommends.refresh();

        FragmentManager fragments = getSupportFragmentManager();
        View portal = findViewById(R.id.add_friend_portal);
        // Opening the search brings the count to 1, which gives GONE; Back pops it to 0 and the
        // portal shows again.
        fragments.addOnBackStackChangedListener(() ->
                portal.setVisibility(fragments.getBackStackEntryCount() > 0 ? View.GONE : View.VISIBLE));
        findViewById(R.id.add_friend_by_id).setOnClickListener(v -> fragments.beginTransaction()
                .add(R.id.container, AddFriendByIdFragment.newInstance()).addToBackStack(null).commit());
    }

    private void show(int listId, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = findViewById(listId);
        // Each list gets a vertical LinearLayoutManager; without a layout manager a RecyclerView
        // shows nothing.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
