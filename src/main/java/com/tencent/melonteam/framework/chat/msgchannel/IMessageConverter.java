/*
 * Two-way mapping between an SDK message type and the app's IMMessage model.
 */
package com.tencent.melonteam.framework.chat.msgchannel;

import com.tencent.melonteam.framework.chat.model.IMMessage;

public interface IMessageConverter<SDKMessage> {
    public IMMessage convert2IMMsg(SDKMessage msg);
    public SDKMessage convert2SDKMsg(IMMessage msg);

}
