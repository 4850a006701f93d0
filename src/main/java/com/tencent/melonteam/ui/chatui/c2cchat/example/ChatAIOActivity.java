/*
 * Hosts the chat screen. navToChatActivity starts this activity with the session id stored as an
 * intent extra, and onCreate only sets the content layout.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.example;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.ui.chatui.R;

public class ChatAIOActivity extends AppCompatActivity {
    private static final String TAG = "ra.im.aio.ChatActivity";

    /**
     * The extra key shared with ChatAIOFragment. Both sides must use this constant to find the
     * session id.
     */
    public static final String CHAT_AIO_SDI_ARG = "sessionId";

    /**
     * sid is the session id. ChatAIOFragment reads it back from this activity's intent under
     * CHAT_AIO_SDI_ARG.
     */
    public static void navToChatActivity(Context context, @NonNull String sid) {
        Intent intent = new Intent(context, ChatAIOActivity.class);
        intent.putExtra(CHAT_AIO_SDI_ARG, sid);
        context.startActivity(intent);
        MLog.d(TAG, "nav to chat activity:" + sid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the content view. The chat views and their logic are built by the fragment.
        setContentView(R.layout.im_activity_c2cchat);
    }
}
