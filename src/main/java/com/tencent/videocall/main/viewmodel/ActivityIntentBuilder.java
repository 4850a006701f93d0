package com.tencent.videocall.main.viewmodel;

import android.content.Intent;

import com.tencent.melonteam.util.app.Global;

import hms.protocol.CallMode;
import hms.protocol.ProfileSource;

/**
 * Builds the intent that opens MainActivity on a tab, with where it came from and, for a call,
 * the room, the other user and the call mode. The extras are MainActivity's EXTRA_ keys; the
 * activity is named by its class name, so screens that only start it need not depend on it.
 */
public class ActivityIntentBuilder {

    private static final String MAIN_ACTIVITY = "com.tencent.videocall.main.view" + ".MainActivity";
    private static final String EXTRA_ROOM_ID = "roomId";
    private static final String EXTRA_FRIEND_ID = "friendId";
    private static final String EXTRA_FROM = "from";
    private static final String EXTRA_ENTER_MODE = "enterMode";
    private static final String EXTRA_TAB_INDEX = "tabIndex";

    private final Intent intent;

    public ActivityIntentBuilder(ProfileSource source) {
        intent = new Intent().setClassName(Global.getContext(), MAIN_ACTIVITY);
        // Push handlers and jump handlers start it from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_FROM, source);
    }

    public ActivityIntentBuilder setTab(MainTabs.MainTab tab) {
        intent.putExtra(EXTRA_TAB_INDEX, tab);
        return this;
    }

    public ActivityIntentBuilder withTab(MainTabs.MainTab tab) {
        return setTab(tab);
    }

    public ActivityIntentBuilder setRoomId(int roomId) {
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        return this;
    }

    public ActivityIntentBuilder setUid(String uid) {
        intent.putExtra(EXTRA_FRIEND_ID, uid);
        return this;
    }

    public ActivityIntentBuilder setCallMode(CallMode mode) {
        intent.putExtra(EXTRA_ENTER_MODE, mode);
        return this;
    }

    public Intent build() {
        return new Intent(intent);
    }
}
