/*
 * Receives the result of sending a chat message and reports it as a send_suc or send_fail event to
 * ReportManager, tagged with the session id and scene given at construction. On failure, some
 * error codes also show a toast and are mapped to a numeric fail_reason before reporting.
 */
package com.tencent.videocall.business.chat.ability;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;

import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

/**
 * 消息发送回调
 *
 */
public class SendMessageCallback implements IBaseCallback {
    private static final String TAG = "SendMessageCallback";

    /**
     * Null when the no-argument constructor is used, and then reported as is.
     */
    private String sessionId;

    private int scene;

    @Override
    public void onSuccess(Object message) {
        onSendSuccess((IMMessage)message);
    }

    /**
     * Leaves sessionId null and scene 0, so reports from this instance carry no session
     * information.
     */
    SendMessageCallback() {

    }

    /**
     * 构造方法
     *
     * @param sessionId 会话id
     * @param scene     会话类型
     */
    SendMessageCallback(String sessionId, int scene) {
        this.scene = scene;
        this.sessionId = sessionId;
    }

    /**
     * 发送成功时的回调
     *
     * @param message 已发送的消息内容
     */
    public void onSendSuccess(IMMessage message) {
        MLog.d(TAG, "SendMessageCallback onSuccess");

        // The success report carries the message's sequence number, so the message passed in must
        // have its inner message set.
        ReportManager.getInstance().
            setEventCode("send_suc").
            setSubEventCode("all_message").
            setCmdPath("send").
            setSeq(message.getMsg().getSeq()).
            setSessionId(sessionId).
            setScene(scene).
            report();
    }

    @Override
    public void onFailed(int code, String errorInfo) {
        MLog.w(TAG, "SendMessageCallback fail , code [%d] , msg [%s]", code, errorInfo);
        // Blacklisted gives a toast and reason 0. Code 35000 gives 2. Code -10117 gives a toast
        // and reason 1. Any other code also stays at 0, so it reports the same as blacklisted.
        int failReason = 0;
        if (code == BaseAppChatItemViewHolder.ERR_BLACKLISTED) {
            ToastUtil.show(Global.getContext(), Global.getContext().getResources().getString(R.string.aio_forbidden));
            failReason = 0;
        } else if (code == 35000) {
            failReason = 2;
        } else if (code == -10117) {
            ToastUtil.show(Global.getContext(), Global.getContext().getResources().getString(R.string.aio_friend_delete));
            failReason = 1;
        }

        ReportManager.getInstance().
            setEventCode("send_fail").
            setSubEventCode("all_message").
            setCmdPath("send").
            setSessionId(sessionId).
            setScene(scene).
            addParam("fail_reason", String.valueOf(failReason)).
            report();
    }
}
