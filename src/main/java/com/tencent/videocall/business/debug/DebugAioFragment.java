/*
 * Debug dialog that opens a one-to-one chat with a user id the tester types in. The open button
 * asks the chat service to create a C2C conversation with that single member. On success it starts
 * the chat activity for the returned session id; failures are only logged.
 */
package com.tencent.videocall.business.debug;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.ui.chatui.c2cchat.example.ChatAIOActivity;
import com.tencent.melonteam.util.app.Global;

import java.util.ArrayList;

import hms.protocol.ToastUtil;

public class DebugAioFragment extends DialogFragment {
    private static final String TAG = "DebugAioFragment";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is built in code rather than inflated: a vertical column with the id field
        // above a full-width button.
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        final EditText uidEdit = new EditText(getContext());
        layout.addView(uidEdit,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        uidEdit.setHint("请输入对方的uid");

        Button openBtn = new Button(getContext());
        LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        openBtn.setText("打开");
        openBtn.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.addView(openBtn,btnLayoutParams);
        openBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, not when the view is built, so the latest input
                // is used.
                final String uid = uidEdit.getText().toString();
                // An empty id shows an error toast and sends no request. Whitespace-only input is
                // not empty and is sent as it is.
                if (TextUtils.isEmpty(uid)) {
                    ToastUtil.showErrorToast(getContext(), "uid 为空");
                    return;
                } else {
                    IChatService chatService = (IChatService)RAF.getModule("IChatService");
                    IRACommunicationModule racomm = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
                    ArrayList<String> members = new ArrayList<>();
                    members.add(uid);
                    // The conversation has one member, a fixed name and avatar, and null for the
                    // remaining argument. The outcome arrives through the IBaseCallback below.
                    chatService.getIMConversationService().createConversation(IChatConversation.ConversationType.C2C, members, "test", "https://images.example/avatar", null, new IBaseCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            onConversationCreated((IChatConversation)data);
                        }

                        public void onConversationCreated(IChatConversation data) {
                            // The result is cast to ChatConversation to read mSid, the session id
                            // passed to the chat screen. Any other implementation would throw
                            // ClassCastException here.
                            ChatConversation conversation = (ChatConversation)data;
                            // The chat is started from Global.getTopActivity() rather than this
                            // fragment's activity, so it does not rely on the dialog still being
                            // attached when the callback runs.
                            ChatAIOActivity.navToChatActivity(Global.getTopActivity(), conversation.mSid);
                            MLog.d(TAG, "create session success:" + conversation.mSid);
                        }

                        @Override
                        public void onFailed(int errCode, String errMsg) {
                            // The failure is logged at debug level only; the tester sees no toast.
                            MLog.d(TAG, "create session failed:" + errCode + "," + errMsg);
                        }
                    });
                }
            }
        });
        return layout;
    }
}
