/*
 * Adapts an IRANetworkLogic to INetworkModule: sendPackage and setPackagePushReceiver are
 * forwarded unchanged, while sendRequest turns a NetworkRequest into a sendPackage call and relays
 * the outcome to a NetworkCallback.
 */
package com.tencent.melonteam.modulehelper.network;

import android.support.annotation.NonNull;
import android.util.Log;

import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import com.squareup.wire.Message;

class NetworkModuleWrapper implements INetworkModule {

    private static final String TAG = "AppNetworkModule";

    private final IRANetworkLogic iraNetworkModule;

    public NetworkModuleWrapper(@NonNull final IRANetworkLogic iraNetworkModule) {
        this.iraNetworkModule = iraNetworkModule;
    }

    @Override
    public long sendPackage(final String cmd, final byte[] data, final int timeoutMs, final IRASendPackageCallback callback) {
        return iraNetworkModule.sendPackage(cmd, data, timeoutMs, callback);
    }

    @Override
    public void setPackagePushReceiver(final IRAPackagePushReceiver receiver) {

        iraNetworkModule.setPackagePushReceiver(receiver);
    }

    @Override
    public <REQ extends Message, RSP extends Message> void sendRequest(final NetworkRequest<REQ> request, final NetworkCallback<REQ, RSP> callback) {
        // The protobuf object is serialized with Wire's encode() and sent under request.cmd, with
        // request.timeout as the millisecond timeout; a null businessData throws
        // NullPointerException here, and the key returned by sendPackage is not kept.
        iraNetworkModule.sendPackage(request.cmd, request.businessData.encode(), request.timeout, new IRASendPackageCallback() {
            @Override
            public void onSuccess(final long key, final String cmd, final byte[] data) {
                Log.i(TAG, "onSuccess: cmd=" + cmd);
                // The reply bytes are passed on undecoded, together with the original request
                // object, so the callback can tell which request they answer.
                callback.onSuccess(request, key, cmd, data);
            }

            @Override
            public void onError(final long key, final String cmd, final RANetworkError error) {
                Log.i(TAG, "onError: cmd=" + cmd);
                callback.onError(request, key, cmd, error);
            }
        });
    }
}
