/*
 * Contract for a message transport: it converts with a set converter, sends or resends messages
 * reporting through IIMSendMsgCallBack, delivers incoming messages to one listener and updates
 * stored messages.
 */
package com.tencent.melonteam.framework.chat.msgchannel;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IIMMsgListener;
import com.tencent.melonteam.framework.chat.model.IMMessage;

public interface IMsgChannel {
    void setMessageConverter(IMessageConverter converter);

    //send message to channel, with callback.
    void sendMsg(IMMessage msg, IIMSendMsgCallBack callback); //发送消息接口，需要callback

    void retrySendMsg(IMMessage msg,IIMSendMsgCallBack callback);//重发消息
    void setMsgListener(IIMMsgListener listener);

    void updateLocalMessage(IMMessage message, IBaseCallback callback);
}
