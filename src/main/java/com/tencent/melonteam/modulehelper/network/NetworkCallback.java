package com.tencent.melonteam.modulehelper.network;

import com.squareup.wire.Message;
import com.tencent.melonteam.idl.communication.RANetworkError;

/** The outcome of a typed request: the reply's bytes (an encoded RSP), or the error, with the request sent. */
public interface NetworkCallback<REQ extends Message, RSP extends Message> {
    void onSuccess(NetworkRequest<REQ> request, long key, String cmd, byte[] data);

    void onError(NetworkRequest<REQ> request, long key, String cmd, RANetworkError error);
}
