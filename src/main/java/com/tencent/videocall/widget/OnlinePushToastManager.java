/*
 * Shows a toast naming the profile's nickname, using the application context so it works without
 * an activity.
 */
package com.tencent.videocall.widget;

import android.content.Context;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;

import hms.protocol.ToastUtil;

/**
 * Tells the user, while the app is open, that a stranger poked them.
 */
public class OnlinePushToastManager {

    /**
     * One shared instance, created when the class loads.
     */
    private static final OnlinePushToastManager INSTANCE = new OnlinePushToastManager();

    public static OnlinePushToastManager getInstance() {
        return INSTANCE;
    }

    public void show(LiveProfileInfo info) {
        // A null profile shows nothing.
        if (info == null) {
            return;
        }
        Context context = Global.getContext();
        // The nickname is formatted into the string resource.
        ToastUtil.show(context, context.getString(R.string.online_push_poke_toast, info.nickname));
    }
}
