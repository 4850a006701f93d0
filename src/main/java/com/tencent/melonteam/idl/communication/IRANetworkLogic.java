/*
 * Network contract: sendPackage takes a command id, bytes and a timeout; setPackagePushReceiver
 * handles pushes.
 */
package com.tencent.melonteam.idl.communication;

public interface IRANetworkLogic {

    public void setPackagePushReceiver(IRAPackagePushReceiver listener);
    public long sendPackage(String cmdID, byte[] sendData, int timeout, IRASendPackageCallback callback);
}
