package com.tencent.videocall.contacts.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;

import hms.protocol.ShareChannelList;

/**
 * The screen of the user's own profile card (MyProfileFragment), with the channels it can be
 * shared to.
 */
public class MyProfileActivity extends BaseActivity {
    private ShareChannelList shareChannelList;

    @Override
    protected void doOnCreate(@Nullable Bundle savedInstanceState) {
        shareChannelList = new ShareChannelList(this);
        setContentView(R.layout.activity_fragment_container);
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                MyProfileFragment.newInstance()).commitAllowingStateLoss();
    }

    public ShareChannelList getShareChannelList() {
        return shareChannelList;
    }
}
