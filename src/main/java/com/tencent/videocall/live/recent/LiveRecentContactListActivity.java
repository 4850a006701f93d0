/*
 * Hosts the recent contact list: it inflates a layout with a single container and puts a new
 * LiveRecentContactListFragment into R.id.container. commitAllowingStateLoss lets the transaction
 * go through even after the state was saved, in which case it is not restored.
 */
package com.tencent.videocall.live.recent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;

/**
 * 最近联系人列表页.
 */

public class LiveRecentContactListActivity extends BaseActivity {

    Fragment listFragment;

    @Override
    protected void doOnCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_fragment_container);
        listFragment = LiveRecentContactListFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                LiveRecentContactListFragment.newInstance()).commitAllowingStateLoss();
    }
}
