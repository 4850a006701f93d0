/*
 * Trampoline activity that passes the launching intent's data URI to the router from JumpRegistry
 * and then finishes. When there is no URI, the router returns false, or routing throws, it opens
 * the main tab instead, tagged with the unhandled-jump profile source.
 */
package com.tencent.videocall.business.push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;

import hms.protocol.JumpRegistry;
import hms.protocol.ProfileSource;

public class JumpActivity extends Activity {

    private static final String TAG = JumpActivity.class.getSimpleName();

    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MLog.d(TAG, "onCreate");
        // Stays false unless the router returns true, so an exception inside the try also leads to
        // the main-tab fallback below.
        boolean handleAction = false;
        try {
            Intent intent = getIntent();
            uri = intent.getData();
            if (uri != null) {
                handleAction = JumpRegistry.getRouter().handle(this, uri);
                if (!handleAction) {
                    MLog.w(TAG, "action not support:" + uri);
                } else {
                    MLog.d(TAG, "action handled! URI = " + uri);
                }
            } else {
                MLog.w(TAG, "data is null");
            }
        } catch (Exception e) {
            MLog.printErrStackTrace(TAG, "parse error", e);
        }
        if (!handleAction) {
            // 无跳转，通用方式打开主tab
            Intent mainIntent = new ActivityIntentBuilder(ProfileSource.UN_HANDLED_JUMP)
                    .setTab(MainTabs.MainTab.TAB_MAIN).build();
            startActivity(mainIntent);
        }

        // Finishing inside onCreate means this activity shows no UI of its own; it only
        // dispatches.
        finish();
    }
}
