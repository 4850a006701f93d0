/*
 * Opens the one-to-one chat screen for a session. A static launcher writes the session id and an
 * origin code into the intent, and AppChatAIOFragment reads both back in its own onCreate. The
 * activity inflates its layout and makes paired SwipeBackHelper calls in onCreate and onDestroy.
 */
package com.tencent.videocall.business.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;

import hms.protocol.SwipeBackHelper;

public class AppChatAIOActivity extends AppCompatActivity {

    private static final String TAG = "AIO." + AppChatAIOActivity.class.getSimpleName();
    public static final String EXTRA_OPEN_FROM = "open_from"; // Where the chat screen was opened from
    /**
     * These three codes are the values written under EXTRA_OPEN_FROM. The fragment uses
     * OPEN_FROM_CONTACT_LIST when the extra is absent and reports any code other than 1 or 2 as a
     * contact-list open.
     */
    public static final int OPEN_FROM_CONTACT_LIST = 0;
    public static final int OPEN_FROM_MINI_PROFILE = 1;
    public static final int OPEN_FROM_OFFLINE_PUSH = 2;

    public static final String EXTRA_SESSION_ID = "sessionId";

    public static void start(Context context, @NonNull String sessionId, int openFrom) {
        Intent intent = new Intent(context, AppChatAIOActivity.class);
        intent.putExtra(EXTRA_SESSION_ID, sessionId);
        intent.putExtra(EXTRA_OPEN_FROM, openFrom);
        context.startActivity(intent);
        MLog.d(TAG, "nav to chat activity:" + sessionId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_im_activity_c2cchat);
        // SwipeBackHelper.onCreate runs after setContentView, and onDestroy below makes the
        // matching SwipeBackHelper.onDestroy call.
        SwipeBackHelper.onCreate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }
}
