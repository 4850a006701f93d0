package com.tencent.melonteam.modulehelper.network;

import com.tencent.melonteam.idl.communication.IRANetworkLogic;

import com.squareup.wire.Message;

/**
 * 封装 RA IRANetworkLogic 能力，转换数据格式
 */
public interface INetworkModule extends IRANetworkLogic {

    /**
     * 发起请求，该方法使用APP业务 PB协议API，具体业务发起请求需要使用该接口而不是  {@link IRANetworkLogic#sendPackage}
     * @param request 自动包含协议数据和协议信息
     * @param callback 发包回调
     * @param <REQ> 协议请求数据类型
     * @param <RSP> 协议回复数据类型
     */
    <REQ extends Message, RSP extends Message>
    void sendRequest(final NetworkRequest<REQ> request, final NetworkCallback<REQ, RSP> callback);
}
