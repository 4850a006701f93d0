/*
 * Lazily builds a single INetworkModule. It looks up the communication module that RAF registered
 * under the name IRACommunicationModule and wraps its network logic in NetworkModuleWrapper, so
 * business code gets the protobuf-level sendRequest on top of raw sendPackage.
 */
package com.tencent.melonteam.modulehelper.network;

import android.support.annotation.NonNull;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.raf.framework.RAF;

/**
 * 对网络模块进行封装，从RAF中获取，转换包数据请求成 protobuf 请求
 */
public class NetworkModuleProvider {

    private INetworkModule instance;

    @NonNull
    public INetworkModule get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    IRACommunicationModule commModule
                            = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
                    if (commModule != null)  {
                        // A communication module with no network logic means RAF is not ready, so
                        // this throws instead of storing a wrapper around null.
                        if (commModule.getNetworkLogic() == null) {
                            throw new RuntimeException("can not get network module, do you has initialized RAF ?");
                        }
                        instance = new NetworkModuleWrapper(commModule.getNetworkLogic());
                    }
                }
            }
        }
        return instance;
    }
}
