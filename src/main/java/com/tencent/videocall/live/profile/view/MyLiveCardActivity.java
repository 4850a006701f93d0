/*
 * Hosts MyLiveCardFragment in the activity_create_live_card layout, and start launches it from any
 * Context. On creation it shows the fragment, reusing the one the fragment manager restored into
 * the container after re-creation instead of adding a second copy.
 */
package com.tencent.videocall.live.profile.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;

public class MyLiveCardActivity extends BaseActivity {
    private MyLiveCardFragment fragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyLiveCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void doOnCreate(@Nullable Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_create_live_card);

        initFragment();
    }

    private void initFragment() {
        showCardFragment();
    }

    /**
     * Reuses the fragment held by this instance. After re-creation the fragment restored in the
     * container is kept as it is.
     */
    private void showCardFragment() {
        // A non-null field means this instance already created the fragment, which is then placed
        // again; a null field first checks the container.
        if (fragment == null) {
            Fragment existing = getSupportFragmentManager().findFragmentById(R.id.contacts_fragment_container);
            if (existing instanceof MyLiveCardFragment) {
                fragment = (MyLiveCardFragment) existing;
                // Returning here skips the replace because the restored fragment is already in the
                // container.
                return;
            }
            fragment = MyLiveCardFragment.newInstance();
        }
        replaceFragment(fragment);
    }

    /**
     * commit schedules the transaction rather than running it at once, so the fragment attaches
     * after doOnCreate returns.
     */
    private void replaceFragment(Fragment newFragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contacts_fragment_container, newFragment)
                .commit();
    }
}
