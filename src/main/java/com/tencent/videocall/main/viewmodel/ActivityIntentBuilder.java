package com.tencent.videocall.main.viewmodel;

import android.content.Intent;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.main.view.MainActivity;

import hms.protocol.CallMode;
import hms.protocol.ProfileSource;

/**
 * Builds the intent that opens MainActivity on a tab, with where it came from and, for a call,
 * the room, the other user and the call mode.
 */
public class ActivityIntentBuilder {

    private final Intent intent;

    public ActivityIntentBuilder(ProfileSource source) {
        intent = new Intent(Global.getContext(), MainActivity.class);
        intent.putExtra(MainActivity.EXTRA_FROM, source);
    }

    public ActivityIntentBuilder setTab(MainTabs.MainTab tab) {
        intent.putExtra(MainActivity.EXTRA_TAB_INDEX, tab);
        return this;
    }

    public ActivityIntentBuilder withTab(MainTabs.MainTab tab) {
        return setTab(tab);
    }

    public ActivityIntentBuilder setRoomId(int roomId) {
        intent.putExtra(MainActivity.EXTRA_ROOM_ID, roomId);
        return this;
    }

    public ActivityIntentBuilder setUid(String uid) {
        intent.putExtra(MainActivity.EXTRA_FRIEND_ID, uid);
        return this;
    }

    public ActivityIntentBuilder setCallMode(CallMode mode) {
        intent.putExtra(MainActivity.EXTRA_ENTER_MODE, mode);
        return this;
    }

    public Intent build() {
        return new Intent(intent);
    }
}
