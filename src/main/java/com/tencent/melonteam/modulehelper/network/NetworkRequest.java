/*
 * Immutable description of one business request (command word, protobuf payload and timeout),
 * consumed by NetworkModuleWrapper.sendRequest.
 */
package com.tencent.melonteam.modulehelper.network;

import com.squareup.wire.Message;

/**
 * 网络请求实体
 * @param <REQUEST> 请求数据类型
 */
public class NetworkRequest<REQUEST extends Message> {
    /**
     * 请求业务 命令字
     */
    public final String cmd;
    /**
     * 业务请求数据包 protobuf 协议对象
     */
    public final REQUEST businessData;
    /**
     * 网络超时设置
     */
    public final int timeout;

    public NetworkRequest(final String cmd, final REQUEST data) {
        // The default timeout is 10 * 1000 = 10000, which the wrapper passes as timeoutMs, so it
        // is ten seconds.
        this(cmd, data, 10 * 1000);
    }

    public NetworkRequest(final String cmd, final REQUEST data, final int timeout) {
        this.businessData = data;
        this.cmd = cmd;
        this.timeout = timeout;
    }

    @Override
    public String toString() {
        return cmd;
    }
}
