/*
 * Result of one send attempt: the sent message on success, or an error code and text.
 */
package com.tencent.melonteam.framework.chat.msgchannel;

import com.tencent.melonteam.framework.chat.model.IMMessage;

// im 发送消息的回调
public interface IIMSendMsgCallBack {
    void onSendSuc(IMMessage msg);

    void onSendFailed(int errCode, String errMsg);
}
