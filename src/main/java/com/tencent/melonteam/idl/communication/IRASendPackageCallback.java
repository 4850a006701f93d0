/*
 * Result of sendPackage: the request id and command, with either reply bytes or an RANetworkError.
 */
package com.tencent.melonteam.idl.communication;

public interface IRASendPackageCallback {
    void onSuccess(long reqId, String cmdID, byte[] data);

    void onError(long reqId, String cmdID, RANetworkError error);
}
