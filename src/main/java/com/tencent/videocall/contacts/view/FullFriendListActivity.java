/*
 * Shows FullFriendListFragment in the generic fragment container layout.
 */
package com.tencent.videocall.contacts.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;

/**
 * The screen of the full friend list (FullFriendListFragment).
 */
public class FullFriendListActivity extends BaseActivity {
    @Override
    protected void doOnCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_fragment_container);
        // commitAllowingStateLoss lets the transaction go through even after state was saved, at
        // the cost of it not being kept in that saved state.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                FullFriendListFragment.newInstance()).commitAllowingStateLoss();
    }
}
